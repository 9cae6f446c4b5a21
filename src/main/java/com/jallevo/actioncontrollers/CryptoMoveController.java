/*
 * Adds name encryption to the move flow by subclassing MoveController and wrapping two of its
 * steps. Before a move, each file's name is encoded for the target folder, and only then does the
 * base class send the move. When a bulk move/copy result arrives, the names of conflicting files
 * are decoded before the base class handles the event. Both steps obtain a fresh CryptoManager
 * from the injected Provider and a name encoder scoped to one folder id, closing it when the step
 * ends.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.events.BulkMoveOrCopyEvent;
import com.jallevo.folderpicker.FolderPickerActivity;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.networking.task.move.ConflictData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import lombok.SneakyThrows;

public class CryptoMoveController extends MoveController {

    /**
     * The base class receives the plain dependencies. The crypto manager is kept as a Provider so
     * that it is resolved at each use rather than at injection time.
     */
    @Inject
    public CryptoMoveController(FoldersClient foldersClient, PCApiConnector apiConnector, EventDriver eventDriver, Provider<CryptoManager> cryptoManager, DBHelper dbHelper, NetworkStateObserver networkStateObserver) {
        super(foldersClient, apiConnector, eventDriver, dbHelper, networkStateObserver);
        this.cryptoManager = cryptoManager;
    }
    private Provider<CryptoManager> cryptoManager;


    @NonNull
    @Override
    protected Intent createPickerIntent(@NonNull Context context) {
        // Opens the folder picker with the constant 101 passed through unchanged. This
        // controller's own code does nothing more with that value.
        return FolderPickerActivity.createStartIntent(context, 101);
    }

    @Override
    @SneakyThrows
    protected void moveFiles(List<PCFile> filesToMove, long toFolder, boolean overwrite) throws CryptoException {
        // The encoder is tied to the destination folder, so names are encoded for the folder they
        // will live in. try-with-resources closes it after super.moveFiles returns or throws.
        try (CryptoNameEncoder encoder = cryptoManager.get().createNameEncoder(toFolder)) {
            List<PCFile> encryptedFiles = new ArrayList<>(filesToMove.size());
            for (PCFile file : filesToMove) {
                // A new PCFile is built for each entry so the encoded name is set on that new
                // object, not on the objects in the caller's list.
                PCFile encryptedFile = new PCFile(file);
                encryptedFile.name = encoder.encodeName(encryptedFile.name);
                encryptedFiles.add(encryptedFile);
            }
            // The base move receives the encoded copies in the same order as filesToMove. For
            // example, three input files yield a three-element list.
            super.moveFiles(encryptedFiles, toFolder, overwrite);
        }
    }

    @Override
    @SneakyThrows
    protected void processActionEvent(BulkMoveOrCopyEvent event) {
        try {
            // The response's conflicts carry names in encoded form. They are decoded here so that
            // the base class works with readable names.
            List<ConflictData> conflicts = event.getResponse().getConflicts();
            // When the list is empty, no encoder is created at all and the event goes straight to
            // the base class.
            if (!conflicts.isEmpty()) {
                // All conflicts of one operation share the same target folder
                long toFolderId = conflicts.get(0).getToFolderId();
                // One encoder built from the first conflict's target folder is reused for every
                // conflict in the list.
                try (CryptoNameEncoder encoder = cryptoManager.get().createNameEncoder(toFolderId)) {
                    for (ConflictData conflict : conflicts) {
                        PCFile conflictedFile = conflict.getFile();
                        // Conflicts without a file are skipped. Decoding happens in place on the
                        // event's objects, so super.processActionEvent sees the changed names.
                        if (conflictedFile != null) {
                            conflictedFile.name = encoder.decodeName(conflictedFile.name);
                        }
                    }
                }
            }
            // Runs only after decoding has finished. If decoding throws a CryptoException, this
            // call is skipped and the user gets only the toast below.
            super.processActionEvent(event);
        } catch (CryptoException ex) {
            BaseApplication.toast(R.string.error_unknown);
        }
    }
}
