/*
 * Presents the encrypted folder tree: it creates folders, uploads files, moves files and builds
 * the menu and selection actions, all through the shared CryptoManager. createNewFolder and upload
 * do their work off the calling thread. Results go out as sticky events on the default event
 * driver rather than as return values. Folder creation and upload encode names with a
 * CryptoNameEncoder tied to the currently loaded folder, so the folder that is loaded when the
 * work runs decides where new items go.
 */
package com.jallevo.crypto;

import android.net.Uri;

import com.jallevo.MyApplication;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.abstraction.networking.clients.folder.client.FoldersClient;
import com.jallevo.abstraction.networking.clients.folder.client.events.CreateFolderEvent;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.constants.PCConstants;
import com.jallevo.crypto.events.MoveSuccessEvent;
import com.jallevo.crypto.events.NotAllowedActionEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.navigation.DataProvider;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.file.DeleteAction;
import com.jallevo.navigation.actions.file.DownloadAction;
import com.jallevo.navigation.actions.file.ExportAction;
import com.jallevo.navigation.actions.file.FileInfoAction;
import com.jallevo.navigation.actions.file.MoveAction;
import com.jallevo.navigation.actions.file.RenameAction;
import com.jallevo.navigation.actions.file.SelectAllActions;
import com.jallevo.navigation.actions.menu.CreateFolderAction;
import com.jallevo.navigation.actions.menu.HintAction;
import com.jallevo.navigation.actions.menu.LockAction;
import com.jallevo.navigation.actions.menu.SettingsAction;
import com.jallevo.navigation.actions.menu.UploadFileAction;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class CryptoNavigationPresenter extends NavigationPresenter {

    private static final String TAG = CryptoNavigationPresenter.class.getSimpleName();

    /**
     * Shared crypto session, used for folder keys, name encoding, lock and hint actions, and the
     * unlock check before a view refresh.
     */
    private CryptoManager cryptoManager;

    /**
     * Declares IOException, although only the superclass call and a field assignment run here.
     */
    public CryptoNavigationPresenter(DataProvider provider, CryptoManager cryptoManager) throws IOException {
        super(provider);
        this.cryptoManager = cryptoManager;
    }

    @Override
    public void createNewFolder(final String name) {
        // Runs on PCApiConnector's executor, so the encoding and network work below never block
        // the caller.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    DBHelper DB = DBHelper.getInstance();
                    String token = DB.getAccessToken();
                    // Read when the runnable runs, not when createNewFolder is called, so
                    // switching folders in between changes the parent.
                    final long parentFolderId = currentlyLoadedFolder().folderId;
                    // The encoder is bound to the parent folder id, so the encoded name only
                    // applies inside that folder.
                    CryptoNameEncoder encoder = new CryptoNameEncoder(cryptoManager, token, parentFolderId);
                    // A new folder key is generated for every folder created, before the name is
                    // encoded.
                    final String key = cryptoManager.generateFolderKey();
                    final String encodedName = encoder.encodeName(name);
                    Callable<PCFile> callable =
                            new Callable<PCFile>() {

                                @Override
                                public PCFile call()
                                        throws Exception {
                                    PCFile cryptofoler =
                                            FoldersClient.getInstance()
                                            .createCryptoFolderSync(encodedName,
                                                    parentFolderId, key);
                                    return cryptofoler;
                                }
                            };
                    // The create request goes to the connector as a separate task, and get()
                    // blocks this runnable until it returns or throws.
                    Future<?> future = PCApiConnector.getInstance().getFuture(callable);
                    PCFile createdFolder = (PCFile) future.get();
                    // The cache is only touched for a real result: the parent's modification time
                    // is bumped and the new folder's cache row is replaced.
                    if (createdFolder != null) {
                        DB.UpdateParentModificationTimePSQuery(createdFolder.parentfolder_id, System.currentTimeMillis());
                        DB.IOReplaceCacheEntryBindExecute(DB.getInstanceWritableDB()
                                .compileStatement(DB.IOReplaceCacheEntryPSQuery()
                                ), createdFolder);
                    }
                    // Posted even when createdFolder is null, so subscribers must handle a null
                    // folder.
                    MyApplication.getInstance().getDefaultEventDriver().postSticky(
                            new CreateFolderEvent(createdFolder));
                } catch (CryptoIOException | com.jallevo.crypto.model.CryptoException e) {
                    // Any of these failures is only printed, and no CreateFolderEvent is posted
                    // for that attempt.
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        };


        PCApiConnector.getInstance().execute(runnable);
    }

    public void upload(final ArrayList<Uri> files, final String token) {
        // A plain new thread, not the connector executor; it only prepares tasks and hands them to
        // the background manager.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                PCBackgroundTasksManager btManager = BackgroundTasksService.BTManager;
                // Read once before the loop, so every file in the list goes to the same folder.
                final long toFolderId = currentlyLoadedFolder().folderId;
                for (Uri uri : files) {
                    try {
                        // The Uri's path is read as a local file path, and its length and name
                        // become the plaintext size and name.
                        File file = new File(uri.getPath());
                        long unencryptedFileSize = file.length();
                        String unencryptedName = file.getName();
                        String filePath = file.getAbsolutePath();
                        // Encodes the name and builds the task; a CryptoIOException here skips
                        // only this file and the loop moves on.
                        CryptoUpload uploadTask = CryptoUpload.startNewUpload(cryptoManager, token, filePath, toFolderId, unencryptedFileSize, unencryptedName);
                        // Success is ignored; a failure posts a sticky NotAllowedActionEvent
                        // carrying the upload's error code.
                        uploadTask.setResultHandler(new ResultHandler<Long, CryptoIOException>() {
                            @Override
                            public void onSuccess(Long data) {
                            }

                            @Override
                            public void onFailure(CryptoIOException e) {
                                int errorCode = e.getErrorCode();
                                SLog.i(TAG, "onFailure errorCode: " + errorCode);
                                MyApplication.getInstance().getDefaultEventDriver().postSticky(
                                        new NotAllowedActionEvent(errorCode));
                            }
                        });
                        // Queues the task; the background manager runs it later, so this loop does
                        // not wait for uploads to finish.
                        btManager.submitUploadJob(uploadTask);

                    } catch (CryptoIOException e) {
                        e.printStackTrace();
                        SLog.w(TAG, "error uploading file", e);
                    }
                }
            }
        });
        t.start();
    }

    public void generateMenuActionsList() {
        // Cleared first so repeated calls rebuild the list instead of appending duplicates.
        menuActionList.clear();
        menuActionList.add(new CreateFolderAction(this));
        menuActionList.add(new UploadFileAction(this));
        menuActionList.add(new LockAction(this, cryptoManager));
        // The menu's SettingsAction gets a null data provider, unlike the one in the action-mode
        // list.
        menuActionList.add(new SettingsAction(this, null));
        menuActionList.add(new HintAction(this, cryptoManager));
    }

    /** The loaded folder's name, as the picker shows it. */
    @Override
    public String getTitle() {
        return getCurrentlyLoadedFolder().name;
    }

    /** A view registered here is shown the loaded folder at once (the crypto root at first). */
    @Override
    public void registerView(com.jallevo.navigation.NavigationView view) {
        super.registerView(view);
        view.updateFolder(getCurrentlyLoadedFolder().folderId);
    }

    @Override
    public void generateActionModeActionsList(FileAction.DataProvider actionDataProvider) {
        // Rebuilt on every call, with each action bound to the given selection provider.
        fileActionsList.clear();
        fileActionsList.add(new DownloadAction(this, actionDataProvider));
        fileActionsList.add(new RenameAction(this, actionDataProvider));
        fileActionsList.add(new DeleteAction(this, actionDataProvider));
        fileActionsList.add(new MoveAction(this, actionDataProvider));
        fileActionsList.add(new FileInfoAction(this, actionDataProvider));
        fileActionsList.add(new SettingsAction(this, actionDataProvider));
        fileActionsList.add(new ExportAction(this, actionDataProvider));
        fileActionsList.add(new SelectAllActions(this, actionDataProvider));
    }

    @Override
    protected void handleFileModificationEvent(com.jallevo.model.PCFile target, String eventType) {

        // Only "deletefile" removes a local decrypted copy, and every event type falls through to
        // the refresh check.
        if (eventType.equals("deletefile")) {
            deleteFileFromInternalStorage(target);
        }
        // While crypto is locked, the view is not refreshed.
        if (cryptoManager.isCryptoUnlocked()) {
            getBoundView().updateFolder(getCurrentlyLoadedFolder().folderId);
        }
    }

    private void deleteFileFromInternalStorage(com.jallevo.model.PCFile target) {

        try {
            // Uses the application's CryptoManager, not this presenter's field, with the target's
            // parent folder, which must match the folder the name was encoded for.
            CryptoNameEncoder encoder = new CryptoNameEncoder(MyApplication.getInstance().getCryptoManager(), DBHelper.getInstance().getAccessToken(), target.parentfolder_id);
            // If decoding throws, the encoder is not destroyed and no file is deleted.
            String filename = encoder.decodeName(target.name);
            // The name is decoded, so the native encoder is freed.
            encoder.destroy();
            // The cache file is looked up by the decoded plain name under the crypto cache
            // directory.
            File file = new File(PCConstants.PCCryptoCachePath, filename);
            if (file.exists()) {
                file.delete();
            }
        } catch (CryptoIOException e) {
            e.printStackTrace();
        }
    }

    public void moveFiles(ArrayList<PCFile> files, long targetFolderId) {
        CryptoMove move = new CryptoMove();
        // The handler is set before startMove, and each outcome is posted as a sticky
        // MoveSuccessEvent carrying true or false and the handler's data.
        move.setHandler(new ResultHandler() {
            @Override
            public void onSuccess(Object data) {
                MyApplication.getInstance().getDefaultEventDriver().postSticky(new MoveSuccessEvent(true, data));
            }

            @Override
            public void onFailure(Object data) {
                MyApplication.getInstance().getDefaultEventDriver().postSticky(new MoveSuccessEvent(false, data));
            }
        });
        move.startMove(files, targetFolderId, cryptoManager);
    }

}
