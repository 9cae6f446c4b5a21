package com.jallevo.abstraction.views.activies;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.ActionMode;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.jallevo.FilesActionCallback;
import com.jallevo.FolderPickerActivity;
import com.jallevo.FolderSettingsActivity;
import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.networking.DownloadFinishedListener;
import com.jallevo.abstraction.networking.clients.folder.client.FoldersClient;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetBulkDeleteEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetCopyFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetMoveFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetFolderItemsEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetRenameFileEvent;
import com.jallevo.abstraction.networking.clients.folder.client.events.GetSendPublicLinkEvent;
import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.holders.PCFile;
import com.jallevo.messaging.diff.DiffFileOperationsEvent;
import com.jallevo.tutorial.TutorialPagerAdapter;
import com.jallevo.ui.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the first-generation folder screens (home, categories, favourites, send-to): keeps the
 * stack of opened folders, the list selection state and the contextual action mode, and carries
 * out the selection actions of {@link FilesActionCallback} through {@link FoldersClient}, telling
 * the screen through its callbacks when they are done.
 */
public abstract class PCFolderActivity extends BaseFileUploadActivity implements FilesActionCallback.DataProvider,
		ContentActions {

	private static final String TAG = "PCFolderActivity";

	// Keys of the saved state; HomeFolderActivity reads "bsArray" and "currentRoot" itself.
	private static final String KEY_BACK_STACK = "bsArray";
	private static final String KEY_CURRENT_ROOT = "currentRoot";
	private static final String KEY_TUTORIAL_SHOWING = "tutorialShowing";
	private static final String KEY_TUTORIAL_POSITION = "tutorialPosition";

	protected static final int PICK_MOVE_MULTIPLE_REQUEST = 4701;
	protected static final int PICK_COPY_MULTIPLE_REQUEST = 4702;
	protected static final int PICK_COPY_FOLDER_REQUEST = 4703;

	protected ActionMode actionMode;
	protected FilesActionCallback filesActionCallback;
	protected ContentActions.CheckableState state = new ContentActions.CheckableState();
	/** Whether listings put folders before files. */
	protected boolean showFoldersFirst = true;
	/** Whether no background task is running or failed (the screens' task indicator). */
	protected boolean allTaskFinished = true;

	protected ViewPager pager;
	protected TutorialPagerAdapter tutorialAdapter;
	protected int tutorialPosition;
	protected boolean tutorialShowing;
	private Dialog tutorialDialog;

	/** The opened folders, the current one last. */
	private final ArrayList<PCFile> backStack = new ArrayList<PCFile>();

	/** For the screens' own notifications (uploads finished in the background). */
	protected android.app.NotificationManager mNotifyManager;

	private com.jallevo.navigation.passcode.PasscodeLockGuard lockGuard;
	private android.content.ComponentName unlockComponent;

	/** Set while the folder picker of a copy or move is open (the selection is kept meanwhile). */
	private boolean pickInProgress;

	/** Whether a confirmed move (after a name conflict) should reload the folder shown. */
	private boolean refreshAfterMove;

	private DiffFileOperationsEvent.Listener diffListener;

	/** Set while a tree link of the selection is being made, so its result ends the action mode. */
	private boolean treeLinkPending;

	private final GetFolderItemsEvent.Listener folderItemsListener = new GetFolderItemsEvent.Listener() {
		@Override
		public void onEvent(GetFolderItemsEvent event) {
			PCFile folder = event.getFolder();
			folder.isLoading = false;
			if (event.isSuccess() && event.getFolderWithItems() != null) {
				folder.files = event.getFolderWithItems().files;
				folder.hasLoaded = true;
			}
		}
	};

	private final GetRenameFileEvent.Listener renameListener = new GetRenameFileEvent.Listener() {
		@Override
		public void onEvent(final GetRenameFileEvent event) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DialogUtils.dismissIfValid(loadingDialog);
					if (event.getFileForRename() != null && event.getRenamedFile() != null) {
						renameFinished(event.getFileForRename(), event.getRenamedFile());
					} else {
						onError(R.string.error_2001);
					}
				}
			});
		}
	};

	private final GetBulkDeleteEvent.Listener deleteListener = new GetBulkDeleteEvent.Listener() {
		@Override
		public void onEvent(final GetBulkDeleteEvent event) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DialogUtils.dismissIfValid(loadingDialog);
					finishActionMode();
					if (!event.isSuccess()) {
						onError(R.string.error_2003);
					}
					onDataSetChanged();
				}
			});
		}
	};

	private final GetSendPublicLinkEvent.Listener linkListener = new GetSendPublicLinkEvent.Listener() {
		@Override
		public void onEvent(final GetSendPublicLinkEvent event) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DialogUtils.dismissIfValid(loadingDialog);
					if (event.isSuccess() && event.getLink() != null) {
						shareText(event.getLink());
					} else {
						onError(R.string.error_2003);
					}
					if (treeLinkPending) {
						treeLinkPending = false;
						sendTreePubLinkFinished(event.getLink());
					}
				}
			});
		}
	};

	private final GetCopyFileEvent.Listener copyListener = new GetCopyFileEvent.Listener() {
		@Override
		public void onEvent(GetCopyFileEvent event) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					refreshBackStack();
					onDataSetChanged();
				}
			});
		}
	};

	private final GetMoveFileEvent.Listener moveListener = new GetMoveFileEvent.Listener() {
		@Override
		public void onEvent(GetMoveFileEvent event) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					refreshBackStack();
					if (refreshAfterMove) {
						refreshAfterMove = false;
						onDataSetChanged();
					}
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		filesActionCallback = new FilesActionCallback(this);
		mNotifyManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		if (savedInstanceState != null) {
			state.load(savedInstanceState);
			tutorialShowing = savedInstanceState.getBoolean(KEY_TUTORIAL_SHOWING, false);
			tutorialPosition = savedInstanceState.getInt(KEY_TUTORIAL_POSITION, 0);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		FoldersClient client = FoldersClient.getInstance();
		client.register(folderItemsListener, 0);
		client.register(renameListener, 0);
		client.register(deleteListener, 0);
		client.register(linkListener, 0);
		client.register(copyListener, 0);
		client.register(moveListener, 0);
	}

	@Override
	protected void onPause() {
		FoldersClient client = FoldersClient.getInstance();
		client.unregister(moveListener);
		client.unregister(copyListener);
		client.unregister(linkListener);
		client.unregister(deleteListener);
		client.unregister(renameListener);
		client.unregister(folderItemsListener);
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(KEY_BACK_STACK, new ArrayList<PCFile>(backStack));
		if (!backStack.isEmpty()) {
			outState.putSerializable(KEY_CURRENT_ROOT, backStack.get(0));
		}
		outState.putBoolean(KEY_TUTORIAL_SHOWING, tutorialShowing);
		outState.putInt(KEY_TUTORIAL_POSITION, tutorialPosition);
	}

	@Override
	protected void onDestroy() {
		if (tutorialDialog != null && tutorialDialog.isShowing()) {
			tutorialDialog.dismiss();
		}
		if (diffListener != null) {
			eventDriver.unregister(diffListener);
			diffListener = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == PICK_MOVE_MULTIPLE_REQUEST || requestCode == PICK_COPY_MULTIPLE_REQUEST
				|| requestCode == PICK_COPY_FOLDER_REQUEST) {
			pickInProgress = false;
		}
		switch (requestCode) {
			case PICK_MOVE_MULTIPLE_REQUEST:
				onMoveMultipleResult(resultCode, data);
				break;
			case PICK_COPY_MULTIPLE_REQUEST:
				onCopyMultipleResult(resultCode, data);
				break;
			case PICK_COPY_FOLDER_REQUEST:
				onCopyFolderResult(resultCode, data);
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}
	}

	// ---- folder stack ----

	public PCFile getCurrentFolder() {
		return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
	}

	/**
	 * Opens a folder below the current one; listPos is the current folder's first visible
	 * position, kept to return to it (negative: not kept).
	 */
	public void setCurrentFolder(PCFile folder, int listPos) {
		setCurrentFolder(folder, listPos, false);
	}

	/**
	 * With refresh, the folder replaces the current one (a reloaded copy of it); otherwise it is
	 * opened below the current one. Going to a folder already on the stack pops back to it.
	 */
	public void setCurrentFolder(PCFile folder, int listPos, boolean refresh) {
		PCFile oldCurrent = getCurrentFolder();
		if (folder == null) {
			return;
		}
		if (oldCurrent != null && listPos >= 0) {
			oldCurrent.currentPosition = listPos;
		}
		// A reload of the folder shown, like a return to a folder on the stack, keeps its place in
		// the list (the screens restore it when goingBack).
		boolean goingBack = false;
		int index = indexOnStack(folder.folderId);
		if (refresh && oldCurrent != null && oldCurrent.folderId == folder.folderId) {
			goingBack = true;
			folder.currentPosition = oldCurrent.currentPosition;
			backStack.set(backStack.size() - 1, folder);
		} else if (index >= 0) {
			goingBack = true;
			folder.currentPosition = backStack.get(index).currentPosition;
			while (backStack.size() > index) {
				backStack.remove(backStack.size() - 1);
			}
			backStack.add(folder);
		} else {
			backStack.add(folder);
		}
		currentFolderSetCallback(folder, oldCurrent, goingBack);
	}

	/** The DBHelper form of the folder (model.PCFile), as the screens read it from the database. */
	public void setCurrentFolder(com.jallevo.model.PCFile folder, int listPos) {
		setCurrentFolder(PCFile.fromModel(folder), listPos);
	}

	public void setCurrentFolder(com.jallevo.model.PCFile folder, int listPos, boolean refresh) {
		setCurrentFolder(PCFile.fromModel(folder), listPos, refresh);
	}

	private int indexOnStack(long folderId) {
		for (int i = 0; i < backStack.size(); i++) {
			if (backStack.get(i).folderId == folderId) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Reloads every folder of the stack from the database (names and listings may have changed);
	 * a folder that is gone ends the stack there.
	 */
	public void refreshBackStack() {
		for (int i = 0; i < backStack.size(); i++) {
			PCFile old = backStack.get(i);
			if (old.folderId < 0) {
				// Virtual folders (favourites, categories) are not in the folder table.
				continue;
			}
			PCFile fresh = PCFile.fromModel(DB_link.getFolderById(old.folderId));
			if (fresh == null) {
				while (backStack.size() > i) {
					backStack.remove(backStack.size() - 1);
				}
				break;
			}
			fresh.currentPosition = old.currentPosition;
			fresh.linksCache = old.linksCache;
			backStack.set(i, fresh);
		}
	}

	/** Goes back to the first folder of the stack. */
	public void popToFirst() {
		if (backStack.size() > 1) {
			setCurrentFolder(backStack.get(0), -1);
		}
	}

	/** Takes over a saved stack (the current folder last). */
	public void impotBackStack(ArrayList<PCFile> folders) {
		backStack.clear();
		if (folders != null) {
			backStack.addAll(folders);
		}
	}

	/** Loads the listing of a child folder in the background (GetFolderItemsEvent). */
	public void getFolderItems(PCFile folder) {
		if (folder != null && !folder.isLoading && !folder.hasLoaded) {
			FoldersClient.getInstance().getFolderItems(folder);
		}
	}

	/**
	 * Back first closes the side menu (MenuActivity), then goes to the parent folder; false at the
	 * first folder, so the screen closes.
	 */
	protected boolean handleBackPressed() {
		if (super.handleBackPressed()) {
			return true;
		}
		if (backStack.size() > 1) {
			setCurrentFolder(backStack.get(backStack.size() - 2), -1);
			return true;
		}
		return false;
	}

	/**
	 * Sorts the folder shown and keeps the order for it: key 0..3 (name A-Z, name Z-A, newest,
	 * oldest), folders first adds 4; key 4 only switches folders first on or off.
	 */
	@Override
	public void sortContent(int key, boolean foldersFirst) {
		PCFile current = getCurrentFolder();
		if (current == null) {
			return;
		}
		int order = key == 4 ? current.arrangement % 4 : key % 4;
		current.arrangement = order + (foldersFirst ? 4 : 0);
		DB_link.UpdateFolderArrangement(current.folderId, (byte) current.arrangement);
		onDataSetChanged();
	}

	// ---- selection (screens without one, like the folder picker, keep these) ----

	@Override
	public boolean isPrepared() {
		return false;
	}

	@Override
	public List<PCFile> getSelectedItems() {
		return new ArrayList<PCFile>(0);
	}

	@Override
	public boolean toggleSelectAll() {
		return false;
	}

	// ---- actions ----

	public void finishActionMode() {
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void onActionModeDestroyed(ActionMode mode) {
		actionMode = null;
	}

	/** The files (not folders) among the given entries, as the thumbnail link requests take them. */
	public PCFile[] generateFileArray(ArrayList<PCFile> files) {
		ArrayList<PCFile> result = new ArrayList<PCFile>();
		for (PCFile file : files) {
			if (!file.isFolder) {
				result.add(file);
			}
		}
		return result.toArray(new PCFile[result.size()]);
	}

	public void goSeeSettings(long folderId) {
		Intent intent = new Intent(this, FolderSettingsActivity.class);
		intent.putExtra(FolderSettingsActivity.EXTRA_FOLDER_ID, folderId);
		startActivity(intent);
	}

	@Override
	public void inviteToFolder(PCFile file) {
		Intent intent = new Intent(this, FolderSettingsActivity.class);
		intent.putExtra(FolderSettingsActivity.EXTRA_FOLDER, file);
		intent.putExtra(FolderSettingsActivity.EXTRA_FOLDER_ID, file.folderId);
		startActivity(intent);
	}

	/** Shares a download link of the file or folder. */
	public void sendLink(PCFile file) {
		showLoading(R.string.action_link_generating);
		FoldersClient.getInstance().sendDownloadLink(file);
	}

	@Override
	public void sendFolderUploadPubLink(PCFile file) {
		showLoading(R.string.action_link_generating);
		FoldersClient.getInstance().sendUploadLink(file, file.name);
	}

	@Override
	public void prepareSendTreePubLink(List<PCFile> files) {
		if (files == null || files.isEmpty()) {
			return;
		}
		treeLinkPending = true;
		showLoading(R.string.action_link_generating);
		PCFile current = getCurrentFolder();
		String name = files.size() == 1 || current == null ? files.get(0).name : current.name;
		FoldersClient.getInstance().sendTreeLink(new ArrayList<PCFile>(files), name);
	}

	/** Default for screens that keep nothing of the link: the selection is done with. */
	public void sendTreePubLinkFinished(String link) {
		finishActionMode();
	}

	/** The folder screens follow finished tasks through onDataSetChanged; nothing more to do here. */
	@Override
	public void onTaskDone(String value) {
	}

	public void setAllTaskFinished(boolean finished) {
		allTaskFinished = finished;
		invalidateOptionsMenu();
	}

	@Override
	public boolean shouldUnfavorite() {
		List<PCFile> selected = getSelectedItems();
		if (selected == null || selected.isEmpty()) {
			return false;
		}
		for (PCFile file : selected) {
			if (!file.isFavourite) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void deleteMultiple(final List<PCFile> files) {
		if (files == null || files.isEmpty()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setTitle(R.string.confirm_delete_title)
				.setMessage(R.string.confirm_delete_file_msg)
				.setPositiveButton(R.string.label_delete, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						showLoading(R.string.action_deleting);
						FoldersClient.getInstance().bulkDelete(new ArrayList<PCFile>(files));
					}
				})
				.setNegativeButton(R.string.cancel_label, null)
				.show();
	}

	@Override
	public void renameSelected(final PCFile file) {
		final EditText input = new EditText(this);
		input.setText(file.name);
		input.setSelectAllOnFocus(true);
		new AlertDialog.Builder(this)
				.setTitle(R.string.rename_label)
				.setView(input)
				.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String newName = input.getText().toString().trim();
						if (newName.length() == 0 || newName.equals(file.name)) {
							return;
						}
						showLoading(R.string.rename_label);
						FoldersClient.getInstance().renameFile(newName, file);
					}
				})
				.setNegativeButton(R.string.cancel_label, null)
				.show();
	}

	@Override
	public void favouriteMultiple(List<PCFile> files) {
		MyApplication.getInstance().getFavouritesManager().favouriteMultiple(toModels(files));
		favouriteFinished();
	}

	@Override
	public void unfavouriteGroup(List<PCFile> items) {
		ArrayList<com.jallevo.model.PCFile> files = new ArrayList<com.jallevo.model.PCFile>();
		for (PCFile item : items) {
			if (item.isFolder) {
				MyApplication.getInstance().getFavouritesManager().unfavouriteFolder(item.toModel(), false);
			} else {
				files.add(item.toModel());
			}
		}
		if (!files.isEmpty()) {
			MyApplication.getInstance().getFavouritesManager().unfavouriteFiles(files);
		}
		favouriteFinished();
	}

	private static ArrayList<com.jallevo.model.PCFile> toModels(List<PCFile> files) {
		ArrayList<com.jallevo.model.PCFile> models = new ArrayList<com.jallevo.model.PCFile>(files.size());
		for (PCFile file : files) {
			models.add(file.toModel());
		}
		return models;
	}

	/** Whether a copy or move is waiting for its destination from the folder picker. */
	public boolean isInCopySequence() {
		return pickInProgress;
	}

	@Override
	public void goPickMoveMultiple() {
		pickInProgress = true;
		startActivityForResult(FolderPickerActivity.getLaunchIntent(this, currentFolderId()), PICK_MOVE_MULTIPLE_REQUEST);
	}

	@Override
	public void goPickCopyMultiple() {
		pickInProgress = true;
		startActivityForResult(FolderPickerActivity.getLaunchIntent(this, currentFolderId()), PICK_COPY_MULTIPLE_REQUEST);
	}

	private long currentFolderId() {
		PCFile current = getCurrentFolder();
		return current == null || current.folderId < 0 ? 0 : current.folderId;
	}

	@Override
	public void openFileSettings(PCFile file) {
		if (file.isFolder) {
			goSeeSettings(file.folderId);
		} else {
			showFileInfo(file);
		}
	}

	@Override
	public void goSaveFile(PCFile selected) {
		File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		FoldersClient.getInstance().saveFile(selected, downloads.getAbsolutePath(), new DownloadFinishedListener() {
			@Override
			public void onFinish(File downloadedFile) {
				downloadCompleted(downloadedFile);
			}
		}, downloadDialogData(selected));
		finishActionMode();
	}

	@Override
	public void shareAsFile(PCFile file) {
		FoldersClient.getInstance().saveFile(file, PCConstants.PCFilesTempPath, new DownloadFinishedListener() {
			@Override
			public void onFinish(File downloadedFile) {
				Uri uri = FileProvider.getUriForFile(PCFolderActivity.this, getString(R.string.authority), downloadedFile);
				Intent send = new Intent(Intent.ACTION_SEND);
				send.setType(file.contentType != null ? file.contentType : "*/*");
				send.putExtra(Intent.EXTRA_STREAM, uri);
				send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				startActivity(Intent.createChooser(send, file.name));
			}
		}, downloadDialogData(file));
		finishActionMode();
	}

	private PCDialogDataHolder downloadDialogData(PCFile file) {
		return new PCDialogDataHolder(getString(R.string.downloadingFiles), file.name, true, true);
	}

	@Override
	public void showFileInfo(PCFile file) {
		displayFileInfo(file);
	}

	@Override
	public void onError(@StringRes int errorId) {
		Toast.makeText(this, errorId, Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean canShare() {
		List<PCFile> selected = getSelectedItems();
		if (selected == null || selected.isEmpty()) {
			return false;
		}
		for (PCFile file : selected) {
			if (file.isFolder ? !file.canShare() : !file.canRead) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canDelete() {
		List<PCFile> selected = getSelectedItems();
		if (selected == null || selected.isEmpty()) {
			return false;
		}
		for (PCFile file : selected) {
			if (!file.canDelete) {
				return false;
			}
		}
		return true;
	}

	private void showLoading(@StringRes int messageId) {
		DialogUtils.dismissIfValid(loadingDialog);
		loadingDialog = android.app.ProgressDialog.show(this, null, getString(messageId), true, true);
	}

	private void shareText(String text) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(send, null));
	}

	/**
	 * Opens a file: the file is fetched and handed to an app that shows its type. folderId is the
	 * folder or category it was opened from; fromCategory/fromFavourites say which of the screens
	 * it was; thumbLinks are the thumbnail links the list already has.
	 */
	public void openHFFile(PCFile file, long folderId, boolean fromCategory, boolean fromFavourites,
						   java.util.HashMap<Long, String> thumbLinks) {
		SLog.d(TAG, "openHFFile " + file.fileId + " from " + folderId + (fromCategory ? " (category)" : "")
				+ (fromFavourites ? " (favourites)" : ""));
		FoldersClient.getInstance().openFile(file, downloadDialogData(file));
	}

	/** Adds the file to the listing of the folder shown when the given folder is that one. */
	public void addFileAsChildToFolder(PCFile file, PCFile folder) {
		PCFile current = getCurrentFolder();
		if (current != null && folder != null && current.folderId == folder.folderId) {
			addIfMissing(current, file);
		}
	}

	/** The DBHelper form of the folder (model.PCFile). */
	public void addFileAsChildToFolder(PCFile file, com.jallevo.model.PCFile folder) {
		if (folder != null) {
			addFileAsChildToFolder(file, PCFile.fromModel(folder));
		}
	}

	/** Adds the file to the listing of its parent wherever that parent is on the folder stack. */
	public void addChildInBackStackFolders(PCFile file) {
		for (PCFile folder : backStack) {
			if (folder.folderId == file.parentfolder_id) {
				addIfMissing(folder, file);
			}
		}
	}

	private static void addIfMissing(PCFile folder, PCFile file) {
		if (folder.files == null) {
			folder.files = new ArrayList<PCFile>();
		}
		for (PCFile child : folder.files) {
			if (child.isFolder == file.isFolder
					&& (file.isFolder ? child.folderId == file.folderId : child.fileId == file.fileId)) {
				return;
			}
		}
		folder.files.add(file);
	}

	/**
	 * A copied file's name is taken in the destination: overwrite it, keep both (the copy gets a
	 * free name) or skip.
	 */
	public void confirmCopy(final PCFile file, final long toFolderId) {
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.resolution_decision_info_single, file.name))
				.setPositiveButton(R.string.resolution_overwrite, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						FoldersClient.getInstance().copyFile(file, toFolderId, file.name);
					}
				})
				.setNeutralButton(R.string.resolution_rename, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						FoldersClient.getInstance().copyFile(file, toFolderId, freeName(file.name, toFolderId));
					}
				})
				.setNegativeButton(R.string.resolution_skip, null)
				.show();
	}

	/**
	 * A moved file's name is taken in the destination: overwrite it or skip. With
	 * refreshCurrent the folder shown is reloaded after the move.
	 */
	public void confirmMove(final PCFile file, final long toFolderId, final boolean refreshCurrent) {
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.resolution_decision_info_single, file.name))
				.setPositiveButton(R.string.resolution_overwrite, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						refreshAfterMove = refreshCurrent;
						FoldersClient.getInstance().moveFile(file, toFolderId);
					}
				})
				.setNegativeButton(R.string.resolution_skip, null)
				.show();
	}

	/** "name (n).ext" with the first n whose name the folder does not hold. */
	private String freeName(String name, long folderId) {
		int dot = name.lastIndexOf('.');
		String base = dot > 0 ? name.substring(0, dot) : name;
		String ext = dot > 0 ? name.substring(dot) : "";
		String candidate = name;
		for (int n = 1; DB_link.fileNameAlreadyExistsInFolder(candidate, folderId); n++) {
			candidate = base + " (" + n + ")" + ext;
		}
		return candidate;
	}

	/** A horizontal progress dialog (0..100), not shown yet. */
	public android.app.ProgressDialog createDownloadProgressDialog() {
		android.app.ProgressDialog dialog = new android.app.ProgressDialog(this);
		dialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMax(100);
		return dialog;
	}

	/**
	 * From now on, file operations that reach the account (diffs) reload the folder stack and the
	 * listing shown.
	 */
	public void startDiffListener() {
		if (diffListener == null) {
			diffListener = new DiffFileOperationsEvent.Listener() {
				@Override
				public void onEventMainThread(DiffFileOperationsEvent event) {
					refreshBackStack();
					onDataSetChanged();
				}
			};
			eventDriver.register(diffListener);
		}
	}

	/**
	 * The app's passcode lock: while it is on and locked, the unlock screen that the manifest names
	 * (PasscodeLockApplicationCallback.KEY_UNLOCK_TARGET) comes first. The guard of the current
	 * screens shows it by itself only over fragment activities, so these screens ask here.
	 */
	protected void askForPassIfNeeded() {
		if (lockGuard == null) {
			String target;
			try {
				android.os.Bundle metaData = getPackageManager()
						.getApplicationInfo(getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
				target = metaData != null
						? metaData.getString(com.jallevo.navigation.passcode.PasscodeLockApplicationCallback.KEY_UNLOCK_TARGET)
						: null;
			} catch (android.content.pm.PackageManager.NameNotFoundException e) {
				target = null;
			}
			if (target == null) {
				return;
			}
			unlockComponent = new android.content.ComponentName(this, target);
			lockGuard = com.jallevo.navigation.passcode.PasscodeLockGuard.Companion.attach(this, unlockComponent);
		}
		if (lockGuard.getApplicationLockManager().getState().getValue()
				instanceof com.jallevo.navigation.passcode.Enabled.Locked) {
			startActivity(new Intent().setComponent(unlockComponent));
		}
	}

	// ---- tutorial ----

	/**
	 * Shows the tutorial pages (instant upload, invite, share) from the given one; while
	 * structureLoading, the instant upload page hides its start button.
	 */
	public void showTutorialDialog(int position, boolean structureLoading) {
		if (tutorialDialog != null && tutorialDialog.isShowing()) {
			tutorialDialog.dismiss();
		}
		tutorialPosition = position;
		tutorialShowing = true;
		tutorialDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		tutorialDialog.setContentView(R.layout.tutorial_layout);
		pager = (ViewPager) tutorialDialog.findViewById(R.id.vp_gallery);
		ArrayList<Integer> pids = new ArrayList<Integer>();
		pids.add(TutorialPagerAdapter.TUT_ID_Instant_upload);
		pids.add(TutorialPagerAdapter.TUT_ID_Invite);
		pids.add(TutorialPagerAdapter.TUT_ID_Share);
		tutorialAdapter = new TutorialPagerAdapter(this, pids) {
			@Override
			public void onActionButtonClicked(int clickedButton) {
				onTutorialAction(clickedButton);
			}
		};
		tutorialAdapter.setStructureLoading(structureLoading);
		pager.setAdapter(tutorialAdapter);
		pager.setCurrentItem(position);
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int page) {
				tutorialPosition = page;
			}
		});
		tutorialDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				tutorialShowing = false;
			}
		});
		tutorialDialog.show();
	}

	private void onTutorialAction(int tutorialId) {
		if (tutorialDialog != null) {
			tutorialDialog.dismiss();
		}
		if (tutorialId == TutorialPagerAdapter.TUT_ID_Instant_upload) {
			startActivity(new Intent(this, AutoUploadSettingsActivity.class));
		} else if (tutorialId == TutorialPagerAdapter.TUT_ID_Invite) {
			// The home screen stops offering the invite tutorial once it was used.
			getSettings().edit().putBoolean(DB_link.getCachedUser().userid + "inv_", true).apply();
			shareText(getString(R.string.invite_friend_dialog_premium_user_message) + " " + PCConstants.BASE_SITE_URL);
		}
		SLog.d(TAG, "tutorial action " + tutorialId);
	}

	// ---- the screens ----

	public abstract void initFolders();

	public abstract void currentFolderSetCallback(PCFile newCurrent, PCFile oldCurrent, boolean goingBack);

	public abstract void onUploadStarted();

	public abstract void favouriteFinished();

	public abstract void renameFinished(PCFile oldFile, PCFile newFile);

	public abstract void downloadCompleted(File downloadedFile);

	public abstract void onDataSetChanged();

	public abstract void refreshFolderContent();

	public abstract void onMoveMultipleResult(int resultCode, Intent data);

	public abstract void onCopyMultipleResult(int resultCode, Intent data);

	public abstract void onCopyFolderResult(int resultCode, Intent data);
}
