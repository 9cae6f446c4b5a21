/*
 * Shows the signed-in user's favourite files and folders as a list read from the local database
 * through DB_link, and lets the user open folders and files, multi-select rows, and copy, move or
 * paste them with bulk API tasks. initFolders builds a root pseudo-folder with id -1 that holds
 * the favourites. Opening a favourite folder loads that folder's favourite children before it
 * becomes the current folder. currentFolderSetCallback rebuilds the adapter for whichever folder
 * it is given, and restores any saved list state. Listeners registered in onStart and removed in
 * onStop reload the data through onDataSetChanged or setCurrentFolder. The ListView's checked
 * positions are the single source of the selection used by the action mode and by the copy and
 * move results.
 */
package com.jallevo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.networking.tasks.copyfolder.CopyFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.bulk.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.holders.PCDiffEntry;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCUser;
import com.jallevo.listeners.BackgroundJobActionReceiver;
import com.jallevo.messaging.diff.DiffFileOperationsEvent;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * It implements the row-checked listener so that checking a row starts or ends the action mode. It
 * implements the recycler listener so that recycled rows are unchecked.
 */
public class FavouritesActivity extends PCFolderActivity implements
        CheckableRelativeLayout.OnCheckedChangeListener, AbsListView.RecyclerListener {

    public static final String TAG = "FavouritesActivity";

    /**
     * Created lazily the first time startFavListeners runs, and then reused across every
     * start/stop cycle. It is registered with eventDriver on each start and unregistered on each
     * stop.
     */
    protected DiffFileOperationsEvent.Listener changesFavReceiver;
    /**
     * Receives "hf_bg_job_started" broadcasts. Like the event listener, it is built once and
     * registered or unregistered in step with onStart and onStop.
     */
    protected BackgroundJobActionReceiver favsReceiver;
    /**
     * The folder waiting for a copy destination. onCopyFolderResult acts only while it is
     * non-null, and a successful folder copy resets it to null.
     */
    private PCFile folderForCopy = null;

    /**
     * Replaced by a new instance in initFolders and setAdapterData rather than updated in place.
     * Selection lookups map list positions onto its items.
     */
    public PCFolderAdapter folderAdapter;
    /**
     * The root favourites list as loaded by the last initFolders call.
     */
    public ArrayList<PCFile> currentDataset;

    /**
     * Sort code used when querying the root favourites list. It is loaded from settings in
     * onCreate, updated by sortContent, and read by initFolders and onDataSetChanged for the root
     * folder.
     */
    private int arrangement;
    private PCUser cachedUser;
    private String categoryKey;
    public static final String EXTRA_CATEGORY = "category";

    private TextView tvEmptyFolder;
    private ListView lvFolderList;
    private ProgressBar pbLoadFolder;
    private AdapterView.OnItemClickListener listClickListener;
    private AdapterView.OnItemLongClickListener listLongClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The setting key is per user, for example userid 42 gives "42_fav_arr". When nothing is
        // stored, code 6 is used.
        String categoryKey = DB_link.getCachedUser().userid + "_fav_arr";
        arrangement = getSettings().getInt(categoryKey, 6);

        // The order matters: initUI finds lvFolderList and pbLoadFolder, which initMechanics and
        // initFolders then use directly.
        initUI();
        initMechanics();
        initFolders();

        ContentActions.Navigation.setActHome(actionBar,
                drawerToggle);

        // Lets onMovedToScrapHeap uncheck rows as the list recycles them.
        lvFolderList.setRecyclerListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopFavListeners in onStop, so the receivers and subscriptions live only
        // while the activity is visible.
        startFavListeners();
    }

    /**
     * override on stop, removing listeners
     */
    @Override
    public void onStop() {
        super.onStop();
        stopFavListeners();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Scroll state, first visible position and choice mode go into this.state before super is
        // called. currentFolderSetCallback later reapplies them, which restores an open selection
        // after recreation.
        this.state.listState = lvFolderList.onSaveInstanceState();
        this.state.listPosition = lvFolderList.getFirstVisiblePosition();
        this.state.listChoiceMode = lvFolderList.getChoiceMode();
        this.state.save(outState);

        SLog.d(TAG, "onSaveInstanceState: " + outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void sortContent(int arr_type, boolean isFolderFolder) {
        if (isFolderFolder) {
            switch (arr_type) {
                case 0:
                    getCurrentFolder().arrangement = 4;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 4);
                    break;
                case 1:
                    getCurrentFolder().arrangement = 5;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 5);
                    break;
                case 2:
                    getCurrentFolder().arrangement = 6;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 6);
                    break;
                case 3:
                    getCurrentFolder().arrangement = 7;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 7);
                    break;
                case 4:
                    getCurrentFolder().arrangement =
                            getCurrentFolder().arrangement + 4;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, getCurrentFolder().arrangement);
                    break;

            }
        } else {
            switch (arr_type) {
                case 0:
                    getCurrentFolder().arrangement = 0;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 0);
                    break;
                case 1:
                    getCurrentFolder().arrangement = 1;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 1);
                    break;
                case 2:
                    getCurrentFolder().arrangement = 2;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 2);
                    break;
                case 3:
                    getCurrentFolder().arrangement = 3;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, 3);
                    break;
                case 4:
                    getCurrentFolder().arrangement =
                            getCurrentFolder().arrangement - 4;
                    DB_link.UpdateFolderArrangement(getCurrentFolder().folderId, getCurrentFolder().arrangement);
                    break;

            }
        }
        // Copying the folder's code into the field makes the root query in onDataSetChanged use
        // the new order.
        arrangement = getCurrentFolder().arrangement;
        onDataSetChanged();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Every menu item is hidden while the drawer is open. Returning true keeps the menu shown.
        int size = menu.size();
        for (int i = 0; i < size; i++)
            menu.getItem(i).setVisible(!this.drawerOpen);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button is handed to the navigation helper together with the drawer
                // layout.
                handled = ContentActions.Navigation.actUpAsHome(drawerLayout);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public void initUI() {
        this.lvFolderList = (ListView) findViewById(R.id.lv_folder_list);
        lvFolderList.setDrawSelectorOnTop(true);
        lvFolderList.setSelector(R.drawable.folder_item_states);
        this.pbLoadFolder = (ProgressBar) findViewById(R.id.pbFolder);
        // Kept hidden until initFolders shows it during loading.
        pbLoadFolder.setVisibility(View.GONE);
        actionBar.setTitle(R.string.title_favs);

        //start initiating UI elements
        this.tvEmptyFolder = (TextView) findViewById(R.id.tv_empty);
    }

    @Override
    public void initMechanics() {
        // A click falls into one of three cases. If filesActionCallback flagged a last check, the
        // click is consumed and the flag cleared. If nothing is checked, the item is opened.
        // Otherwise nothing happens here, and ListView's multiple-choice mode toggles the row
        // itself.
        listClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (filesActionCallback.isLastCheck()) {
                    filesActionCallback.setLastCheck(false);
                } else if (lvFolderList.getCheckedItemCount() == 0) {
                    // Dropping the saved choice mode and list state stops currentFolderSetCallback
                    // from restoring an old selection in the folder being entered.
                    state.listChoiceMode = ListView.CHOICE_MODE_NONE;
                    state.listState = null;
                    PCFile mFile = getCurrentFolder().files.get(position);
                    if (mFile.isFolder) {
                        // The action mode is left open during a copy sequence so that it survives
                        // navigating into a folder. Otherwise it is closed.
                        if (!isInCopySequence()) if (actionMode != null) actionMode.finish();
                        // Loads the folder's favourite children sorted by that folder's own
                        // arrangement. The current scroll position is then passed along to
                        // setCurrentFolder.
                        mFile.files = DB_link.getAllFavoiriteFilesAndFoldersForFolder(mFile.arrangement, mFile.folderId);
                        setCurrentFolder(mFile, lvFolderList
                                .getFirstVisiblePosition());
                    } else {
                        // Opens the file with the thumbnail links the adapter has collected, then
                        // refreshes the rows.
                        openHFFile(mFile, mFile.parentfolder_id, false, true, folderAdapter.getThumbLinks());
                        folderAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
        lvFolderList.setOnItemClickListener(listClickListener);

        //initiate long click listener handles MULTIPLE selection
        listLongClickListener = new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                boolean handled = false;
                if (view instanceof CheckableRelativeLayout) {

                    lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    boolean newState = !((Checkable) view).isChecked();
                    lvFolderList.setItemChecked(position, newState);
                    handled = true;
                }

                return handled;
            }
        };

        lvFolderList.setOnItemLongClickListener(listLongClickListener);

        // Sets the initial all-tasks-finished flag. It is true while tasks are pending or running.
        // Otherwise it is true only when the failed count is zero; for example, nothing running
        // with 2 failures gives false.
        boolean isTaskRunning = BackgroundTasksService.BTManager.hasPendingOrRunning();
        if (isTaskRunning) {
            setAllTaskFinished(true);
        } else {
            setAllTaskFinished(BackgroundTasksService.BTManager.getFailedCount() == 0);
        }

    }

    @Override
    protected boolean handleBackPressed() {
        boolean handled = false;
        if (this.actionMode != null) {
            this.actionMode.finish();
            handled = true;
        } else {
            handled = super.handleBackPressed();
        }
        return handled;
    }

    /**
     * used to init folder with offset position
     *
     * @param position
     */
    public void initFolders(int position) {
        // The root pseudo-folder gets folderId -1. The checks folderId < 0 and folderId != -1
        // elsewhere use this id to tell the favourites root apart from a real folder.
        PCFile curentFolder = new PCFile(getString(R.string.title_favs), true);
        curentFolder.folderId = -1;
        pbLoadFolder.setVisibility(View.VISIBLE);

        // The query returns the list directly on this thread, so the progress bar is shown and
        // hidden within this same call.
        currentDataset = DB_link.getAllFavoiriteFilesAndFolders(this.arrangement);

        SLog.d(TAG, String.format("initFolders - position: %s, currentDataset.size(): %s:", position, currentDataset.size()));

        curentFolder.files = currentDataset;

        // The cache callback stores loaded links on the current folder. setAdapterData passes
        // folder.linksCache into the next adapter, so the links outlive adapter rebuilds.
        folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset, curentFolder.linksCache) {

            @Override
            public void onCacheLoaded(HashMap<Long, String> linksCache) {
                getCurrentFolder().linksCache = linksCache;
            }
        };
        lvFolderList.setAdapter(folderAdapter);
        lvFolderList.invalidate();
        lvFolderList.setEnabled(true);
        pbLoadFolder.setVisibility(View.GONE);
        setCurrentFolder(curentFolder, 0, true);
    }

    @Override
    public void initFolders() {
        // loadFiles is true only when no background task is pending or running and none has
        // failed. That decides whether 1 or 0 is passed as the position.
        boolean loadFiles = !(BackgroundTasksService.BTManager.hasPendingOrRunning() || BackgroundTasksService.BTManager.getFailedCount() > 0);
        initFolders(loadFiles ? 1 : 0);
    }

    @Override
    public void onCopyFolderResult(int resultCode, Intent data) {
        // A paste happens only with RESULT_OK, a result intent and a pending folder. A missing
        // folder-id extra yields 0. The action mode is finished whatever the outcome.
        if (resultCode == Activity.RESULT_OK && data != null && folderForCopy != null) {
            final long targetLong = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
            pasteFolder(folderForCopy, targetLong);
        }
        if (actionMode != null) actionMode.finish();
    }

    @Override
    public void onCopyMultipleResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            final long targetLong = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
            // The selection is read from the list's checked positions before the action mode is
            // finished below. Finishing it first would clear those choices.
            ArrayList<PCFile> mSelectedFiles =
                    ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(),
                            folderAdapter.getItems());
            pasteSeveralFile(mSelectedFiles, targetLong);
        }
        if (actionMode != null) {
            actionMode.finish();
            // Clearing the saved list state keeps currentFolderSetCallback from bringing back the
            // selection that just ended.
            state.listState = null;
        }

    }

    @Override
    public void onMoveMultipleResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            final long targetLong = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
            // Same ordering as the copy result: the checked items are collected before the action
            // mode is closed.
            ArrayList<PCFile> mSelectedFiles =
                    ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(),
                            folderAdapter.getItems());
            moveSeveralFile(mSelectedFiles, targetLong);
        }
        if (actionMode != null) {
            actionMode.finish();
            state.listState = null;
        }
    }

    public void pasteSeveralFile(ArrayList<PCFile> in_files, long to_folder) {

        // The input is copied so the task works on its own list. An empty selection returns before
        // any dialog is shown.
        final ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
        if (files.size() == 0) return;
        // The dialog is indeterminate and cancelable, and it is stored in the shared loadingDialog
        // field that the handler dismisses.
        loadingDialog = ProgressDialog.show(this, getString(R.string.action_pasting),
                getString(R.string.action_pasting), true, true);
        ResultHandler taskHandler = new ResultHandler() {

            // Only a null result counts as completion here: the rows are refreshed and the dialog
            // is dismissed.
            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    // update folder data
                    folderAdapter.notifyDataSetChanged();
                    lvFolderList.invalidate();
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Object result) {

                if (result == null) {
                    folderAdapter.notifyDataSetChanged();
                    lvFolderList.invalidate();
                    loadingDialog.dismiss();
                } else {
                    Bundle b = (Bundle) result;
                    final PCFile notcopiedFile = (PCFile) b.getSerializable("file");
                    boolean isConflict = b.getBoolean("conflict");
                    if (isConflict) {
                        long to_folder = b.getLong("destination");
                        confirmCopy(notcopiedFile, to_folder);
                    } else
                        Toast.makeText(
                                FavouritesActivity.this,
                                getString(R.string.error_cant_paste, notcopiedFile.name),
                                Toast.LENGTH_SHORT).show();
                }
            }
        };
        BulkCopyMultipleResponseHandlerTask copyTask =
                new BulkCopyMultipleResponseHandlerTask(taskHandler, DB_link.getAccessToken(), files, to_folder);
        APIConnector.executeBulkCopyMultiple(copyTask);
    }

    /**
     * Follows pasteSeveralFile step for step, but runs the bulk move task. Conflicts are routed to
     * confirmMove with false as its third argument.
     */
    public void moveSeveralFile(ArrayList<PCFile> in_files, long to_folder) {

        final ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
        if (files.size() == 0) return;
        loadingDialog = ProgressDialog.show(this, getString(R.string.action_moving),
                getString(R.string.action_moving), true, true);
        ResultHandler taskHandler = new ResultHandler() {

            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    folderAdapter.notifyDataSetChanged();
                    lvFolderList.invalidate();
                    loadingDialog.dismiss();
                } else {
                    PCFile toDeleteFile = (PCFile) result;
                }

            }

            @Override
            public void onFailure(Object result) {

                // A null failure result means the bulk move has ended, so the dialog is dismissed
                // and the list redrawn.
                if (result == null) {

                    loadingDialog.dismiss();
                    folderAdapter.notifyDataSetChanged();
                    lvFolderList.invalidate();
                } else {
                    // The failure Bundle has the same keys as in the copy handler: "file",
                    // "conflict" and "destination".
                    Bundle b = (Bundle) result;
                    final PCFile notcopiedFile = (PCFile) b.getSerializable("file");
                    boolean isConflict = b.getBoolean("conflict");
                    if (isConflict) {
                        long to_folder = b.getLong("destination");
                        confirmMove(notcopiedFile, to_folder, false);
                    } else
                        Toast.makeText(
                                FavouritesActivity.this,
                                getString(R.string.error_cant_move, notcopiedFile.name),
                                Toast.LENGTH_SHORT).show();
                }

            }
        };
        BulkMoveMultipleResponseHandlerTask moveMultipleTask =
                new BulkMoveMultipleResponseHandlerTask(taskHandler, DB_link.getAccessToken(), files, to_folder);
        APIConnector.executeBulkMoveMultiple(moveMultipleTask);
    }

    /**
     * On success the dialog is dismissed and folderForCopy is cleared. A null failure only
     * dismisses the dialog. A String failure is the folder name shown in the error toast.
     */
    public void pasteFolder(PCFile folder_to_copy, long to_folder_id) {
        loadingDialog = ProgressDialog.show(this, getString(R.string.action_copying),
                getString(R.string.action_copying), true, true);
        ResultHandler copyFolderHandler = new ResultHandler() {

            @Override
            public void onSuccess(Object result) {
                loadingDialog.dismiss();
                folderForCopy = null;
            }

            @Override
            public void onFailure(Object result) {

                if (result == null) {
                    loadingDialog.dismiss();
                } else {
                    String folder_name = (String) result;
                    Toast.makeText(FavouritesActivity.this, getString(R.string.error_cant_copy, folder_name),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        CopyFolderResponseHandlerTask taskCopyFolder =
                new CopyFolderResponseHandlerTask(copyFolderHandler, DB_link.getAccessToken(), folder_to_copy,
                        to_folder_id);
        APIConnector.executeCopyFolder(taskCopyFolder);
    }

    /**
     * The file is looked up by the old file's id. When it is not in the adapter, the method
     * returns with no refresh and leaves the action mode open. Otherwise both name fields are
     * updated in place, so no reload is needed.
     */
    public void renameFinished(PCFile oldFile, PCFile newFile) {
        PCFile f = folderAdapter.getFileById(oldFile.id);
        if (f != null) {
            f.modifiedName = newFile.name;
            f.name = newFile.name;
        } else return;
        folderAdapter.notifyDataSetChanged();
        lvFolderList.invalidate();
        refreshBackStack();
        if (actionMode != null) actionMode.finish();
    }

    public void startFavListeners() {

        // Inside a real folder, the event re-reads that folder from the database and pops to the
        // first entry if it no longer exists. Then the back stack is refreshed. One entry gives a
        // toast with its name, unless its target isEcrypted. Any other count, including 0, gives
        // the plural toast; for example 3 entries shows "3".
        if (this.changesFavReceiver == null)
            this.changesFavReceiver = new DiffFileOperationsEvent.Listener() {

                @Override
                public void onEventMainThread(DiffFileOperationsEvent event) {
                    ArrayList<PCDiffEntry> fileOperations = event.getEntries();

                    if (getCurrentFolder().folderId != -1) {
                        PCFile currentCheck = PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId));
                        if (currentCheck == null) {
                            FavouritesActivity.this.popToFirst();
                        } else setCurrentFolder(currentCheck, -1, true);
                    }
                    refreshBackStack();
                    if (fileOperations.size() == 1) {
                        if (!fileOperations.get(0).target.isEcrypted)
                            Toast.makeText(FavouritesActivity.this,
                                    getString(R.string.action_synced,
                                            "" + fileOperations.get(0).target.name),
                                    Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(FavouritesActivity.this,
                                getString(R.string.action_synced_mul, "" + fileOperations.size()),
                                Toast.LENGTH_SHORT).show();
                }
            };

        this.eventDriver.register(this.changesFavReceiver);

        // Only broadcasts with this action reach favsReceiver.
        IntentFilter jobsFilter = new IntentFilter("hf_bg_job_started");

        if (this.favsReceiver == null)
            this.favsReceiver = new BackgroundJobActionReceiver() {

                @Override
                public void onUploadStarted(String filepath, long fileLength, int action_type) {

                }

                @Override
                public void onFavoriteAction(String fav_file_id, long target_id, int action_type) {
                    // For action type 5, when the favourite's parent is the folder on screen, that
                    // folder's favourite children are reloaded and the scroll position is kept.
                    PCFile favfile = PCFile.fromModel(DB_link.getPCFileById(fav_file_id));
                    if (getCurrentFolder().folderId == favfile.parentfolder_id && action_type == 5) {
                        getCurrentFolder().files = DB_link.getAllFavoiriteFilesAndFoldersForFolder(getCurrentFolder().arrangement, favfile.parentfolder_id);
                        getCurrentFolder().currentPosition = lvFolderList.getFirstVisiblePosition();
                        setCurrentFolder(getCurrentFolder(), lvFolderList.getFirstVisiblePosition(), true);
                    }

                    if (action_type == 0
                            && getCurrentFolder() != null
                            && getCurrentFolder().files != null) {
                        for (PCFile file : getCurrentFolder().files) {
                            if (fav_file_id != null && !file.isFolder
                                    && fav_file_id.equals(file.id)) {

                                break;
                            }
                        }

                    }
                }
            };
        // Three registrations are made here, the event bus, the broadcast receiver and the
        // favourites manager, and stopFavListeners undoes each one.
        registerReceiver(this.favsReceiver, jobsFilter);
        MyApplication.getInstance().getFavouritesManager().subscribe(favouriteChangedListener);
    }

    public void stopFavListeners() {

        // The null checks cover a stop before any start. The listener objects are kept for the
        // next onStart.
        if (this.changesFavReceiver != null)
            this.eventDriver.unregister(changesFavReceiver);

        if (this.favsReceiver != null)
            this.unregisterReceiver(this.favsReceiver);

        MyApplication.getInstance().getFavouritesManager().unsubscribe(favouriteChangedListener);
    }

    public void onUploadStarted() {

    }

    /**
     * At the root (negative id) the favourites query is rerun. In a subfolder the folder is
     * re-read from the database and re-set at the current scroll position.
     */
    public void favouriteFinished() {
        if (actionMode != null) actionMode.finish();
        if (getCurrentFolder().folderId < 0) {
            onDataSetChanged();
        } else {
            PCFile curFolder = PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId));
            setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true);
        }
        refreshBackStack();
    }

    public void endUploadFileSequence(ArrayList<Uri> files, long folder_id) {

    }

    /**
     * An empty folder shows the empty view and hides the list, and keeps the previous adapter.
     * Otherwise a new adapter is installed and scrolled to currentPosition. If list state was
     * saved, the choice mode, the checks and the saved position are reapplied over that scroll.
     */
    public void currentFolderSetCallback(PCFile currentFolder, PCFile toAdd, boolean goingBack) {
        SLog.d(TAG, "currentFolderSetCallback");
        this.setSubtitleText();

        if (currentFolder.files.size() == 0) {
            tvEmptyFolder.setVisibility(View.VISIBLE);
            lvFolderList.setVisibility(View.INVISIBLE);
        } else {
            setAdapterData(currentFolder);
            // The options menu is rebuilt only when no action mode is showing its own menu.
            if (actionMode == null)
                invalidateOptionsMenu();
            lvFolderList.setAdapter(folderAdapter);
            lvFolderList.setSelection(currentFolder.currentPosition);
            tvEmptyFolder.setVisibility(View.INVISIBLE);
            lvFolderList.setVisibility(View.VISIBLE);

            if (this.state != null && this.state.listState != null) {
                SLog.d(TAG, "currentFolderSetCallback - this.state.listState: " + this.state.listState);

                lvFolderList.setChoiceMode(this.state.listChoiceMode);
                lvFolderList.onRestoreInstanceState(this.state.listState);
                lvFolderList.setSelection(this.state.listPosition);
            }
        }
    }

    /**
     * The new adapter is not attached here; currentFolderSetCallback sets it on the list right
     * after.
     */
    private void setAdapterData(PCFile folder) {
        folderAdapter = new PCFolderAdapter(R.layout.folder_item, folder.files, folder.linksCache) {

            @Override
            public void onCacheLoaded(HashMap<Long, String> linksCache) {
                getCurrentFolder().linksCache = linksCache;
            }

        };
    }

    /**
     * Exactly one item uses the singular string. Every other count, including 0, uses the count
     * string.
     */
    private void setSubtitleText() {
        int itemsCount = getCurrentFolder().files.size();
        if (itemsCount == 1)
            ContentActions.Navigation.setUpSubTitle(actionBar, R.string.oneItem, 1, true);
        else
            ContentActions.Navigation.setUpSubTitle(actionBar, R.string.itemsCount, itemsCount, true);
    }

    public void downloadCompleted(File downloadedFile) {
        Toast.makeText(FavouritesActivity.this,
                downloadedFile.getName() + " " + getString(R.string.saved_at_linker) + " "
                        + downloadedFile.getAbsolutePath(),
                Toast.LENGTH_SHORT).show();
    }

    public void sendTreePubLinkFinished(String url) {
        if (this.actionMode != null) this.actionMode.finish();
    }

    /**
     * The root uses the activity-level arrangement, while a subfolder uses its own arrangement.
     * The reloaded folder is then re-set at the current first visible position.
     */
    public void onDataSetChanged() {
        if (this.getCurrentFolder().folderId < 0) {
            this.getCurrentFolder().files =
                    DB_link.getAllFavoiriteFilesAndFolders(this.arrangement);
        } else {
            this.getCurrentFolder().files =
                    DB_link.getAllFavoiriteFilesAndFoldersForFolder(getCurrentFolder().arrangement, getCurrentFolder().folderId);
        }
        setCurrentFolder(getCurrentFolder(), lvFolderList.getFirstVisiblePosition(), true);
        folderAdapter.notifyDataSetChanged();
        lvFolderList.invalidate();
    }

    public void onChangingPage() {
        if (this.actionMode != null) actionMode.finish();
    }

    /**
     * With no selected items, the last-check flag is cleared and the action mode is closed.
     * Otherwise the action mode is started if needed and invalidated so it reflects the new
     * selection. This is posted to the list's queue, so it runs after this callback returns.
     */
    @Override
    public void onCheckedChanged(View checkableView, boolean isChecked) {
        SLog.d(TAG, "onCheckedChanged - MODE: " + lvFolderList.getChoiceMode());
        SLog.d(TAG, String.format("onCheckedChanged count: (%s), positions: (%s)", lvFolderList.getCheckedItemCount(),
                lvFolderList.getCheckedItemPositions()));

        if (getSelectedItems().size() == 0) {
            filesActionCallback.setLastCheck(false);
            if (actionMode != null) actionMode.finish();
        } else {
            lvFolderList.post(new Runnable() {

                @Override
                public void run() {

                    if (actionMode == null)
                        actionMode = FavouritesActivity.this.startActionMode(filesActionCallback);
                    actionMode.invalidate();

                }
            });

        }

        // Runs in both branches so the rows redraw their checked look.
        folderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(false);
        }
    }

    @Override
    public List<PCFile> getSelectedItems() {

        return ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(),
                folderAdapter.getItems());
    }

    @Override
    public boolean isPrepared() {
        if (this.lvFolderList != null && this.folderAdapter != null) return true;
        return false;
    }

    /**
     * Choices are cleared and the rows redrawn at once. Resetting the choice mode to none is
     * posted, so it runs after these steps and after super has returned.
     */
    @Override
    public void onActionModeDestroyed(ActionMode mode) {

        lvFolderList.post(new Runnable() {

            @Override
            public void run() {
                lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
            }
        });

        lvFolderList.clearChoices();
        lvFolderList.requestLayout();
        if (folderAdapter != null) folderAdapter.notifyDataSetChanged();
        lvFolderList.invalidateViews();
        SLog.d(TAG, "onDestroyActionMode: " + lvFolderList.getCheckedItemPosition());
        super.onActionModeDestroyed(mode);

    }

    @Override
    public boolean toggleSelectAll() {

        return ContentActions.SelectionHelper.toggleSelectionAll(lvFolderList.getAdapter().getCount(), lvFolderList);
    }

    @Override
    public void refreshFolderContent() {

        folderAdapter.notifyDataSetChanged();

    }

    @Override
    public void setSideMenuActive() {
        tvFavourites.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
        tvFavourites.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_favorites, 0, 0, 0);
        tvFavourites.setTextColor(0xffffffff);
    }

    /**
     * Subscribed in startFavListeners and unsubscribed in stopFavListeners. Every favourite change
     * reloads the current folder through onDataSetChanged.
     */
    FavouritesManager.FavouriteChangedListener favouriteChangedListener = new FavouritesManager.FavouriteChangedListener() {
        @Override
        public void onEventMainThread(com.jallevo.favourites.FavouriteChangedEvent favouriteChagnedEvent) {
            onDataSetChanged();
        }
    };

}
