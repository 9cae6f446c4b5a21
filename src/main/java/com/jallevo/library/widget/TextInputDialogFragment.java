/*
 * Abstract base for dialogs that ask for one line of text. onCreateDialog builds an AlertDialog
 * whose title, message, button labels and cancel-on-outside setting come from the inherited
 * dataHolder. It inflates a layout holding the EditText and lets the subclass configure that field
 * through setupInputField. Either button dismisses the dialog and then notifies the
 * ButtonClickListener given to setClickListener.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.BaseDialogFragment;
import android.app.Dialog;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.jallevo.library.R;

public abstract class TextInputDialogFragment extends BaseDialogFragment {

    public static final String TAG = TextInputDialogFragment.class.getSimpleName();

    private ButtonClickListener buttonClickedListener;
    /**
     * Assigned only in onCreateDialog, so getText can be used only after the dialog has been
     * created.
     */
    protected EditText editText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View etViewHolder = inflater.inflate(R.layout.edit_text_layout, null);
        builder.setView(etViewHolder);

        //noinspection ConstantConditions
        editText = (EditText) etViewHolder.findViewById(R.id.et_folder_name);
        setupInputField(editText);

        builder.setPositiveButton(dataHolder.getConfirmButtonText(),
                (dialog, which) -> onPositiveButtonClicked())
                .setNegativeButton(dataHolder.getCancelButtonText(),
                        (dialog, which) -> onNegativeButtonClicked())
                .setMessage(dataHolder.getMessage());

        Dialog alertDialog = builder.create();
        // Outside touches close the dialog only when the holder marks it cancelable.
        alertDialog.setCanceledOnTouchOutside(dataHolder.isCancelable());

        return alertDialog;
    }

    protected abstract void setupInputField(EditText inputField);

    public void setClickListener(ButtonClickListener buttonClickedListener) {
        this.buttonClickedListener = buttonClickedListener;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * The dialog is dismissed before the listener runs; a ButtonClickListener must have been set
     * by then, because it is called without a null check.
     */
    protected void onPositiveButtonClicked() {
        //noinspection ConstantConditions
        getDialog().dismiss();
        buttonClickedListener.onPositiveClicked();
    }

    protected void onNegativeButtonClicked() {
        //noinspection ConstantConditions
        getDialog().dismiss();
        buttonClickedListener.onNegativeClicked();
    }

    public interface ButtonClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
