/*
 * Lets the user decide what happens to a file whose name clashes in a target folder. The data
 * holder, the conflicting PCFile, a current name, the target folder id and a resolve action go
 * into the arguments. onCreate reads back the file and the folder id, and each button passes them
 * on to the ConflictResolver that the caller sets.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.model.PCFile;
import com.jallevo.utils.AlertDialogDataHolder;

public class ConflictDialogFragment extends BaseDialogFragment {

    public static final String TAG = ConflictDialogFragment.class.getSimpleName();

    private static final String CONFLICT_FILE = "conflict_file";
    private static final String CURRENT_NAME = "current_name";
    private static final String TO_FOLDER_ID = "to_folder_id";
    private static final String RESOLVE_ACTION = "resolve_action";
    private ConflictResolver conflictResolver;
    private PCFile conflictFile;
    private long toFolderId;

    /**
     * The PCFile is stored with putSerializable, so it has to be Serializable to go into the
     * bundle.
     */
    public static ConflictDialogFragment newInstance(AlertDialogDataHolder dataHolder, PCFile conflictFile, String currentName, long toFolderId, int resolveAction) {
        ConflictDialogFragment conflictDialogFragment = new ConflictDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable(BaseDialogFragment.DATA_HOLDER, dataHolder);
        args.putSerializable(CONFLICT_FILE, conflictFile);
        args.putString(CURRENT_NAME, currentName);
        args.putLong(TO_FOLDER_ID, toFolderId);
        args.putInt(RESOLVE_ACTION, resolveAction);
        conflictDialogFragment.setArguments(args);

        return conflictDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored from the arguments in onCreate, so both values are set before onCreateDialog
        // builds button handlers that use them.
        conflictFile = (PCFile) getArguments().getSerializable(CONFLICT_FILE);
        toFolderId = getArguments().getLong(TO_FOLDER_ID);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(dataHolder.getTitle());
        builder.setMessage(dataHolder.getMessage());
        // The positive button resolves only this conflict (applyToAll false), using the file's own
        // name as the target name.
        builder.setPositiveButton(dataHolder.getConfirmButtonText(), (di, i) -> {
            di.dismiss();
            conflictResolver.resolveConflict(false, toFolderId, conflictFile.name, conflictFile);
        });
        // The neutral button, labelled with the holder's cancel text, skips this conflict without
        // resolving it.
        builder.setNeutralButton(dataHolder.getCancelButtonText(), (di, i) -> {
            di.dismiss();
            conflictResolver.skipConflict();
        });
        // The negative button, labelled with the holder's neutral text, resolves with applyToAll
        // true for the same folder and name.
        builder.setNegativeButton(dataHolder.getNeutralButtonText(), (di, i) -> {
            di.dismiss();
            conflictResolver.resolveConflict(true, toFolderId, conflictFile.name, conflictFile);
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    /**
     * The resolver is held only in this field and not in the arguments, so a recreated fragment
     * has none until the caller sets it again.
     */
    public void setConflictResolver(ConflictResolver conflictResolver) {
        this.conflictResolver = conflictResolver;
    }

    public interface ConflictResolver {
        void resolveConflict(boolean applyToAll, long toFolderId, String toName, PCFile sourceFile);
        void skipConflict();
    }
}
