/*
 * Shows the files of one category, or every file when the category is -1, which it reads from
 * DB_link in pages. Rows are sorted by an arrangement that is stored per user and per category,
 * and the screen adds multi-selection through an action mode with copy, move and delete sent as
 * APIConnector tasks. Paging state (dbQueryLimit, dbQueryOffset, loadMore) is shared by the first
 * load, the scroll listener, the refresh and reload paths, and instance-state saving. onCreate
 * must run initUI before initFolders, because initFolders uses the progress bar that initUI looks
 * up. Subclasses supply the concrete list view, adapter and selection handling.
 */
package com.jallevo;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.copyfolder.CopyFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.CopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.deletemultiple.bulk.BulkDeleteMixedResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCAdapter;
import com.jallevo.categories.GridCategoryActivity;
import com.jallevo.categories.ListCategoryActivity;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.widget.OnCheckedChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base screen for the grid and list category screens; getIntentForCategory picks which one to
 * start.
 */
public abstract class CategoryActivity extends PCFolderActivity implements AbsListView.RecyclerListener, OnCheckedChangeListener {

	/**
	 * Tells processActivityResult which kind of folder-picker result it is handling.
	 */
	enum ResultType {
		CopyFolder, CopyMultiple, MoveMultiple
	}

	public final static String EXTRA_CATEGORY = "category";

	public static final String TAG = "CategoryActivity";
	// Saving current category
	public static final String KEY_CATEGORY = "category",
			KEY_CURRENT_OFFSET = "currentOffset", KEY_EDIT_MODE = "editMode";

	/**
	 * Folder waiting to be copied; a CopyFolder result pastes it only when non-null, and a
	 * successful copy sets it back to null.
	 */
	private PCFile folderForCopy = null;
	/**
	 * -1 means all files; values 1 to 5 select a category title and query, and any other value
	 * falls back to the "all" title.
	 */
	public int category = -1;
	protected ProgressBar pbLoadFolder;

