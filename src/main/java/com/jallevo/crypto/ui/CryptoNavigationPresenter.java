/*
 * Base navigation presenter for crypto folders. It adds encrypted folder creation and reloads the
 * folder on file changes. createNewFolder encodes the name, generates a folder key and creates the
 * folder through FoldersClient on the API connector's executor. It then caches the result in the
 * database and posts a sticky CreateFolderEvent. File modification events reload only while crypto
 * is unlocked.
 */
package com.jallevo.crypto.ui;

import android.content.Context;

import com.jallevo.BaseApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.io.CryptoNameEncoder;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.NavigationPresenter;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.folders.CreateFolderEvent;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public abstract class CryptoNavigationPresenter extends NavigationPresenter {

    private FoldersClient foldersClient;
    protected Provider<CryptoManager> cryptoManager;
    private DBHelper dbHelper;
    private EventDriver eventDriver;
    private PCApiConnector apiConnector;

    CryptoNavigationPresenter(Context context, EventDriver eventDriver, ExecutorService cachedThreadPool,
                              FoldersClient foldersClient, Provider<CryptoManager> cryptoManager,
                              PCApiConnector apiConnector, DBHelper dbHelper, SubscriptionManager subscriptionManager) {
        super(context, eventDriver, cachedThreadPool, subscriptionManager);
        this.foldersClient = foldersClient;
        this.cryptoManager = cryptoManager;
        this.apiConnector = apiConnector;
        this.dbHelper = dbHelper;
        this.eventDriver = eventDriver;
    }


    @Override
    public void createNewFolder(String name) {
        PCFile currentlyLoadedFolder = currentlyLoadedFolder();

        // With no folder loaded there is no parent, so the request is dropped and no event is
        // posted.
        if (currentlyLoadedFolder != null) {
            Runnable runnable = () -> {
                // The encoder is keyed by the parent folder id, the same id CryptoDbDataProvider
                // uses to decode a child's name; try-with-resources closes it.
                try (CryptoNameEncoder nameEncoder = cryptoManager.get().createNameEncoder(currentlyLoadedFolder.folderId)) {
                    String nextFolderKey = cryptoManager.get().getCrypto().generateFolderKey();
                    String encodedName = nameEncoder.encodeName(name);
                    PCFile createdFolder = foldersClient.createCryptoFolderSync(encodedName, currentlyLoadedFolder.folderId, nextFolderKey);
                    if (createdFolder != null) {
                        // The parent's modification time is updated and the new folder is written
                        // with the cache-entry replace statement, so the local database includes
                        // it.
                        dbHelper.UpdateParentModificationTimePSQuery(createdFolder.parentfolder_id, System.currentTimeMillis());
                        try (SupportSQLiteStatement statement = dbHelper.getInstanceWritableDB().compileStatement(dbHelper.IOReplaceCacheEntryPSQuery())) {
                            dbHelper.IOReplaceCacheEntryBindExecute(statement, createdFolder);
                        }
                    }
                    // Also posted when the client returns null, in which case the event carries no
                    // folder.
                    eventDriver.postSticky(new CreateFolderEvent(createdFolder));
                } catch (CryptoException | java.io.IOException e)
                {
                    BaseApplication.toast(R.string.error_unknown);
                    eventDriver.postSticky(new CreateFolderEvent(null));
                }
            };

            apiConnector.execute(runnable);
        }
    }

    @Override
    protected void handleFileModificationEvent(PCFile target, String type) {
        // While crypto is locked, modification events trigger no reload and the current listing
        // stays as it is.
        if (this.cryptoManager.get().isCryptoUnlocked()) {
            reloadCurrentFolder();
        }
    }
}
