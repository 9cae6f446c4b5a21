/*
 * Asks how to handle a file that clashes with another in a target folder, and sends the choice
 * from three buttons to a ConflictResolver. The clashing file and the target folder id travel in
 * the arguments Bundle. onCreate copies them into fields, and it runs before onCreateDialog, so
 * the click handlers can use them. Two buttons call resolveConflict and differ only in the rename
 * flag; the third calls skipConflict.
 */
package com.jallevo.library.widget;

import com.jallevo.widget.BaseDialogFragment;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;

import com.jallevo.library.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

public class ConflictDialogFragment extends BaseDialogFragment {
    public static final String TAG = ConflictDialogFragment.class.getSimpleName();

    private static final String CONFLICT_FILE = "conflict_file";
    private static final String CURRENT_NAME = "current_name";
    private static final String TO_FOLDER_ID = "to_folder_id";
    private static final String RESOLVE_ACTION = "resolve_action";

    private ConflictResolver conflictResolver;

    private long toFolderId;
    private PCFile conflictFile;


    public interface ConflictResolver {
        void resolveConflict(boolean rename, long toFolderId, String newName, PCFile fileToReplace);
        void skipConflict();
    }


    /**
     * Besides the data holder, the file and the folder id, the Bundle also receives the current
     * name and a resolve action code, each under its own key.
     */
    public static ConflictDialogFragment newInstance(AlertDialogDataHolder dataHolder, PCFile conflictFile, String currentName,long toFolderId, int resolveAction) {
        ConflictDialogFragment fragment = new ConflictDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data_holder", dataHolder);
        args.putSerializable(CONFLICT_FILE, conflictFile);
        args.putString(CURRENT_NAME, currentName);
        args.putLong(TO_FOLDER_ID,toFolderId);
        args.putInt(RESOLVE_ACTION,resolveAction);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads from the arguments on every create, so the values come back after the system
        // recreates the fragment.
        conflictFile = (PCFile) getArguments().getSerializable(CONFLICT_FILE);
        toFolderId = getArguments().getLong(TO_FOLDER_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        builder.setMessage(dataHolder.getMessage());
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Passes rename false, together with the file's existing name, the stored folder
                // id and the file itself.
                conflictResolver.resolveConflict(false,toFolderId,conflictFile.name,conflictFile);
            }
        });

        // The neutral slot carries the cancel label and skips the conflict. The negative slot
        // below carries the neutral label and resolves with rename true.
        builder.setNeutralButton(dataHolder.getCancelButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                conflictResolver.skipConflict();
            }
        });

        builder.setNegativeButton(dataHolder.getNeutralButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                conflictResolver.resolveConflict(true,toFolderId,conflictFile.name,conflictFile);
            }
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        return alertDialog;
    }

    public void setConflictResolver(ConflictResolver conflictResolver) {
        this.conflictResolver = conflictResolver;
    }
}
