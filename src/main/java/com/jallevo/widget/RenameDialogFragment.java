/*
 * Rename dialog: it is prefilled with the file's current name with the part before the extension
 * selected, and on confirm it passes the trimmed new name to a RenameClickedListener. The file is
 * read from the arguments in onCreate, so it survives recreation. The listener is a plain field
 * that must be set on each instance before confirming. The keyboard's Go action runs the same
 * positive-button handler.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.base.R;
import com.jallevo.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

/**
 * Standard dialog fragment with text field to rename some PCFile.
 */
public class RenameDialogFragment extends BaseDialogFragment {

    public static final String TAG = RenameDialogFragment.class.getSimpleName();
    private static final String FILE_FOR_RENAME = "file_for_rename";

    private PCFile fileForRename;
    private RenameClickedListener renameClickedListener;

    public static RenameDialogFragment newInstance(AlertDialogDataHolder dataHolder, PCFile pcFile) {
        RenameDialogFragment dialog = new RenameDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putSerializable(FILE_FOR_RENAME, pcFile);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come only from newInstance, and this must run before onCreateDialog uses
        // fileForRename.
        fileForRename = (PCFile) getArguments().getSerializable(FILE_FOR_RENAME);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getContext(), getTheme())
                .setTitle(dataHolder.getTitle())
                .setView(R.layout.edit_text_layout)
                .setPositiveButton(dataHolder.getConfirmButtonText(), (dialogInterface, i) -> {
                    EditText folderNameET = getDialog().findViewById(R.id.et_folder_name);
                    // Trimmed, so "  notes.txt " reaches the listener as "notes.txt".
                    String fileName = folderNameET.getText().toString().trim();
                    renameClickedListener.onRenameClicked(fileName);
                    dismiss();
                })
                .setNegativeButton(dataHolder.getCancelButtonText(), (dialogInterface, i) -> dismiss())
                .setCancelable(true)
                .create();

        dialog.setCanceledOnTouchOutside(true);

        dialog.setOnShowListener(dialogInterface  -> {
            EditText folderNameET = dialog.findViewById(R.id.et_folder_name);
            // Runs on each show, so showing the dialog again resets the field to the original
            // name.
            folderNameET.setText(fileForRename.name);
            String fileName = folderNameET.getText().toString();
            // Example: "report.pdf" gives 6 and selects "report", and "archive.tar.gz" selects
            // "archive.tar". A name with no dot selects all of it; a leading dot, as in ".env",
            // gives 0 and leaves only a cursor at the start.
            int selectionEnd = fileName.lastIndexOf(".");
            if (selectionEnd == -1) {
                folderNameET.selectAll();
            } else {
                folderNameET.setSelection(0, selectionEnd);
            }

            folderNameET.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Keyboard Go shares the positive path, so trimming and dismissal apply to it
                    // too.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                } else {
                    return false;
                }

            });
        });

        return dialog;
    }

    public PCFile getFileForRename() {
        return fileForRename;
    }

    public void setRenameClickedListener(RenameClickedListener listener) {
        renameClickedListener = listener;
    }

    public interface RenameClickedListener {
        void onRenameClicked(String fileName);
    }
}
