/*
 * Navigation presenter for the encrypted folder tree, built on CryptoNavigationPresenter. It
 * replaces the base's action-mode actions with six fixed actions: save, rename, delete, move, file
 * info and select-all toggle. It also titles the screen by checking whether the current folder's
 * parent is encrypted. It keeps its own references to the application Context and DBHelper for
 * that title lookup. Everything else is forwarded to the base constructor.
 */
package com.jallevo.crypto;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.crypto.CryptoNavigationPresenter;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.model.PCFile;
import com.jallevo.navigation.FolderLoadingExecutor;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.file.DeleteAction;
import com.jallevo.library.navigation.actions.file.DownloadAction;
import com.jallevo.navigation.actions.file.FileInfoAction;
import com.jallevo.navigation.actions.file.MoveAction;
import com.jallevo.navigation.actions.file.RenameAction;
import com.jallevo.navigation.actions.file.SelectAllActions;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.subscribe.SubscriptionManager;
import com.jallevo.networking.subscribe.SubscriptionStreamsProvider;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class PCCryptoNavigationPresenter extends CryptoNavigationPresenter {

    private Context context;

    private DBHelper dbHelper;

    /**
     * Every dependency is passed to the base class. Only the context and dbHelper are also kept
     * here, for getTitle.
     */
    @Inject
    public PCCryptoNavigationPresenter(@Global Context applicationContext,
                                       BackgroundTasksManager2 taskManager,
                                       EventDriver eventDriver,
                                       @FolderLoadingExecutor ExecutorService executorService,
                                       FoldersClient folderLoader,
                                       CryptoManager cryptoManager,
                                       PCApiConnector apiConnector,
                                       DBHelper dbHelper,
                                       SubscriptionManager subscriptionManager,
                                       SubscriptionStreamsProvider subscriptionStreamsProvider) {

        super(applicationContext, taskManager, eventDriver, executorService, folderLoader, cryptoManager, apiConnector, dbHelper, subscriptionManager, subscriptionStreamsProvider);
        this.context = applicationContext;
        this.dbHelper = dbHelper;
    }

    @Override
    public void generateActionModeActionsList(FileAction.DataProvider actionDataProvider) {
        // The list is cleared first so that calling this again rebuilds the actions instead of
        // appending duplicates. Each action receives this presenter, the shared data provider and
        // the menu item id it answers to.
        fileActionsList.clear();
        fileActionsList.add(new DownloadAction(this, actionDataProvider, R.id.action_save));
        fileActionsList.add(new RenameAction(this, actionDataProvider, R.id.action_rename));
        fileActionsList.add(new DeleteAction(this, actionDataProvider, R.id.action_delete));
        fileActionsList.add(new MoveAction(this, actionDataProvider, R.id.action_move));
        fileActionsList.add(new FileInfoAction(this, actionDataProvider, R.id.action_file_info));
        fileActionsList.add(new SelectAllActions(this,
                actionDataProvider, R.id.action_toggle_selection_all));

    }

    @Override
    public String getTitle() {
        // The parent row of the currently loaded folder must exist in the crypto folder table. Its
        // isEncrypted field is dereferenced without a check.
        PCFile parentFolder = dbHelper.getCryptoFolderById(getCurrentlyLoadedFolder().parentfolder_id);
        // An unencrypted parent means the loaded folder is the top of the crypto tree. For
        // example, a folder whose parent is the plain root gets the generic crypto-folder label,
        // and any deeper folder gets its own name.
        boolean isRootFolder = !parentFolder.isEncrypted;
        return isRootFolder ? context.getString(R.string.label_crypto_folder) : getCurrentlyLoadedFolder().name;
    }

}
