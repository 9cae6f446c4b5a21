/*
 * Shows a two-button alert whose title, message and button labels come from the inherited
 * dataHolder, and passes the button presses on to listeners set after construction. The positive
 * and negative handlers live in separate fields, so a caller can register one, both, or a single
 * object that implements the deprecated combined interface through setClickedListener.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.BaseDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.utils.AlertDialogDataHolder;

public class AlertDialogFragment extends BaseDialogFragment {
    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    public interface PositiveClickListener {
        void onPositiveClick();
    }

    public interface NegativeClickListener {
        void onNegativeClicked();
    }

    /**
     * Only the data holder travels in the arguments Bundle, under "data_holder". The listeners are
     * plain fields, so a fragment recreated by the system starts with both set to null until they
     * are set again.
     */
    public static AlertDialogFragment newInstance(AlertDialogDataHolder dataHolder) {
        Bundle args = new Bundle();
        AlertDialogFragment fragment = new AlertDialogFragment();
        args.putSerializable("data_holder", dataHolder);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(dataHolder.getMessage());
        builder.setTitle(dataHolder.getTitle());
        // Both handlers check for null, so a missing listener only closes the dialog. A touch
        // outside cancels the dialog without calling either listener.
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (dialog, which) -> {
            if (positiveClickListener != null) {
                positiveClickListener.onPositiveClick();
            }
        });

        builder.setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> {
            if (negativeClickListener != null) {
                negativeClickListener.onNegativeClicked();
            }
            dialog.dismiss();
        });
        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    /**
     * Stores the same object in both fields, since ClickListener extends both interfaces.
     */
    public void setClickedListener(ClickListener clickListener) {
        this.positiveClickListener = clickListener;
        this.negativeClickListener = clickListener;
    }

    public void setPositiveClickListener(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    @Deprecated
    public interface ClickListener extends PositiveClickListener, NegativeClickListener {
    }
}
