/*
 * Drives the contextual action bar shown while files and folders are selected. It decides which
 * actions are visible and forwards each chosen action to a DataProvider, which owns the selection
 * and does the real work. onPrepareActionMode shapes the menu from the selection count and the
 * provider's permissions. onActionItemClicked checks connectivity and protected folders before
 * delegating. The lastCheck flag is set by handled actions and inverted when the mode is
 * destroyed.
 */
package com.jallevo;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.util.List;

public class FilesActionCallback implements ActionMode.Callback {

	private static final String TAG = FilesActionCallback.class.getSimpleName();

	private DataProvider dataProvider;

	/**
	 * Set to true by every handled action and inverted in onDestroyActionMode; callers can read or
	 * reset it through the accessors.
	 */
	private boolean lastCheck;

	public FilesActionCallback(DataProvider dataProvider) {
		this.dataProvider = dataProvider;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		SLog.d(TAG, String.format("onCreateActionMode(mode: %s, menu: %s)", mode, menu));

		mode.getMenuInflater().inflate(R.menu.folder_cab_to_actions, menu);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		SLog.d(TAG, String.format("onPrepareActionMode(mode: %s, menu: %s)", mode, menu));

		// Returning false leaves the menu unchanged until the provider reports it is prepared and
		// has a selection list.
		if (dataProvider == null || !dataProvider.isPrepared() || dataProvider.getSelectedItems() == null) {
			return false;
		}

		List<PCFile> selectedItems = dataProvider.getSelectedItems();

		if (dataProvider.shouldUnfavorite()) {
			menu.findItem(R.id.action_favorite).setIcon(R.drawable.ic_action_favorite_active);
		} else {
			menu.findItem(R.id.action_favorite).setIcon(R.drawable.ic_action_favorite);
		}

		// With several items, the single-item groups are hidden, and delete and share follow the
		// provider's checks over the whole selection. With one item, those come from that file,
		// and its folder flag picks the file-only or folder-only group. With zero items, no group
		// visibility changes and no title is set.
		if (selectedItems.size() > 1) {
			menu.setGroupVisible(R.id.actions_single_file, false);
			menu.setGroupVisible(R.id.actions_single_folder, false);
			menu.setGroupVisible(R.id.actions_single_file_or_folder, false);

			menu.setGroupVisible(R.id.actions_with_delete_permissions, dataProvider.canDelete());
			menu.findItem(R.id.action_share).setVisible(dataProvider.canShare());

		} else if (selectedItems.size() == 1) {
			menu.setGroupVisible(R.id.actions_single_file_or_folder, true);

			PCFile selectedFile = selectedItems.get(0);
			menu.findItem(R.id.action_share).setVisible(selectedFile.canShare());

			menu.setGroupVisible(R.id.actions_single_file, !selectedFile.isFolder);
			menu.setGroupVisible(R.id.actions_single_folder, selectedFile.isFolder);

			menu.setGroupVisible(R.id.actions_with_delete_permissions, selectedFile.canDelete);
		}

		if (selectedItems.size() > 0) {
			// The title is just the count, for example "3" for three selected items.
			mode.setTitle(Integer.toString(selectedItems.size()));
		}

		return true;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		// getSelectedItems must return a list here, because unlike onPrepareActionMode this check
		// does not test it for null.
		if (dataProvider == null || dataProvider.getSelectedItems().size() == 0) {
			return false;
		}

		List<PCFile> files = dataProvider.getSelectedItems();
		// The first selected item serves every action below that works on a single file.
		PCFile selectedFile = files.get(0);

		DBHelper DB_link = DBHelper.getInstance();
		Context appContext = MyApplication.getInstance();
		switch (item.getItemId()) {
			case R.id.action_settings:
				lastCheck = true;
				mode.finish();
				dataProvider.openFileSettings(selectedFile);
				return true;
			case R.id.action_toggle_selection_all:
				lastCheck = true;
				// A false result from toggling ends the action mode; a true result keeps it open.
				boolean result = dataProvider.toggleSelectAll();
				if (!result && mode != null) {
					mode.finish();
				}
				return true;
			case R.id.action_favorite:
				lastCheck = true;

				if (dataProvider.shouldUnfavorite()) {
					List<PCFile> selItems = dataProvider.getSelectedItems();
					dataProvider.unfavouriteGroup(selItems);
				} else {
					files = dataProvider.getSelectedItems();
					dataProvider.favouriteMultiple(files);
				}

				return true;
			case R.id.action_share:
				lastCheck = true;
				files = dataProvider.getSelectedItems();

				boolean onlyFileIsFolder = files.get(0).isFolder;
				boolean onlyFileIsMine = files.get(0).isMine;
				boolean onlyFileCanShare = files.get(0).canShare();

				if (!onlyFileIsMine) {
					item.getSubMenu().findItem(R.id.mi_share_upload_link).setVisible(false);
					item.getSubMenu().findItem(R.id.mi_share_download_link).setVisible(false);
				} else {
					item.getSubMenu().findItem(R.id.mi_share_upload_link).setVisible(true);
					item.getSubMenu().findItem(R.id.mi_share_download_link).setVisible(true);
				}

				// A single shareable folder leaves the share sub-menu open so the user can choose
				// a link or an invite. More than one item, or one item that is a file or cannot be
				// shared, skips the sub-menu and goes straight to preparing a public link. For
				// example, two selected folders go straight to the link.
				if ((files.size() > 1 || (files.size() == 1 && (!onlyFileIsFolder || !onlyFileCanShare)))) {
					item.getSubMenu().setGroupVisible(R.id.group_share_menu, false);
					mode.finish();

					dataProvider.prepareSendTreePubLink(files);
				}
				return true;
			case R.id.mi_share_folder:
				lastCheck = true;
				mode.finish();

				if (selectedFile.canShare()) {
					dataProvider.inviteToFolder(selectedFile);
				} else {
					Toast.makeText(appContext, R.string.error_share_own, Toast.LENGTH_SHORT).show();
				}
				return true;
			case R.id.mi_share_download_link:
				lastCheck = true;
				files = dataProvider.getSelectedItems();

				mode.finish();
				dataProvider.prepareSendTreePubLink(files);
				return true;
			case R.id.mi_share_upload_link:
				lastCheck = true;
				mode.finish();

				if (selectedFile.isMine) {
					dataProvider.sendFolderUploadPubLink(selectedFile);
				} else {
					Toast.makeText(appContext, R.string.error_not_mine, Toast.LENGTH_SHORT).show();
				}
				return true;
			case R.id.action_copy:
				lastCheck = true;
				// Copy and move keep the action mode open and only start the target picker when
				// the device has internet.
				if (!MobileinnoNetworking.haveInternet()) {
					dataProvider.onError(R.string.error_no_inet);
					return true;
				}

				dataProvider.goPickCopyMultiple();
				return true;
			case R.id.action_move:
				lastCheck = true;
				if (!MobileinnoNetworking.haveInternet()) {
					dataProvider.onError(R.string.error_no_inet);
					return true;
				}

				dataProvider.goPickMoveMultiple();
				return true;
			case R.id.action_delete:
				lastCheck = true;
				// The mode is finished before the checks, so a refused delete still ends selection
				// mode. The checks run in order: a folder matching the auto-upload root is refused
				// first, then a missing connection. Then, with instant upload on, a folder
				// matching the id stored under the user-specific settings key is refused, where -1
				// means none is stored.
				mode.finish();

				for (PCFile file : files) {
					if (file.isFolder && file.folderId == DB_link.getRootFolderIdForAutoUploud()) {
						dataProvider.onError(R.string.error_cant_delete_inst_upl_dir);
						return true;
					}
				}

				if (!MobileinnoNetworking.haveInternet()) {
					dataProvider.onError(R.string.error_no_inet);
					return true;
				}

				long user_id = DB_link.getCachedUser().userid;

				if (BackgroundTasksService.BTManager.getInstantUploadEnabled()) {
					long instantUploadFolderId = SettingsUtils.getSettings().getLong(user_id + "IAFIx", -1);

					for (PCFile file : files) {
						if (file.isFolder && file.folderId == instantUploadFolderId) {
							dataProvider.onError(R.string.error_cant_delete_inst_upl_dir);
							return true;
						}
					}
				}

				dataProvider.deleteMultiple(files);

				return true;
			case R.id.action_rename:
				lastCheck = true;
				mode.finish();
				dataProvider.renameSelected(selectedFile);
				return true;
			case R.id.action_save:
				lastCheck = true;
				mode.finish();

				dataProvider.goSaveFile(selectedFile);
				return true;
			case R.id.action_export:
				lastCheck = true;
				mode.finish();
				dataProvider.shareAsFile(selectedFile);
				return true;
			case R.id.action_file_info:
				lastCheck = true;
				// Among the single-file actions, file info is the only one that keeps the action
				// mode open.
				dataProvider.showFileInfo(selectedFile);

				return true;
		}
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode actionMode) {
		// Inverting means a destroy right after a handled action leaves the flag false. A destroy
		// with no action since the flag was false, such as dismissing the bar, leaves it true.
		lastCheck = !lastCheck;
		if (dataProvider != null) {
			dataProvider.onActionModeDestroyed(actionMode);
		}
	}

	public boolean isLastCheck() {
		return lastCheck;
	}

	public void setLastCheck(boolean lastCheck) {
		this.lastCheck = lastCheck;
	}

	/**
	 * Supplies the current selection, the permission and readiness checks, and the operations that
	 * this callback dispatches for each menu action.
	 */
	public interface DataProvider {

		List<PCFile> getSelectedItems();

		boolean shouldUnfavorite();

		void deleteMultiple(List<PCFile> files);

		void renameSelected(PCFile file);

		void favouriteMultiple(List<PCFile> files);

		boolean toggleSelectAll();

		void unfavouriteGroup(List<PCFile> items);

		void goPickMoveMultiple();

		void goPickCopyMultiple();

		void openFileSettings(PCFile file);

		void goSaveFile(PCFile selected);

		void shareAsFile(PCFile file);

		void inviteToFolder(PCFile file);

		void sendFolderUploadPubLink(PCFile file);

		void onActionModeDestroyed(ActionMode actionMode);

		void onError(@StringRes int errorId);

		void prepareSendTreePubLink(List<PCFile> files);

		boolean canShare();

		boolean canDelete();

		boolean isPrepared();

		void showFileInfo(PCFile pcFile);
	}
}