	/**
	 * Captured in onStop and passed to initFolders in onCreate.
	 */
	private int curPosition = 0;
	public ArrayList<PCFile> currentDataset;
	/**
	 * Settings key holding the sort order, for example user id 7 and category 1 give "7_1_arr".
	 */
	private String categoryKey;
	/**
	 * Sort order passed to the DB queries: 0, 1 or 3 as chosen by the user, otherwise 2, which is
	 * also the default.
	 */
	private int arrangement;
	/**
	 * Rows fetched per query; it can be enlarged to reload everything already shown in one query.
	 */
	private int dbQueryLimit = 300;
	/**
	 * Index of the next row to fetch; it is advanced by dbQueryLimit after each query, not by the
	 * number of rows returned.
	 */
	private int dbQueryOffset = 0;
	/**
	 * Cleared once a query returns fewer rows than dbQueryLimit, which stops further scroll
	 * paging.
	 */
	private boolean loadMore = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			category = savedInstanceState.getInt(KEY_CATEGORY, -1);
			// Reload as many items as were loaded before
			dbQueryLimit = savedInstanceState.getInt(KEY_CURRENT_OFFSET, 0);
			// Starting at row 0 with the enlarged limit reloads all earlier pages at once: three
			// pages of 300 saved an offset of 900, so one query of 900 rows follows.
			dbQueryOffset = 0;
		} else {
			category = getIntent().getIntExtra(EXTRA_CATEGORY, -1);
			dbQueryOffset = 0;
		}
		// Relies on a cached user being present, because its userid goes into the settings key.
		PCUser user = DB_link.getCachedUser();
		categoryKey = user.userid + "_" + category + "_arr";
		arrangement = getSettings().getInt(categoryKey, 2);
		// initMechanics attaches the list listeners and initFolders then loads the first page into
		// the adapter.
		initUI();
		initMechanics();
		initFolders(curPosition);
		ContentActions.Navigation.setActHome(actionBar, drawerToggle);
	}

	protected abstract void initAdapter(int position);

	protected abstract void initSpecificUi();

	protected abstract void setCurrentSelection(int position, int offset);

	protected abstract void setFiles(List<PCFile> files);

	protected abstract AbsListView getListView();

	protected abstract PCAdapter getAdapter();

	@Override
	public boolean toggleSelectAll() {
		// Passes the adapter's row count so that every row can be checked or unchecked together.
		return ContentActions.SelectionHelper.toggleSelectionAll(getListView()
				.getAdapter().getCount(), getListView());
	}

	public void onStop() {
		// Stores the first visible row so that a later initFolders(curPosition) can scroll back to
		// it.
		curPosition = getCurrentPosition();
		super.onStop();
	}

	protected final int getCurrentPosition() {
		return getListView().getFirstVisiblePosition();
	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Reapplies the saved choice mode and, when it was multiple choice, restarts the action
		// mode so that the checked rows keep their menu.
		if (state != null && state.listState != null) {
			SLog.d(TAG, "onRestoreInstanceState - this.state.listState: "
					+ state.listState);
			getListView().setChoiceMode(state.listChoiceMode);
			if ((getListView().getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE)
					&& actionMode == null)
				actionMode = startActionMode(filesActionCallback);
			if (state.listState != null)
				getListView().onRestoreInstanceState(state.listState);
			// The saved first visible position is passed as both the position and the offset.
			setCurrentSelection(state.listPosition, state.listPosition);
		}
	}

	protected void onSaveInstanceState(Bundle outState) {
		outState.putInt(KEY_CATEGORY, category);
		// The offset equals the number of rows requested so far; onCreate reads it back as the new
		// query limit.
		outState.putInt(KEY_CURRENT_OFFSET, dbQueryOffset);
		state.listState = getListView().onSaveInstanceState();
		state.listPosition = getListView().getFirstVisiblePosition();
		state.listChoiceMode = getListView().getChoiceMode();
		state.save(outState);
		SLog.d(TAG, "onSaveInstanceState: " + outState);
		super.onSaveInstanceState(outState);
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Cleared before the menu is built.
		showFoldersFirst = false;
		return super.onCreateOptionsMenu(menu);
	};

	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		int length = menu.size();
		// Every menu item is hidden while the drawer is open and shown again when it closes.
		for (int i = 0; i < length; i++)
			menu.getItem(i).setVisible(!drawerOpen);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			handled = ContentActions.Navigation.actUpAsHome(drawerLayout);
			break;
		case R.id.mi_new:
		case R.id.mi_desc:
		case R.id.mi_asc:
		case R.id.mi_old:
			// The menu item's order value is used as the sort type handed to sortContent.
			sortContent(item.getOrder(), false);
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	public void sortContent(int type, boolean sortFolderFirst) {
		// Types 0, 1 and 3 are kept; any other type, including 2, becomes 2. Each case resets the
		// offset so that the reload starts at the first row.
		switch (type) {
		case 0:
			arrangement = 0;
			dbQueryOffset = 0;
			break;
		case 1:
			arrangement = 1;
			dbQueryOffset = 0;
			break;
		case 3:
			dbQueryOffset = 0;
			arrangement = 3;
			break;
		default:
			arrangement = 2;
			dbQueryOffset = 0;
			break;
		}
		// commit writes the setting synchronously, so the new order is stored before initFolders
		// queries with it.
		getSettings().edit().putInt(categoryKey, arrangement).commit();
		initFolders();
	}

	public final List<PCFile> getSelectedItems() {
		// Builds a checked flag for each row index and maps the checked indexes to the adapter's
		// items; every call walks the whole list.
		SparseBooleanArray sba = new SparseBooleanArray();
		int count = getListView().getCount();
		for (int i = 0; i < count; i++) {
			sba.put(i, getListView().isItemChecked(i));
		}
		return ContentActions.SelectionHelper.selectedToList(sba, getAdapter()
				.getItems());
	}

	@Override
	public void onActionModeDestroyed(ActionMode mode) {
		// Deferred to the list's message queue, so the choice reset and redraw run after the
		// current call returns.
		getListView().post(new Runnable() {
			@Override
			public void run() {
				getListView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
				getListView().clearChoices();
				getListView().requestLayout();
				if (getAdapter() != null) {
					getAdapter().notifyDataSetChanged();
				}
				getListView().invalidateViews();
			}
		});
		super.onActionModeDestroyed(mode);
	}

	public void initUI() {
		initSpecificUi();
		// pbLoadFolder must be set here, because initFolders shows and hides it.
		pbLoadFolder = (ProgressBar) findViewById(R.id.pbFolder);
		actionBar.setTitle(CategoryNameDeterminer(category));
	}

	protected final void updateOnScroll() {
		// Called after rows are appended so that the list redraws and the adapter refreshes its
		// links.
		getAdapter().notifyDataSetChanged();
		getAdapter().updateLinks();
	}

	public void initMechanics() {
		getListView().setOnItemLongClickListener(
				new AdapterView.OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						boolean handled = false;
						// Only Checkable rows enter selection: the list switches to multiple
						// choice and the row's checked state is flipped. Other rows return false
						// and the long press is not consumed.
						if (view instanceof Checkable) {
							AbsListView listView = getListView();
							listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
							listView.setItemChecked(position,
									!((Checkable) view).isChecked());
							handled = true;

						}
						return handled;
					}
				});
		getListView().setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// With nothing checked and the last-check flag set, the click only clears
						// the flag. With nothing checked otherwise, it opens the clicked file.
						// When rows are checked, nothing happens here.
						int checkedItemsCount = getSelectedItemsCount();
						if (checkedItemsCount == 0
								&& filesActionCallback.isLastCheck()) {
							SLog.d(TAG, "OnItemClickListener - EXIT_CHECK_MODE");
							filesActionCallback.setLastCheck(false);
						} else if (checkedItemsCount <= 0) {
							SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
							// Clearing the saved list state keeps a later restore from bringing
							// back the previous choice mode.
							state.listState = null;
							state.listChoiceMode = AbsListView.CHOICE_MODE_NONE;
							PCFile clickedFile = currentDataset.get(position);
							openHFFile(clickedFile, category, true, false,
									getAdapter().getThumbLinks());
						}
					}
				});
		getListView().setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Load the next page once the user has scrolled past the middle
				if (firstVisibleItem > (totalItemCount / 2) && loadMore) {
					SLog.d(TAG, "ImagesUpdate limit: " + dbQueryLimit
							+ " offset: " + dbQueryOffset);
					ArrayList<PCFile> files = category == -1 ? DB_link
							.getAllFiles(arrangement, dbQueryLimit,
									dbQueryOffset) : DB_link
							.getCategoryFiles(category, arrangement,
									dbQueryLimit, dbQueryOffset);
					// For example, with a limit of 300 a page of 120 rows sets loadMore to false.
					loadMore = (files.size() == dbQueryLimit);
					SLog.d(TAG, "ImagesUpdate loadMore " + loadMore + " size "
							+ files.size());
					// Rows are appended to the shared dataset that the adapter shows.
					currentDataset.addAll(files);
					dbQueryOffset += dbQueryLimit;
					updateOnScroll();
				}
			}
		});

		getListView().setRecyclerListener(this);
		// When no background task is pending or running, the finished flag is true only if no task
		// failed; otherwise it is passed true.
		if (!BackgroundTasksService.BTManager.hasPendingOrRunning())
			setAllTaskFinished(BackgroundTasksService.BTManager.getFailedCount() != 0 ? false : true);
		else
			setAllTaskFinished(true);
		// Highlights the drawer icon for categories 1 to 4; category 5 and -1 leave every icon as
		// it is.
		switch (category) {
		case 1:
			imvImages.setImageResource(R.drawable.left_menu_top_active_photos);
			break;
		case 2:
			imvVideo.setImageResource(R.drawable.left_menu_top_active_video);
			break;
		case 3:
			imvAudio.setImageResource(R.drawable.left_menu_top_active_music);
			break;
		case 4:
			imvDocs.setImageResource(R.drawable.left_menu_top_active_docs);
			break;
		default:
			break;
		}
	}

	public void initFolders(int position) {
		// Builds a virtual folder with folderId -1 that holds the loaded rows, so that the
		// folder-based base class can display the category.
		PCFile curentFolder = new PCFile(CategoryNameDeterminer(category), true);
		curentFolder.folderId = -1;
		pbLoadFolder.setVisibility(View.VISIBLE);

		if (category == -1) {
			SLog.d(TAG, "ImagesUpdate limit: " + dbQueryLimit + " offset: "
					+ dbQueryOffset);
			// Loads one page from the current offset; callers that want a fresh list reset
			// dbQueryOffset to 0 first.
			currentDataset = DB_link.getAllFiles(arrangement, dbQueryLimit,
					dbQueryOffset);
			SLog.d(TAG,
					"ImagesUpdate dataset size" + currentDataset.size() + "");
		} else {
			SLog.d(TAG, "ImagesUpdate limit: " + dbQueryLimit + " offset: "
					+ dbQueryOffset);
			currentDataset = DB_link.getCategoryFiles(category, arrangement,
					dbQueryLimit, dbQueryOffset);
		}
		dbQueryOffset += dbQueryLimit;
		// A full page means more rows may exist, so scroll paging stays enabled.
		loadMore = currentDataset.size() == dbQueryLimit;

		curentFolder.files = currentDataset;

		SLog.d(TAG, "initFolders - currentDataset:" + currentDataset);
		// The adapter is built before the virtual folder is set, so the folder callbacks find it
		// ready.
		initAdapter(position);
		pbLoadFolder.setVisibility(View.GONE);
		setCurrentFolder(curentFolder, 0, true);
	}

	@Override
	public void initFolders() {
		// The adapter starts at position 1 when no task is pending and none failed, otherwise at
		// 0; the offset is not reset here.
		if (!BackgroundTasksService.BTManager.hasPendingOrRunning()
				&& BackgroundTasksService.BTManager.getFailedCount() <= 0)
			initFolders(1);
		else
			initFolders(0);
	}

	public void openFile(File file, String mimetype) {
		// A null file does nothing; when no app can open the file, the error is shown in a dialog.
		if (file != null) {
			try {
				Intent intent = new Intent();
				intent.setAction(android.content.Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(file), mimetype);
				startActivity(intent);
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
				InfoDialog.makeDialog(this,
						getString(R.string.error_cant_open),
						getString(R.string.ok_label));
			}
		}
	}

	/**
	 * Maps category numbers 1 to 5 to their titles and uses the "all" title for any other value.
	 */
	private String CategoryNameDeterminer(int category) {
		String title;
		switch (category) {
		case 1:
			title = getString(R.string.title_images);
			break;
		case 2:
			title = getString(R.string.title_videos);
			break;
		case 3:
			title = getString(R.string.title_audio);
			break;
		case 4:
			title = getString(R.string.title_docs);
			break;
		case 5:
			title = getString(R.string.title_archives);
			break;
		default:
			title = getString(R.string.title_all);
			break;

		}
		return title;
	}

	public void onCopyFolderResult(int resultCode, Intent data) {
		processActivityResult(resultCode, data, ResultType.CopyFolder);
	}

	public void onCopyMultipleResult(int resultCode, Intent data) {
		processActivityResult(resultCode, data, ResultType.CopyMultiple);
	}

	public void onMoveMultipleResult(int resultCode, Intent data) {
		processActivityResult(resultCode, data, ResultType.MoveMultiple);
	}

	private void processActivityResult(int resultCode, Intent data,
			ResultType result) {
		// Only RESULT_OK with data acts, using folder id 0 if the extra is absent. The action mode
		// is finished in every case, including cancel.
		if ((resultCode == RESULT_OK) && (data != null)) {
			long folderId = data.getLongExtra(
					FolderPickerActivity.RESULT_FOLDER_ID, 0);

			switch (result) {
			case CopyFolder:
				// As in the other folder screens, only a folder remembered for copying is pasted.
				if (folderForCopy != null) {
					pasteFolder(folderForCopy, folderId);
				}
				break;
			case CopyMultiple:
				// Reads the checked rows before finishActionMode clears them.
				pasteSeveralFile(getSelectedItems(), folderId);
				break;
			case MoveMultiple:
				moveSeveralFile(getSelectedItems(), folderId);
				break;
			}
		}
		finishActionMode();
	}

	protected final void refreshAfterFileSystemChange() {
		getAdapter().notifyDataSetChanged();
		DialogUtils.dismissIfValid(loadingDialog);
	}

	public void pasteSeveralFile(List<PCFile> in_files, long to_folder) {
		// Copies the list so that later changes to the selection do not change the batch; an empty
		// list starts nothing.
		final ArrayList<PCFile> files = new ArrayList<>(in_files);
		if (files.size() != 0) {
			loadingDialog = ProgressDialog.show(CategoryActivity.this,
					getString(R.string.action_pasting),
					getString(R.string.action_pasting), true, true);
			ResultHandler taskHandler = new ResultHandler() {

				@Override
				public void onSuccess(Object r) {
					// A null result marks the end of the batch; a non-null success changes nothing
					// on screen.
					if (r == null)
						refreshAfterFileSystemChange();
				}

				@Override
				public void onFailure(Object r) {
					if (r == null)
						refreshAfterFileSystemChange();
					else {
						// A failure bundle carries the file, a conflict flag and the destination;
						// a conflict asks the user through confirmCopy, and any other failure
						// shows a toast.
						Bundle b = (Bundle) r;
						PCFile notcopiedFile = (PCFile) b.getSerializable("file");
						boolean conflict = b.getBoolean("conflict");
						if(conflict){
							long toFolder = b.getLong("destination");
							confirmCopy(notcopiedFile,toFolder);
						}else{
							Toast.makeText(
									CategoryActivity.this,
									getString(R.string.error_cant_paste,
											notcopiedFile.name), Toast.LENGTH_SHORT)
							.show();
						}
					}
				}
			};
			CopyMultipleResponseHandlerTask copyTask = new CopyMultipleResponseHandlerTask(
					taskHandler, DB_link.getAccessToken(), files, to_folder);
			APIConnector.executeCopyMultiple(copyTask);
		}
	}

	public void moveSeveralFile(List<PCFile> in_files, long to_folder) {
		// Same flow as pasteSeveralFile, but runs a bulk move and resolves conflicts with
		// confirmMove.
		final ArrayList<PCFile> files = new ArrayList<>(in_files);
		if (files.size() != 0) {
			loadingDialog = ProgressDialog.show(CategoryActivity.this,
					getString(R.string.action_moving),
					getString(R.string.action_moving), true, true);
			ResultHandler taskHandler = new ResultHandler() {

				@Override
				public void onSuccess(Object r) {
					if(r==null){
						refreshAfterFileSystemChange();
						DialogUtils.dismissIfValid(loadingDialog);
					}
				}

				@Override
				public void onFailure(Object r) {
					if(r==null){
						refreshAfterFileSystemChange();
						DialogUtils.dismissIfValid(loadingDialog);
					}else{
						Bundle b = (Bundle) r;
						final PCFile notcopiedFile = (PCFile) b.getSerializable("file");
						final boolean conflict = b.getBoolean("conflict");
						if(conflict){
							long toFolder = b.getLong("destination");
							// The third argument to confirmMove is false.
							confirmMove(notcopiedFile,toFolder, false);
						}else{
							Toast.makeText(CategoryActivity.this,
									getString(R.string.error_cant_move,notcopiedFile.name), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};
			BulkMoveMultipleResponseHandlerTask moveMultipleTask = new BulkMoveMultipleResponseHandlerTask(
					taskHandler, DB_link.getAccessToken(), files, to_folder);
			APIConnector.executeBulkMoveMultiple(moveMultipleTask);
		}
	}

	public void pasteFolder(PCFile folder, long to_folder_id) {
		// The progress dialog can be cancelled by the user.
		loadingDialog = ProgressDialog.show(CategoryActivity.this,
				getString(R.string.action_copying),
				getString(R.string.action_copying), true, true);
		ResultHandler copyFolderHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object r) {
				loadingDialog.dismiss();
				folderForCopy = null;
			}

			@Override
			public void onFailure(Object r) {
				// A null failure only dismisses the dialog; a failure carrying a name shows that
				// name in a toast.
				if (r == null) {
					loadingDialog.dismiss();
				} else {
					String name = (String) r;
					Toast.makeText(CategoryActivity.this,
							getString(R.string.error_cant_copy, name),
							Toast.LENGTH_SHORT).show();
				}
			}
		};
		CopyFolderResponseHandlerTask task = new CopyFolderResponseHandlerTask(
				copyFolderHandler, DB_link.getAccessToken(), folder,
				to_folder_id);
		APIConnector.executeCopyFolder(task);
	}

	protected void refreshAfterDelete() {
		// Reapplies the current folder at the first visible row, then redraws and dismisses the
		// loading dialog.
		setCurrentFolder(getCurrentFolder(), getListView()
				.getFirstVisiblePosition(), true);
		refreshAfterFileSystemChange();
	}

	public void deleteMultiple(List<PCFile> filesForDelete) {
		final ArrayList<PCFile> files = new ArrayList<PCFile>(filesForDelete);
		// The delete task starts only after the user presses the positive button; the negative
		// button just closes the dialog.
		if (files.size() != 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.confirm_delete_file_msg);
			builder.setTitle(R.string.confirm_delete_title);
			builder.setPositiveButton(R.string.label_delete,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							loadingDialog = ProgressDialog
									.show(CategoryActivity.this,
											getString(R.string.action_deleting_multiple),
											getString(R.string.action_deleting),
											true, true);
							ResultHandler deleteHandler = new ResultHandler() {
								@Override
								public void onSuccess(Object r) {
									// A null result means the batch is done and the folder is
									// refreshed. A file result is a single deleted item, removed
									// from the current folder by folder id or by file id.
									if ((r == null)) {
										refreshAfterDelete();
									} else {
										PCFile deletedFile = (PCFile) r;
										PCFile currentFolder = getCurrentFolder();
										if (deletedFile.isFolder)
											currentFolder
													.removeChildFolder(deletedFile.folderId);
										else
											currentFolder
													.removeChildFile(deletedFile.fileId);
										refreshAfterFileSystemChange();
									}
								}

								@Override
								public void onFailure(Object r) {
									// On failure the result is cast to the file that could not be
									// deleted.
									PCFile notDeletedFile = (PCFile) r;
									Toast.makeText(
											CategoryActivity.this,
											getString(
													R.string.error_cant_delete,
													notDeletedFile.name),
											Toast.LENGTH_SHORT).show();
								}
							};
							BulkDeleteMixedResponseHandlerTask deleteTask = new BulkDeleteMixedResponseHandlerTask(
									deleteHandler, files);
							APIConnector.executeBulkDeleteMixed(deleteTask);
						}
					});
			builder.setNegativeButton(R.string.cancel_label,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}
					});
			AlertDialog dlg = builder.create();
			dlg.setCanceledOnTouchOutside(true);
			DialogUtils.showDialog(this, dlg);
		}
	}

	@Override
	public void renameFinished(PCFile oldFile, PCFile newFile) {
		getAdapter().notifyDataSetChanged();
		getListView().invalidate();
		finishActionMode();

	}

	@Override
	public void onUploadStarted() {
		getAdapter().notifyDataSetChanged();
		getListView().invalidate();
		getListView().invalidateViews();
	}

	@Override
	public void favouriteFinished() {
		finishActionMode();
	}

	@Override
	public void endUploadFileSequence(ArrayList<Uri> files, long folderId) {
	}

	@Override
	public void currentFolderSetCallback(PCFile newCurrent, PCFile oldCurrent,
			boolean goingBack) {
		// The subtitle counts the whole category in the DB, not the rows loaded; a count of
		// exactly 1 uses the singular string.
		int itemsCount = DB_link.getNumberOfFilesInCategory(category);
		if (itemsCount == 1) {
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.oneItem,
					1, true);
		} else {
			ContentActions.Navigation.setUpSubTitle(actionBar,
					R.string.itemsCount, itemsCount, true);
		}
	}

	@Override
	public void downloadCompleted(File downloadedFile) {
		Toast.makeText(
				this,
				downloadedFile.getName() + " "
						+ getString(R.string.saved_at_linker) + " "
						+ downloadedFile.getAbsolutePath(), Toast.LENGTH_SHORT)
				.show();
	}

	@Override
	public final void sendTreePubLinkFinished(String link) {
		// Ends selection if the action mode is active, then redraws the rows.
		if (actionMode != null) {
			actionMode.finish();
		}
		getAdapter().notifyDataSetChanged();

	}

	@Override
	public void onDataSetChanged() {
		// Reload everything that has been loaded so far in one query
		if (dbQueryOffset > 0)
			dbQueryLimit = dbQueryOffset;
		// Together with the enlarged limit, restarting at row 0 reloads everything shown: an
		// offset of 600 becomes one query of 600 rows at the same position. With an offset of 0
		// the limit is left unchanged.
		dbQueryOffset = 0;
		initFolders(getCurrentPosition());
	}

	@Override
	public void onChangingPage() {
		finishActionMode();
	}

	protected final int getSelectedItemsCount() {
		return getSelectedItems().size();
	}

	public void refreshFolderContent() {
		// Reloads the first page with the current limit and hands it to the subclass through
		// setFiles; currentDataset is not reassigned here.
		dbQueryOffset = 0;
		ArrayList<PCFile> files = category == -1 ? DB_link.getAllFiles(arrangement,
				dbQueryLimit, dbQueryOffset) : DB_link.getCategoryFiles(
				category, arrangement, dbQueryLimit, dbQueryOffset);
		dbQueryOffset += dbQueryLimit;
		loadMore = files.size() == dbQueryLimit;
		setFiles(files);
		getAdapter().notifyDataSetChanged();
	}

	public static Intent getIntentForCategory(Context starterContext,
			int category) {
		// Images and videos open in the grid screen and every other category in the list screen;
		// both receive the category layout and the category number.
		boolean displayAsGrid = (category == 1
				|| category == 2);
		Class c= displayAsGrid ? GridCategoryActivity.class : ListCategoryActivity.class;
		Intent intent =  new Intent(starterContext, c);		
		intent.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.categoies_folder);
		intent.putExtra(EXTRA_CATEGORY, category);
		return intent;
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		// Recycled rows are unchecked so that a reused view does not show another row's check.
		if (view instanceof Checkable) {
			((Checkable) view).setChecked(false);
		}
	}

	@Override
	public boolean isPrepared() {
		// True only once the subclass has created both the list view and the adapter.
		return (getListView() != null && getAdapter() != null);
	}

	@Override
	public void onCheckedChanged(final View checkableView, boolean isChecked) {
		// An empty selection clears the last-check flag and ends the action mode. Otherwise the
		// action mode is started if needed and invalidated on the list's queue, so that its menu
		// matches the new selection.
		if (getSelectedItems().size() == 0) {
			filesActionCallback.setLastCheck(false);
			if (actionMode != null) {
				actionMode.finish();
			}
		} else {
			getListView().post(new Runnable() {
				@Override
				public void run() {
					if (actionMode == null) {
						actionMode = startActionMode(filesActionCallback);
					}
					actionMode.invalidate();
				}
			});
		}
	};
	
	/**
	 * Overrides the base method and does nothing on this screen.
	 */
	public void setSideMenuActive(){}
}
