/*
 * Presenter for browsing remote folders. It builds the actions offered while files are selected,
 * asks the folders client to create a folder inside the folder currently shown, reloads that
 * folder whenever a file changes, and chooses the screen title. The context, event driver,
 * executor and subscription manager are passed to the NavigationPresenter base class, which tracks
 * the loaded folder. The folders client, the crypto manager provider and the database helper are
 * kept here for folder creation and the settings action.
 */
package com.jallevo.navigation;

import android.content.Context;

import com.jallevo.MainApplication;
import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.actions.FavoriteAction;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.file.CopyAction;
import com.jallevo.navigation.actions.file.DeleteAction;
import com.jallevo.navigation.actions.file.DownloadAction;
import com.jallevo.navigation.actions.file.ExportAction;
import com.jallevo.navigation.actions.file.FileInfoAction;
import com.jallevo.navigation.actions.file.MoveAction;
import com.jallevo.navigation.actions.file.OpenWithAction;
import com.jallevo.navigation.actions.file.RenameAction;
import com.jallevo.navigation.actions.file.SelectAllActions;
import com.jallevo.navigation.actions.menu.SettingsAction;
import com.jallevo.navigation.actions.menu.ShareAction;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCNavigationPresenter extends NavigationPresenter {

    private FoldersClient foldersClient;
    private Provider<CryptoManager> cryptoManager;
    private DBHelper dbHelper;

    @Inject
    public PCNavigationPresenter(@Global Context context,
                                 EventDriver eventDriver,
                                 @FolderLoadingExecutor ExecutorService eventsExecutorService,
                                 FoldersClient foldersClient,
                                 SubscriptionManager subscriptionManager,
                                 Provider<CryptoManager> cryptoManager, DBHelper dbHelper) {
        super(context, eventDriver, eventsExecutorService, subscriptionManager);
        this.foldersClient = foldersClient;
        this.cryptoManager = cryptoManager;
        this.dbHelper = dbHelper;
    }

    @Override
    public void generateActionModeActionsList(FileAction.DataProvider dataProvider) {
        // Read from the app resources on every call; the value decides what the share action is
        // given for folder sharing.
        final boolean folderSharingEnabled = MainApplication.getInstance().getResources().getBoolean(R.bool.is_folder_sharing_enabled);
        fileActionsList.clear();

        fileActionsList.add(new DownloadAction(this, dataProvider, R.id.action_save));
        fileActionsList.add(new RenameAction(this, dataProvider, R.id.action_rename));
        fileActionsList.add(new DeleteAction(this, dataProvider, R.id.action_delete));
        fileActionsList.add(new MoveAction(this, dataProvider, R.id.action_move));
        fileActionsList.add(new CopyAction(this, dataProvider, R.id.action_copy));
        fileActionsList.add(new FileInfoAction(this, dataProvider, R.id.action_file_info));
        // The settings action is the only one given the crypto manager provider and the database
        // helper.
        fileActionsList.add(new SettingsAction(this, cryptoManager, dbHelper, dataProvider, R.id.action_settings));
        fileActionsList.add(new SelectAllActions(this, dataProvider, R.id.action_toggle_selection_all));
        fileActionsList.add(new ExportAction(this, dataProvider, R.id.action_export));
        fileActionsList.add(new OpenWithAction(this, dataProvider, R.id.action_open_with));
        fileActionsList.add(new ShareAction(this, dataProvider, R.id.action_share, folderSharingEnabled, "MultiSelect"));
        fileActionsList.add(new FavoriteAction(this, dataProvider, R.id.action_favorite));
    }

    @Override
    public void createNewFolder(String name) {
        // If no folder is loaded, the request is dropped silently. The name is trimmed first, so "
        // Docs " becomes "Docs"; a null name would throw.
        PCFile loadedFolder = getCurrentlyLoadedFolder();
        if (loadedFolder != null) {
            foldersClient.createFolder(name.trim(), loadedFolder.folderId);
        }
    }

    @Override
    protected void handleFileModificationEvent(PCFile file, String action) {
        reloadCurrentFolder();
    }

    @Override
    public String getTitle() {
        // Returns null when no folder is loaded. Folder id 0 is treated as the root and gets the
        // localized root title instead of its own name.
        RemoteFolder currentFolder = currentlyLoadedFolder();
        if (currentFolder == null) {
            return null;
        } else {
            boolean isRoot = (currentFolder.getFolderId() == 0) ? true : false;
            if (isRoot) {
                return getContext().getString(R.string.title_root_folder);
            } else {
                return currentFolder.getName();
            }
        }
    }
}
