/*
 * Concrete crypto navigation presenter that sets which file actions the action mode offers and
 * what title the screen shows. The action list is rebuilt on each call. The title is a fixed
 * crypto label at the crypto root and the folder's own name below it.
 */
package com.jallevo.crypto.ui;

import android.content.Context;

import com.jallevo.R;
import com.jallevo.clients.EventDriver;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.model.PCFile;
import com.jallevo.navigation.FolderLoadingExecutor;
import com.jallevo.navigation.actions.FileAction;
import com.jallevo.navigation.actions.file.DeleteAction;
import com.jallevo.navigation.actions.file.DownloadAction;
import com.jallevo.navigation.actions.file.FileInfoAction;
import com.jallevo.navigation.actions.file.MoveAction;
import com.jallevo.navigation.actions.file.RenameAction;
import com.jallevo.navigation.actions.file.SelectAllActions;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.library.networking.folders.FoldersClient;
import com.jallevo.subscriptions.SubscriptionManager;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;
import javax.inject.Provider;

public class PCCryptoNavigationPresenter extends CryptoNavigationPresenter {

	private Context mContext;
    private DBHelper dbHelper;

	@Inject
	PCCryptoNavigationPresenter(@Global Context context, EventDriver eventDriver, 
			@FolderLoadingExecutor ExecutorService cachedThreadPool, FoldersClient foldersClient, 
			Provider<CryptoManager> cryptoManager, PCApiConnector apiConnector, DBHelper dbHelper, SubscriptionManager subscriptionManager)
	{
		super(context, eventDriver, cachedThreadPool, foldersClient, cryptoManager, apiConnector, dbHelper, subscriptionManager);
		this.mContext = context;
        // Kept here as well as in the base class, where dbHelper is private.
        this.dbHelper = dbHelper;
	}

	@Override
	public void generateActionModeActionsList(FileAction.DataProvider dataProvider) {

		// Cleared first so that repeated calls do not pile up duplicate actions.
		fileActionsList.clear();

		// Each action gets this presenter, the shared data provider and the menu id it is bound
		// to.
		fileActionsList.add(new DownloadAction(this, dataProvider, R.id.action_save));
		fileActionsList.add(new RenameAction(this, dataProvider, R.id.action_rename));
		fileActionsList.add(new DeleteAction(this, dataProvider, R.id.action_delete));
		fileActionsList.add(new MoveAction(this, dataProvider, R.id.action_move));
		fileActionsList.add(new FileInfoAction(this, dataProvider, R.id.action_file_info));
		fileActionsList.add(new SelectAllActions(this, dataProvider, R.id.action_toggle_selection_all));	
	}

	@Override
	public String getTitle() {
		PCFile currentlyLoadedFolder = getCurrentlyLoadedFolder();
        // The parent is looked up in the crypto folder table, and its flag decides between the
        // fixed label and the folder's own name.
        boolean parentFolderIsEncrypted = dbHelper.getCryptoFolderById(currentlyLoadedFolder.parentfolder_id).isEncrypted;

        // the crypto root folder lives in an unencrypted parent
        if (!parentFolderIsEncrypted)
        {
            return mContext.getString(R.string.label_crypto_folder);
        }

		// Returns the loaded folder's name as stored on the PCFile, with no decoding done here.
		return getCurrentlyLoadedFolder().name;
	}
}
