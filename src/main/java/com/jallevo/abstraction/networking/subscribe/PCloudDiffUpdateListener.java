/*
 * Handles individual diff entries from DiffDbUpdater so that favourites and local copies follow
 * folder, file and user changes. Each callback first asks the shared SubscriptionManager whether
 * the initial sync is running, and does nothing if so. Folder and file callbacks compare the
 * entry's target with targetBeforeDiff and with favFolderIds to decide whether to favourite the
 * item again, and names ending in .part are skipped. A user-info change may drop crypto state and
 * then posts a sticky ChangeUserInfoEvent.
 */
package com.jallevo.abstraction.networking.subscribe;

import com.jallevo.FavouritesManager;
import com.jallevo.library.BaseApplication;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.events.ChangeUserInfoEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.library.model.PCFile;
import com.jallevo.model.PCUser;
import com.jallevo.library.networking.subscribe.DiffDbUpdater;
import com.jallevo.library.networking.subscribe.SubscriptionManager;
import com.jallevo.library.utils.FileUtils;

import java.util.ArrayList;

class PCloudDiffUpdateListener implements DiffDbUpdater.Listener {
	private EventDriver eventDriver;
	private DBHelper DB_link;
	private FavouritesManager favouritesManager;
	private SubscriptionManager subscriptionManager;

	public PCloudDiffUpdateListener(SubscriptionManager subscriptionManager, FavouritesManager favouritesManager, 
			EventDriver eventDriver, DBHelper DB_link) {
		this.subscriptionManager = subscriptionManager;
		this.favouritesManager = favouritesManager;
		this.eventDriver = eventDriver;
		this.DB_link = DB_link;
	}

	@Override
	public void onFolderCreated(ArrayList<Long> favFolderIds, PCDiffEntry diff) {
		// A new folder is favourited only when its parent id is in favFolderIds. For example, with
		// favFolderIds [42], a folder created under parent 42 is favourited and one under parent 7
		// is not.
		if(!subscriptionManager.isDoingInitialSync() && favFolderIds.contains(diff.target.parentfolder_id)) {
			favouritesManager.favouriteFolder(diff.target);
		}
	}

	@Override
	public void onFolderModified(ArrayList<Long> favFolderIds, PCDiffEntry diff) {
		if(!subscriptionManager.isDoingInitialSync()) {
			PCFile newVersion = diff.target;
			// When targetBeforeDiff is null, nothing is favourited. In the condition below, &&
			// binds tighter than ||, so it reads: moved into a favourite parent, or was favourite
			// but its own id is not in favFolderIds. For example, moving a folder from parent 7 to
			// parent 42 with favFolderIds [42] favourites it.
			PCFile oldVersion = diff.targetBeforeDiff;

			//Favourite the folder if it was moved into a favourite folder, or if it was favourite but isn't among the favourite folder ids
			if(oldVersion != null && (favFolderIds.contains(newVersion.parentfolder_id) && oldVersion.parentfolder_id != newVersion.parentfolder_id
					|| oldVersion.isFavourite && !favFolderIds.contains(newVersion.folderId))) {
				this.favouritesManager.favouriteFolder(newVersion);
			}
		}
	}

	@Override
	public void onFileCreated(ArrayList<Long> favFolderIds, PCDiffEntry diff) {
		if(!subscriptionManager.isDoingInitialSync() && favFolderIds.contains(diff.target.parentfolder_id) 
				&& !diff.target.name.endsWith(".part")) {
			// Passes true, as onFileModified also does when it re-favourites a file; files named
			// with the .part suffix are left out here and there.
			favouritesManager.favouriteFile(diff.target, true);
		}
	}

	@Override
	public void onFileModified(ArrayList<Long> favFolderIds, PCDiffEntry diff) {
		if(!subscriptionManager.isDoingInitialSync()) {
			PCFile newVersion = diff.target;
			PCFile oldVersion = diff.targetBeforeDiff;

			// Work happens only when the hash differs. A pure move or rename with an equal hash
			// leaves cached copies and favourites untouched, even if the new parent is a favourite
			// folder.
			if(oldVersion != null && !newVersion.name.endsWith(".part") && oldVersion.hash != newVersion.hash) {
				// The old version's temp and internal copies are removed on every hash change,
				// whether or not the file gets favourited again below.
				FileUtils.deleteFolder(FileUtils.getFileTempPath(oldVersion));
				FileUtils.deleteFolder(FileUtils.getInternalPathForFile(oldVersion));

				//If moved check old parent id with new parent id
				boolean moved = oldVersion.parentfolder_id != newVersion.parentfolder_id;
				// This checks the new parent id. With &&, a file that changed content but stayed
				// in a favourite folder is re-favourited only through its old isFavourite flag.
				boolean inFVFWithCurrentParameters = favFolderIds.contains(diff.target.parentfolder_id);

				//If either file is moved to folder that is marked as favourite or it is marked as favourite we need to replace the file
				if(moved && inFVFWithCurrentParameters || oldVersion.isFavourite) {
					// The old favourite copy is deleted only in this branch, just before the new
					// version is favourited.
					FileUtils.deleteFolder(FileUtils.getFileFavPath(oldVersion));
					this.favouritesManager.favouriteFile(newVersion, true);
				}
			}
		}
	}

	@Override
	public void onModifyUserInfo(PCDiffEntry diff) {
		if(!this.subscriptionManager.isDoingInitialSync()) {
			final PCUser pcUser = this.DB_link.getCachedUser();
			// && binds tighter than ||, so crypto is dropped when no user is cached, or when the
			// cached user had crypto set up and the diff's user does not.
			if(pcUser == null || pcUser.isCryptoSetup && !diff.user.isCryptoSetup) {
				DB_link.dropCrypto();
				BaseApplication.getInstance().destroyCrypto();
			}

			// Posted after the crypto check, whether or not crypto was dropped.
			this.eventDriver.postSticky(new ChangeUserInfoEvent());
		}
	}
}
