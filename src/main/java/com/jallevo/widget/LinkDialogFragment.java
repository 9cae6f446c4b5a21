/*
 * Builds a text-input dialog that collects a name and hands it to a listener, together with the
 * file list from the fragment arguments. newInstance packs the display texts, the files and the
 * mode into a Bundle, so they survive fragment recreation. The listener is a plain field, so it
 * must be set again on a recreated instance. Confirming by the positive button or by the
 * keyboard's Go action reads the text field, calls the listener once and then dismisses.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.IntDef;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.base.R;
import com.jallevo.model.PCFile;
import com.jallevo.library.widget.TextInputDialogFragment;
import com.jallevo.utils.AlertDialogDataHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class LinkDialogFragment extends TextInputDialogFragment {

    public static final String TAG = LinkDialogFragment.class.getSimpleName();
    public static final String MODE = "dialog_mode";
    public static final String FILES = "files";

    public static final int UPLOAD_LINK = 0;
    public static final int DOWNLOAD_LINK = 1;

    private CreateLinkClickedListener createLinkClickedListener;

    /**
     * The arguments are the only storage for the files and the mode, and getFiles and getMode read
     * them back. A fragment not built here has no arguments for them to read.
     */
    public static LinkDialogFragment newInstance(AlertDialogDataHolder dataHolder, ArrayList<PCFile> files, int dialogMode) {
        LinkDialogFragment dialog = new LinkDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putSerializable(FILES, files);
        args.putInt(MODE, dialogMode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCreateLinkClickedListener(CreateLinkClickedListener listener) {
        createLinkClickedListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(dataHolder.getTitle());

        builder.setView(R.layout.edit_text_layout);

        // The name is passed as typed, without trimming, so surrounding spaces reach the listener.
        // createLinkClickedListener must be set before this click happens.
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (dialog, which) -> {
            EditText folderNameET = ((Dialog) dialog).findViewById(R.id.et_folder_name);

            String linkName = folderNameET.getText().toString();

            createLinkClickedListener.onCreateClicked(linkName, getFiles());
            dismiss();
        });

        builder.setNegativeButton(dataHolder.getCancelButtonText(), (dialog, which) -> dismiss());

        AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);

        // Wired on show because the views from setView(layout) only exist once the dialog has
        // built its content, so an earlier lookup would find nothing.
        dialog.setOnShowListener(dialogInterface -> {
            EditText folderNameET = dialog.findViewById(R.id.et_folder_name);
            folderNameET.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Routes Go through the same positive-button handler, so both paths read and
                    // report the name in the same way.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                } else {
                    return false;
                }

            });
        });

        return dialog;
    }

    @Override
    protected void setupInputField(EditText editText) {
        // The prefilled text is fully selected, so the first keystroke replaces it.
        editText.setText("New Folder");
        editText.selectAll();
    }

    public int getMode() {
        return getArguments().getInt(MODE);
    }

    public ArrayList<PCFile> getFiles() {
        return (ArrayList<PCFile>) getArguments().getSerializable(FILES);
    }

    public interface CreateLinkClickedListener {
        void onCreateClicked(String name, ArrayList<PCFile> files);
    }

    /**
     * Source-only retention means lint checks the allowed values; nothing checks them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UPLOAD_LINK, DOWNLOAD_LINK})
    public @interface DialogMode {

    }
}
