/*
 * Renames a file through a dialog and handles name clashes. showRenameDialog checks the connection
 * and opens a RenameDialogFragment. That dialog calls back onRenameClicked, which rejects an empty
 * name and looks in the local database for a sibling with the same name. With no clash it renames
 * through FoldersClient; otherwise it shows a conflict dialog, whose choice returns in
 * resolveConflict. restoreInstanceState looks up the rename dialog again before the superclass
 * restores its own state.
 */
package com.jallevo.actioncontrollers;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.task.move.ConflictData;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.FileUtils;
import com.jallevo.widget.RenameDialogFragment;

import javax.inject.Inject;

public class RenameController extends ConflictController implements RenameDialogFragment.RenameClickedListener {

    /**
     * Holds the open rename dialog; onRenameClicked reads the file to rename from it, so it must
     * be set by showRenameDialog or by a restore.
     */
    private RenameDialogFragment renameDialogFragment;
    private DBHelper dbHelper;
    private FoldersClient foldersClient;
    private NetworkStateObserver networkStateObserver;

    @Inject
    public RenameController(EventDriver eventDriver,
                            DBHelper dbHelper,
                            FoldersClient foldersClient,
                            NetworkStateObserver networkStateObserver) {

        super(eventDriver);
        this.dbHelper = dbHelper;
        this.foldersClient = foldersClient;
        this.networkStateObserver = networkStateObserver;
    }


    public void showRenameDialog(PCFile selectedKey) {
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }
        // No second dialog is created while one is already showing.
        if (!DialogUtils.isShowing(renameDialogFragment)) {
            try {
                renameDialogFragment =
                        DialogFragmentFactory.renameDialog(getActivity().getSupportFragmentManager(), this, selectedKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRenameClicked(final String newName) {
        FragmentActivity activity;
        // If getActivity throws IllegalStateException, the application-wide toast is used instead,
        // since there is no activity to attach one to.
        try {
            activity = getActivity();
        } catch (IllegalStateException e) {
            BaseApplication.toast(R.string.error_unknown);
            return;
        }
        // Only an empty name is rejected here; a name made only of spaces goes on to the clash
        // check.
        if (newName.isEmpty()) {
            Toast.makeText(activity,
                    activity.getString(R.string.error_2001),
                    Toast.LENGTH_LONG).show();
            return;
        }

        // The target file comes from the dialog, not from a field, so a dialog restored after
        // recreation still knows which file to rename.
        final PCFile fileForRename = renameDialogFragment.getFileForRename();
        final long parentId = fileForRename.parentfolder_id;
        final boolean containsChild;
        try {
            // The clash check reads the local database through dbHelper, not the server.
            containsChild = containsChild(newName, parentId);
            if (containsChild) {
                // The conflict data carries a renamed copy, so the original PCFile keeps its old
                // name until the user decides.
                PCFile copy = new PCFile(fileForRename);
                copy.name = newName;

                // conflict type 2: rename
                ConflictData conflictData = new ConflictData(parentId, copy, 2);
                showConflictDialog(conflictData, activity);
            } else {
                doRenameFile(newName, fileForRename);
            }
        } catch (Exception e) {
            // Failures in the clash check, the conflict dialog or the rename all end in one
            // generic toast.
            BaseApplication.toast(R.string.error_unknown);
        }
    }

    /**
     * The lookup is protected so a subclass can replace it.
     */
    protected boolean containsChild(String name, long parentFolderId) throws Exception {
        return dbHelper.containsChild(name, parentFolderId);
    }

    /**
     * The rename is protected so a subclass can replace it.
     */
    protected void doRenameFile(String newName, PCFile selectedKey) throws Exception {
        foldersClient.renameFile(newName, selectedKey);
    }

    @Override
    public final void resolveConflict(boolean rename, long parentId, String newName, PCFile renamedFile) {
        // When rename is true, a numbered name is built from the file's own parent folder entries
        // in dbHelper; when it is false, the chosen name is sent as it is.
        if (rename) {
            newName = FileUtils.addNumberInName(dbHelper, renamedFile.parentfolder_id, newName);
        }

        try {
            doRenameFile(newName, renamedFile);
        } catch (Exception e) {
            BaseApplication.toast(R.string.error_unknown);
        }
    }

    private void restoreRenameDialogState(FragmentManager fm) {
        renameDialogFragment =
                DialogFragmentFactory.restoreRenameDialog(fm, this);
    }

    /**
     * Runs on a bound activity, since getActivity is called without a guard.
     */
    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The rename dialog is restored before the superclass restore runs.
        restoreRenameDialogState(fragmentManager);
        super.restoreInstanceState(savedInstanceState);
    }
}
