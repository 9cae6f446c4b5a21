/*
 * Confirmation dialog for restoring from the trash. The file passed to newInstance decides whether
 * the dialog offers to restore one item or all items, and the positive button hands that same file
 * to a RestoreClickListener. The file lives in the arguments, while the listener is a plain field
 * that must be set before the button is pressed.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.base.R;
import com.jallevo.model.PCFile;

public class RestoreTrashDialog extends DialogFragment {

    public static final String TAG = RestoreTrashDialog.class.getSimpleName();

    private static final String FILE_FOR_RESTORE = "file_for_restore";

    private PCFile fileForRestore;
    private RestoreClickListener restoreClickListener;

    public static RestoreTrashDialog newInstance(PCFile pcFile) {
        RestoreTrashDialog dialog = new RestoreTrashDialog();
        Bundle args = new Bundle();
        args.putSerializable(FILE_FOR_RESTORE, pcFile);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fileForRestore = (PCFile) getArguments().getSerializable(FILE_FOR_RESTORE);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String message;
        String buttonText;
        // A folderId of 0 switches both the message and the button label to the restore-all texts;
        // any other value uses the single-item texts.
        if (fileForRestore.folderId != 0) {
            message = getString(R.string.restore_item);
            buttonText = getString(R.string.label_restore);
        } else {
            message = getString(R.string.restore_all_items);
            buttonText = getString(R.string.label_restore_all);
        }
        builder.setMessage(message);

        // The receiver gets the same file in both cases, so the folderId that chose the texts is
        // what it sees.
        builder.setPositiveButton(buttonText, (dialog, which) -> restoreClickListener.onRestoreClicked(fileForRestore));

        builder.setNegativeButton(getString(R.string.cancel_label), (dialog, which) -> dialog.dismiss());

        Dialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    public void setRestoreClickListener(RestoreClickListener listener) {
        restoreClickListener = listener;
    }

    public interface RestoreClickListener {
        void onRestoreClicked(PCFile deletedFile);
    }
}
