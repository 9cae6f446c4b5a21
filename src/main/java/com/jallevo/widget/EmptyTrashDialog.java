/*
 * Asks the user to confirm emptying the trash. Unlike the other dialogs here it extends
 * DialogFragment directly and takes its texts from fixed string resources. Only the trash PCFile
 * is passed through the arguments, and the positive button hands it back to the
 * EmptyTrashClickListener set by the caller.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.base.R;
import com.jallevo.model.PCFile;

public class EmptyTrashDialog extends DialogFragment {

    public static final String TAG = EmptyTrashDialog.class.getSimpleName();
    private static final String TRASH = "trash";
    private EmptyTrashClickListener emptyTrashClickListener;
    private PCFile trash;

    public static EmptyTrashDialog newInstance(PCFile trash){
        EmptyTrashDialog emptyTrashDialog = new EmptyTrashDialog();

        Bundle args = new Bundle();
        args.putSerializable(TRASH, trash);
        emptyTrashDialog.setArguments(args);

        return emptyTrashDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so that trash is set before onCreateDialog builds the handler that
        // passes it on.
        trash = (PCFile) getArguments().getSerializable(TRASH);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.clear_trash_message));
        // The positive handler does not dismiss explicitly, because the AlertDialog closes itself
        // after a button click; the negative button only dismisses and notifies no one.
        builder.setPositiveButton(getString(R.string.label_empty_all), (di, i) -> emptyTrashClickListener.onEmptyTrashClicked(trash));
        builder.setNegativeButton(getString(R.string.cancel_label), (di, i) -> di.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    /**
     * The listener is kept only in this field, so a recreated dialog has none until the caller
     * sets it again.
     */
    public void setEmptyTrashClickListener(EmptyTrashClickListener emptyTrashClickListener) {
        this.emptyTrashClickListener = emptyTrashClickListener;
    }

    public interface EmptyTrashClickListener {
        void onEmptyTrashClicked(PCFile trash);
    }
}
