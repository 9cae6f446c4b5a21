/*
 * Navigation presenter for encrypted folders. It creates folders whose names and keys are
 * encrypted, and it removes local copies of deleted files. Folder creation runs as a task on the
 * API connector. The task builds a name encoder for the current folder, generates a folder key,
 * encrypts the name, creates the folder remotely, refreshes the parent's modification time and
 * cached entry, and posts a sticky CreateFolderEvent. Each encoder is closed in a finally block,
 * so native state is released on success and on failure. File modification events reload the
 * current folder only while crypto is unlocked.
 */
package com.jallevo.library.crypto;

import android.content.Context;

import com.jallevo.library.BaseApplication;
import com.jallevo.library.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.navigation.NavigationPresenter;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.CreateFolderEvent;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.utils.FileUtils;
import com.jallevo.utils.IOUtils;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;

public abstract class CryptoNavigationPresenter extends NavigationPresenter {

    protected CryptoManager cryptoManager;

    private PCApiConnector apiConnector;
    private EventDriver eventDriver;
    private DBHelper dbHelper;

    private FoldersClient foldersClient;

    protected CryptoNavigationPresenter(Context context,
                                        BackgroundTasksManager2 backgroundTasksManager,
                                        EventDriver eventDriver,
                                        ExecutorService executorService,
                                        FoldersClient foldersClient,
                                        CryptoManager cryptoManager,
                                        PCApiConnector pcApiConnector,
                                        DBHelper dbHelper,
                                        SubscriptionManager subscriptionManager,
                                        SubscriptionStreamsProvider subscriptionStreamsProvider) {
        super(context, backgroundTasksManager, eventDriver, executorService, subscriptionManager, subscriptionStreamsProvider);

        this.foldersClient = foldersClient;
        this.cryptoManager = cryptoManager;
        apiConnector = pcApiConnector;
        this.dbHelper = dbHelper;
        this.eventDriver = eventDriver;
    }

    @Override
    public void createNewFolder(final String folderName) {
        Runnable createCryptoFolder = new Runnable() {
            @Override
            public void run() {
                CryptoNameEncoder nameEncoder = null;
                try {
                    // Read when the task runs on the connector's thread, not when createNewFolder
                    // is called, so it uses whichever folder is loaded at that moment.
                    final long parentFolderId = currentlyLoadedFolder.folderId;
                    nameEncoder = cryptoManager.createNameEncoder(parentFolderId);
                    String cryptoKey = cryptoManager.getCrypto().generateFolderKey();
                    String cryptoName = nameEncoder.encodeName(folderName);

                    PCFile folder = foldersClient.createCryptoFolderSync(cryptoName, parentFolderId, cryptoKey);

                    if (folder != null) {
                        dbHelper.UpdateParentModificationTimePSQuery(folder.parentfolder_id, System.currentTimeMillis());
                        dbHelper.IOReplaceCacheEntryBindExecute(dbHelper.getInstanceWritableDB().compileStatement(dbHelper.IOReplaceCacheEntryPSQuery()), folder);
                    }

                    // Posted even when folder creation returned null, so listeners get a null
                    // folder in that case.
                    eventDriver.postSticky(new CreateFolderEvent(folder));
                }
                catch (CryptoException e) {
                    BaseApplication.toast(R.string.error_unknown);
                }
                finally {
                    IOUtils.closeQuietly(nameEncoder);
                }
            }
        };
        apiConnector.execute(createCryptoFolder);
    }

    @Override
    protected void handleFileModificationEvent(PCFile pcFile, String operation) {
        // Only a "deletefile" operation removes the local copy. Every operation may then reload
        // the view.
        if (operation.equals("deletefile")) {
            deleteFileFromInternalStorage(pcFile);
        }

        if (cryptoManager.isCryptoUnlocked()) {
            reloadCurrentFolder();
        }
    }

    private void deleteFileFromInternalStorage(PCFile pcFile) {
        CryptoNameEncoder encoder = null;
        try {
            // Names are encrypted per folder, so decoding uses an encoder for the file's parent
            // folder. While crypto is locked, createNameEncoder throws, the exception is printed,
            // and nothing is deleted.
            encoder = cryptoManager.createNameEncoder(pcFile.parentfolder_id);
            final String decryptedName = encoder.decodeName(pcFile.name);
            // The local copy sits under the file's internal path with its decrypted name, so the
            // encrypted server name cannot locate it.
            File internalFile = new File(FileUtils.getInternalPathForFile(pcFile), decryptedName);
            if (internalFile.exists()) {
                internalFile.delete();
            }
        }
        catch (CryptoException e) {
            e.printStackTrace();
        }
        finally {
            IOUtils.closeQuietly(encoder);
        }
    }
}
