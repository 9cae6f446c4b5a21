/*
 * Shows a two-button alert whose title, message and button texts come from the
 * AlertDialogDataHolder passed to newInstance. BaseDialogFragment unpacks that holder from the
 * arguments in onCreate, and onCreateDialog then builds the dialog from it. Button taps are
 * forwarded to the optional positive and negative listeners, which callers set after creating the
 * fragment.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.utils.AlertDialogDataHolder;

public class AlertDialogFragment extends BaseDialogFragment {

    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    /**
     * The holder goes into the arguments bundle rather than a field so that it is still there when
     * the fragment is recreated; putSerializable requires it to be Serializable.
     */
    public static AlertDialogFragment newInstance(AlertDialogDataHolder dataHolder){
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(BaseDialogFragment.DATA_HOLDER, dataHolder);
        alertDialogFragment.setArguments(bundle);

        return alertDialogFragment;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(dataHolder.getMessage());
        builder.setTitle(dataHolder.getTitle());
        // A missing listener is simply skipped, and the AlertDialog still closes itself after the
        // button press.
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (di, i) -> {
            if(positiveClickListener != null){
                positiveClickListener.onPositiveClick();
            }
        });
        builder.setNegativeButton(dataHolder.getCancelButtonText(), (di, i) -> {
            if(negativeClickListener != null){
                negativeClickListener.onNegativeClicked();
            }
            di.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    /**
     * The deprecated combined listener fills both slots, so a later setPositiveClickListener or
     * setNegativeClickListener call replaces only one side.
     */
    public void setClickedListener(ClickListener clickListener){
        this.positiveClickListener = clickListener;
        this.negativeClickListener = clickListener;

    }

    /**
     * Listeners live only in fields, not in the arguments, so a recreated fragment has none until
     * the caller sets them again; the null checks in the button handlers cover that case.
     */
    public void setPositiveClickListener(PositiveClickListener positiveClickListener){
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(NegativeClickListener negativeClickListener){
        this.negativeClickListener = negativeClickListener;
    }


    /**
     *
     * @deprecated use {@link PositiveClickListener} and {@link NegativeClickListener} instead.
     */
    @Deprecated
    public interface ClickListener extends PositiveClickListener, NegativeClickListener{
    }

    public interface PositiveClickListener {
        void onPositiveClick();
    }

    public interface NegativeClickListener{
        void onNegativeClicked();
    }
}
