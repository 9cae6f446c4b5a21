/*
 * Shows a ProgressDialog inside a support DialogFragment, set up from a serializable
 * ProgressDialogDataHolder. The holder is placed in the fragment arguments and read back in
 * onCreate, or from saved state after recreation. It is written to the saved state again, so
 * changes made through setProgress and setMaximumProgress survive a rebuild. Cancel, dismiss and
 * negative-button clicks go to listeners that AttachHelper resolves on attach, and each one is
 * passed this fragment's tag.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.OnDialogCancelListener;
import com.jallevo.widget.OnDialogClickListener;
import com.jallevo.widget.OnDialogDismissListener;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;

import com.jallevo.library.R;
import com.jallevo.utils.AttachHelper;
import com.jallevo.utils.DialogDataHolder;
import com.jallevo.utils.ProgressDialogDataHolder;

public class SupportProgressDialogFragment extends DialogFragment {

    public static final String TAG = SupportProgressDialogFragment.class.getSimpleName();
    private static final String KEY_DATA_HOLDER = "SupportProgressDialogFragment.KEY_DATA_HOLDER";

    /**
     * Created in onCreate and cleared in onDestroy; the progress setters check it for null because
     * they may run outside that window.
     */
    private ProgressDialog progressDialog;
    private ProgressDialogDataHolder dataHolder;

    private OnDialogClickListener clickListener;
    private OnDialogDismissListener dismissListener;
    private OnDialogCancelListener cancelledListener;

    /**
     * Also assigns dataHolder directly, so getDataHolder and the progress setters have a holder
     * before onCreate runs.
     */
    public static SupportProgressDialogFragment newInstance(ProgressDialogDataHolder dataHolder) {
        SupportProgressDialogFragment progressDialogFragment = new SupportProgressDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATA_HOLDER, dataHolder);
        progressDialogFragment.setArguments(args);
        progressDialogFragment.dataHolder = dataHolder;
        return progressDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        clickListener = AttachHelper.tryParentAsListener(this, OnDialogClickListener.class);
        dismissListener = AttachHelper.tryParentAsListener(this, OnDialogDismissListener.class);
        cancelledListener = AttachHelper.tryParentAsListener(this, OnDialogCancelListener.class);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that no listener is called or kept once the fragment is detached; every
        // callback below skips a null listener.
        clickListener = null;
        dismissListener = null;
        cancelledListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so after recreation the last saved progress
        // and maximum are used rather than the values passed to newInstance.
        if (savedInstanceState == null) {
            dataHolder = (ProgressDialogDataHolder) getArguments().getSerializable(KEY_DATA_HOLDER);
        } else {
            dataHolder = (ProgressDialogDataHolder) savedInstanceState.getSerializable(KEY_DATA_HOLDER);
        }

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the title
        // area; the style must be set before the dialog is built because getTheme below returns
        // the theme chosen here.
        setStyle(TextUtils.isEmpty(dataHolder.getTitle()) ? STYLE_NO_TITLE : STYLE_NORMAL,
                R.style.Theme_PCloud_Dialog_NoBackground);

        progressDialog = new ProgressDialog(getContext(), getTheme());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        progressDialog = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Forwards the Cancel button press with this fragment's tag and the button id; nothing
        // happens if no click listener was resolved.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (clickListener != null) {
                clickListener.onClick(dialog, getTag(), which);
            }
        };

        if (dataHolder.getTitle() != null) {
            progressDialog.setTitle(dataHolder.getTitle());
        }

        if (dataHolder.getMessage() != null) {
            progressDialog.setMessage(dataHolder.getMessage());
        }

        progressDialog.setIndeterminate(dataHolder.isIndeterminate());

        // Determinate mode switches to the horizontal bar with the stored maximum and progress;
        // for example, max 100 and progress 40 shows 40 of 100.
        if (!dataHolder.isIndeterminate()) {
            progressDialog.setMax(dataHolder.getMaxProgress());
            progressDialog.setProgress(dataHolder.getProgress());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        progressDialog.setCancelable(dataHolder.isCancelable());

        // A cancelable dialog gets a Cancel button; otherwise the key listener swallows key code
        // 4, so the dialog cannot be closed through that key.
        if (dataHolder.isCancelable()) {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_label),
                    dialogClickListener);
        } else {
            setDialogBackKeyListener();
        }
        // Touches outside never close it, even when it is cancelable.
        progressDialog.setCanceledOnTouchOutside(false);

        return progressDialog;
    }

    private void setDialogBackKeyListener() {
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Returning true consumes the event only for this code; every other key is left to the
            // dialog.
            int keyCodeBack = 4;
            return (keyCode == keyCodeBack);
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelledListener != null) {
            cancelledListener.onCancel(dialog, getTag());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog, getTag());
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the current holder, including progress set after creation, for onCreate to read
        // back.
        outState.putSerializable(KEY_DATA_HOLDER, dataHolder);
        super.onSaveInstanceState(outState);
    }

    public DialogDataHolder getDataHolder() {
        return dataHolder;
    }

    /**
     * The holder is always updated so a later rebuild keeps the value, while the live dialog is
     * updated only while it exists.
     */
    public void setMaximumProgress(int max) {
        dataHolder.setMaxProgress(max);
        if (progressDialog != null) {
            progressDialog.setMax(max);
        }
    }

    public void setProgress(int progress) {
        dataHolder.setProgress(progress);
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
        }
    }
}
