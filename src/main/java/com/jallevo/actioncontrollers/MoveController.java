/*
 * Moves the selected files into a folder chosen with a folder picker. startFileActionSequence
 * checks the connection and opens the picker. handleActivityResult takes the picked folder id and
 * asks FoldersClient to move a copy of the callback's selected files, with the conflict flag on.
 * Results arrive as BulkMoveEvent on the main thread and go to the inherited processActionEvent.
 * For each name clash, resolveConflict moves either the file itself or a renamed copy, then goes
 * on with processConflicts.
 */
package com.jallevo.actioncontrollers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.database.DBHelper;
import com.jallevo.events.BulkMoveEvent;
import com.jallevo.folderpicker.FolderPickerActivity;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.utils.FileUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MoveController extends ConflictController {

    private FoldersClient foldersClient;
    private PCApiConnector apiConnector;
    private EventDriver eventDriver;
    private DBHelper dbHelper;
    private NetworkStateObserver networkStateObserver;

    @Inject
    public MoveController(FoldersClient foldersClient,
                          PCApiConnector connector,
                          EventDriver eventDriver,
                          DBHelper dbhelper,
                          NetworkStateObserver networkStateObserver) {
        super(eventDriver);

        this.foldersClient = foldersClient;
        this.apiConnector = connector;
        this.eventDriver = eventDriver;
        this.dbHelper = dbhelper;
        this.networkStateObserver = networkStateObserver;
    }

    void startFileActionSequence(int requestCode) {
        if (!networkStateObserver.currentState().isConnected()) {
            Toast.makeText(getActivity(), R.string.error_no_inet, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            // The caller chooses the request code; handleActivityResult acts only on 681 and
            // returns false for any other code.
            startActivityForResult(createPickerIntent(getActivity()), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    protected Intent createPickerIntent(@NonNull Context context) {
        return FolderPickerActivity.createStartIntent(getActivity(), 100);
    }

    protected void moveFiles(List<PCFile> files, long destFolderId, boolean resolveConflict) throws CryptoException {
        // The flag is passed straight through: it is true for a picker result and false for a move
        // made while resolving a conflict.
        foldersClient.moveFiles(files, destFolderId, resolveConflict);
    }

    @Override
    public void resolveConflict(boolean copy, long destFolderId, String absDestPath, PCFile childPCFile) {
        // The move runs through apiConnector.execute. Any failure inside it, including the crypto
        // error, only shows a generic toast.
        apiConnector.execute(() -> {
            try {
                // When copy is true, a PCFile copy gets a numbered name from
                // FileUtils.addNumberInName, built from the destination folder's entries in
                // dbHelper, so the original object keeps its name. Otherwise the file is moved as
                // it is.
                PCFile fileToMove = copy
                        ? renameFile(childPCFile, FileUtils.addNumberInName(dbHelper, destFolderId, absDestPath))
                        : childPCFile;
                // The conflict flag is off here because this move already carries the user's
                // choice.
                moveFiles(Collections.singletonList(fileToMove), destFolderId, false);
            } catch (Exception e) {
                BaseApplication.toast(R.string.error_unknown);
            }
        });

        // The next conflict is processed right after the move is queued, not after it finishes.
        processConflicts();
    }

    @Override
    protected String getToastMessage() {
        return getActivity().getString(R.string.file_moved_successfully);
    }

    private final BulkMoveEvent.MainThreadListener mainThreadListener = new BulkMoveEvent.MainThreadListener() {
        @Override
        public void onEventMainThread(BulkMoveEvent actionEvent) {
            // All handling, including the success toast from getToastMessage, is left to the
            // inherited processActionEvent.
            processActionEvent(actionEvent);
        }
    };

    @Override
    public void registerEventListener() {
        eventDriver.registerSticky(mainThreadListener, 0);
    }

    @Override
    public void unregisterEventListener() {
        eventDriver.unregister(mainThreadListener);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false for other codes lets another controller handle the result.
        if (requestCode != 681) {
            return false;
        }

        // A cancelled picker, or a result with no data, still returns true, so the result counts
        // as handled even though nothing moves.
        if (resultCode == Activity.RESULT_OK) {
            // The selection is copied into a new list before the move.
            List<PCFile> files = new ArrayList<>(getCallback().getSelectedFiles());

            if (data != null) {
                // When the picker sets no folder id, 0 is used as the destination.
                long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
                try {
                    moveFiles(files, folderId, true);
                } catch (CryptoException e) {
                    BaseApplication.toast(R.string.error_unknown);
                }
            }
        }
        return true;
    }

    private PCFile renameFile(PCFile file, String newName) throws IOException {
        // The PCFile copy constructor lets the new name be set without touching the caller's
        // object.
        PCFile copy = new PCFile(file);
        copy.name = newName;
        return copy;
    }
}
