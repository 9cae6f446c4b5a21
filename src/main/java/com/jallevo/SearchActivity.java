/*
 * Shows the results of a keyword search as one virtual folder in a list, and lets the user open,
 * select, upload into, copy and move the listed items. The keyword comes from the launching or a
 * new intent. search() builds a fresh results folder, and fetchSearchResult runs a SearchThread
 * with a sort code whose handler stores the hits and calls fetchFolders. From there the inherited
 * setCurrentFolder leads to currentFolderSetCallback and setFolder, which copy the folder's files
 * into currentDataset, the list behind searchAdapter. A long press switches the list to multiple
 * choice, and check changes start or end the action mode.
 */
package com.jallevo;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.NotificationCompat;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Toast;

import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copyfolder.CopyFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.bulk.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfilebychecksum.GetFileByChecksumResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getthumbmultiple.GetThumbsLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.uploadfile.partial.PartialUploadFileResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SearchThread;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends PCFolderActivity implements CheckableRelativeLayout.OnCheckedChangeListener,
		AbsListView.RecyclerListener {

	public static final String TAG = "SearchActivity";
	/**
	 * Intent extra key under which callers pass the search keyword, read in onCreate, onNewIntent
	 * and onDataSetChanged.
	 */
	public static final String EXTRA_SEARCH_WORD ="KeyWord";
	private ProgressBar pbLoadFolder;
	public PCFolderAdapter searchAdapter;
	private ListView lvFolderList;
	/**
	 * The virtual folder holding the current search hits; search() replaces it with a new instance
	 * before each query.
	 */
	PCFile searchFolder;
	public int downloadPart = 0;
	/**
	 * Backing list handed to searchAdapter when it is created, so setFolder refills this same list
	 * rather than replacing it, and positions from list clicks index into it.
	 */
	public ArrayList<PCFile> currentDataset = new ArrayList<PCFile>();
	private AdapterView.OnItemClickListener listClickListener;
	private AdapterView.OnItemLongClickListener listLongClickListener;
	private SearchView searchView;
	String keyWord;
	private Thread loadFolderContents;
	/**
	 * Folder to copy when the folder picker returns; onCopyFolderResult only pastes while it is
	 * non-null, and a successful copy resets it to null.
	 */
	private PCFile folderForCopy = null;
	
	NotificationCompat.Builder notifBuilder;
	
	/**
	 * Last sort code sent to SearchThread (0 to 7); the default branches of fetchSearchResult
	 * derive the next code from it.
	 */
	private int arrangement = 4;
	/**
	 * Thread fetching thumbnail links; setFolder interrupts the previous one before starting
	 * another.
	 */
	public Thread thumbsLoader = null;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		keyWord = getIntent().getStringExtra(EXTRA_SEARCH_WORD);
		
		searchFolder = new PCFile(getString(R.string.title_search), true);
		
		// fileId is set to -1 here and again in search(), each time the results folder is built.
		searchFolder.fileId = -1; 
		
		// Views must be found in initUI before initMechanics attaches listeners to them and before
		// search() touches the progress bar.
		initUI();
		initMechanics();
		
		search();
		
		ContentActions.Navigation.setActUp(actionBar, drawerToggle);
		lvFolderList.setRecyclerListener(this);
	}

	/**
	 * Maps a sort choice (0 to 3) plus the folders-first flag to a SearchThread code: codes 4 to 7
	 * when folderFirst is true, 0 to 3 when it is false. For example, (1, true) starts the thread
	 * with 5 and stores 5 in the arrangement field. The query runs on its own thread, and the
	 * handler fills searchFolder and shows the list.
	 */
	public void fetchSearchResult(int arrangement, boolean folderFirst) {
		
		 ResultHandler searchResultHandler = new ResultHandler() {
			 
			@Override
			public void onSuccess(Object data) {
				// searchView stays null until onCreateOptionsMenu has run, so a result arriving
				// earlier skips collapsing it.
				if (searchView != null) {
					searchView.setIconified(true);
					searchView.setImeOptions(EditorInfo.IME_ACTION_GO);
				}
				// Stores the unchecked list cast of the hits; an empty list still goes on to
				// fetchFolders so the list is shown without rows.
				searchFolder.files = (ArrayList<PCFile>) data;
				if (searchFolder.files.size() == 0) {
					Toast.makeText(SearchActivity.this, R.string.error_no_result, Toast.LENGTH_SHORT).show();
				}
				
				fetchFolders();
				lvFolderList.setVisibility(View.VISIBLE);
				pbLoadFolder.setVisibility(View.GONE);
		            
			}

			@Override
			public void onFailure(Object data) {
				Toast.makeText(SearchActivity.this, R.string.error_result_unk, Toast.LENGTH_SHORT).show();
				lvFolderList.setVisibility(View.VISIBLE);
				pbLoadFolder.setVisibility(View.GONE);
				
			}
		};
		
	SearchThread searchThread;		
	if(folderFirst){
		switch (arrangement) {
		case 0:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 4);
			this.arrangement = 4;
			break;
		case 1:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 5);
			this.arrangement = 5;
			break;
		case 2:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 6);
			this.arrangement = 6;
			break;
		case 3:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 7);
			this.arrangement = 7;
			break;
		// Any other value flips the stored code from the folders-first range: with a stored 6 the
		// thread gets 2, and with a stored 4 or lower it gets 0.
		default:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, (this.arrangement > 4) ? (this.arrangement - 4) : 0);
			this.arrangement = (this.arrangement > 4) ? (this.arrangement - 4) : 0;
		break;
		}
	}
	else{
		switch (arrangement) {
		case 0:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 0);
			this.arrangement = 0;
			break;
		case 1:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 1);
			this.arrangement = 1;
			break;
		case 2:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 2);
			this.arrangement = 2;
			break;
		case 3:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, 3);
			this.arrangement = 3;
			break;
		// Any other value moves the stored code into the folders-first range: with a stored 1 the
		// thread gets 5, and with a stored 5 or higher it gets 4.
		default:
			searchThread = new SearchThread(searchResultHandler, keyWord, DB_link, (this.arrangement < 5) ? (this.arrangement + 4) : 4);
			this.arrangement = (this.arrangement < 5) ? (this.arrangement + 4) : 4;
		break;
		}
	}	
		searchThread.start();
	}

	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		state.listState = lvFolderList.onSaveInstanceState();
		
		// In multiple-choice mode the first checked position is saved; otherwise the first visible
		// row is saved.
		if (lvFolderList.getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE){
			state.listPosition  = lvFolderList.getCheckedItemPositions().keyAt(0);
		}
		else{
			state.listPosition = lvFolderList.getFirstVisiblePosition();
		}
		state.listChoiceMode = lvFolderList.getChoiceMode();
		state.save(outState);
		
		SLog.d(TAG, "onSaveInstanceState: " + outState);
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs when an existing instance receives a new search, so the new keyword replaces the
		// old one and the query is rerun.
		keyWord = intent.getStringExtra(EXTRA_SEARCH_WORD);
		search();
	}
	
	private void search() {
		// Without a keyword nothing is queried and the progress bar stays as it is.
		if (keyWord != null) {
			pbLoadFolder.setVisibility(View.VISIBLE);
			invalidateOptionsMenu();
			// A new folder object is used so the earlier hits and their cached thumbnail links are
			// not reused for the new query.
			searchFolder = new PCFile(getString(R.string.title_search), true);
			searchFolder.fileId = -1;
			// Choice 1 with folders first, which fetchSearchResult maps to sort code 5.
			fetchSearchResult(1, true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean s = super.onCreateOptionsMenu(menu);
		MenuItem searchMenu = menu.findItem(R.id.action_search);
		// Keeps a reference to the action view so the search result handler can collapse it and
		// set its IME action.
		searchView = (SearchView) searchMenu.getActionView();
		return s;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		int menuSize = menu.size();
        for (int i = 0; i < menuSize; i++) {
            // Every item is hidden while the navigation drawer is open and shown again once it
            // closes.
            menu.getItem(i).setVisible(!this.drawerOpen);
        }
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = true;
		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			// The home button closes the activity instead of handing the item to the inherited
			// handler.
			finish();
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}
	
	@Override
	public void sortContent(int value, boolean b) {
		// A current folder with folderId -1 is treated as the search results, which are re-queried
		// with the new order; any other folder is reordered by rearrangeCurrentFolder.
		if (getCurrentFolder().folderId == -1) {
			fetchSearchResult(value, b);
			if(!b){
				// This runs just after the query thread starts, so it scrolls the rows the adapter
				// holds now, not the new results.
				if(searchAdapter.getCount() > 0){
					lvFolderList.setSelection(0);
				}
			}
		} else {
			rearrangeCurrentFolder(value, b);
		}
	}
	@Override
	public void initUI() {
		lvFolderList = (ListView) findViewById(R.id.lv_folder_list);
		// The custom selector drawable is applied only from Honeycomb on; older versions keep the
		// default selector drawn on top.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			lvFolderList.setDrawSelectorOnTop(true);
			lvFolderList.setSelector(R.drawable.folder_item_states);
		}else{
			lvFolderList.setDrawSelectorOnTop(true);
		}
		pbLoadFolder = (ProgressBar) this.findViewById(R.id.pbFolder);
		actionBar.setTitle(R.string.title_search);
		
	}
	
	@Override
	public void initMechanics() {
		notifBuilder = new NotificationCompat.Builder(this);
		
		listClickListener = new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (searchAdapter != null) {
					// The first tap after the last item was unchecked only resets the last-check
					// flag, so leaving selection mode does not also open an item.
					if ((lvFolderList.getCheckedItemCount() == 0) && filesActionCallback.isLastCheck()) {
						SLog.d(TAG, "OnItemClickListener - EXIT_CHECK_MODE");
						filesActionCallback.setLastCheck(false);
						return;
					}
					// While any item is checked, a plain tap does not open anything.
					if (lvFolderList.getCheckedItemCount() > 0) {
						return;
					}
					else{
						SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
					}
					// Clearing the saved list state stops setFolder from restoring the old scroll
					// position and choice mode onto the folder being opened.
					state.listState = null;
					state.listChoiceMode = ListView.CHOICE_MODE_NONE;
					PCFile clickedFile = currentDataset.get(position);
					if (clickedFile.isFolder) {
						setCurrentFolder(clickedFile, lvFolderList.getFirstVisiblePosition());
					} else {
						// Files open with the adapter's thumbnail links, and the list is refreshed
						// afterwards.
						openHFFile(clickedFile, clickedFile.parentfolder_id, false, false, searchAdapter.getThumbLinks());
						searchAdapter.notifyDataSetChanged();
	                }	
				}
			}
		};
		lvFolderList.setOnItemClickListener(listClickListener);
		listLongClickListener = new AdapterView.OnItemLongClickListener(){

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				boolean handled = false;
			
				// Only rows whose view implements Checkable can start selection; returning true
				// consumes the press so no click follows.
				if (view instanceof Checkable) {
					/**
					 * Switch to multiple choice and toggle the long-pressed item
					 */
					handled = true;
					lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
					lvFolderList.setItemChecked(position, !((Checkable) view).isChecked());
					SLog.d(TAG, "OnItemLongClickListener - getCheckedItemPositions(): " + lvFolderList.getCheckedItemPositions());
					SLog.d(TAG, "OnItemLongClickListener - MODE: " + lvFolderList.getChoiceMode());
				}
				
				return handled;
			}
			
		};
		
		lvFolderList.setOnItemLongClickListener(listLongClickListener);
	}
	
	@Override
	public void initFolders() {
		fetchFolders();
	}
	
	public void fetchFolders() {
		// Three cases: no current folder yet shows the results folder; the results folder is
		// re-shown at the top; any other folder is reloaded from the database and the back stack
		// refreshed.
		if (getCurrentFolder() != null){
			if (getCurrentFolder().folderId == -1){
				setCurrentFolder(searchFolder, 0, true);
				searchAdapter.notifyDataSetChanged();
				lvFolderList.invalidate();
				if(searchAdapter.getCount() > 0){
					lvFolderList.setSelection(0);
				}
			}else{
				setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId), -1, true);
				refreshBackStack();
			}
		} else {
			setCurrentFolder(searchFolder, 0);
		}
}
	
	@Override
	public void currentFolderSetCallback(final PCFile newCurrent, final PCFile oldCurrent, final boolean goingBack) {
		SLog.d(TAG, "currentFolderSetCallback - newCurrent: " + newCurrent);
		// When the folder is still loading, a separate thread polls isLoading until it turns false
		// and then reports success, whose handler calls setFolder; a folder that is not loading is
		// shown at once.
		if (newCurrent.isLoading) {
			ResultHandler fetchFolder = new ResultHandler() {
				
				@Override
				public void onSuccess(Object data) {
					setFolder(newCurrent, oldCurrent, goingBack);
				}
				
				@Override
				public void onFailure(Object data) {
					lvFolderList.setEnabled(true);
				}
			};
			ResponseHandlerTask task = new ResponseHandlerTask(fetchFolder) {
				
				@Override
				public void run() {
					while (newCurrent.isLoading) {
						
					}
					success(null);
				}
				
				@Override
				public void resumeTask() {	
				}
				
				@Override
				public void restartTask() {
				}
				
				@Override
				public void pauseTask() {
				}
				
				@Override
				public void cancelTask() {
				}
			};
			// The thread is kept so handleBackPressed can consume back presses while it is alive.
			loadFolderContents = new Thread(task);
			loadFolderContents.start();
			System.gc();
		} else {
			setFolder(newCurrent, oldCurrent, goingBack);
		}
		int itemsCount = currentDataset.size();
		// Exactly one item uses the singular string; zero and larger counts use the counted plural
		// string.
		if (itemsCount == 1) {
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.oneItem, 1, true);
		} else {
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.itemsCount, itemsCount, true);
		}
	}
	
	/**
	 * Refills currentDataset from the new folder, then creates the adapter on first use or
	 * refreshes it and its thumbnail links. After that it picks the scroll position, preloads
	 * items of each subfolder and reapplies any saved list state.
	 */
	public void setFolder(final PCFile newCurrent, PCFile oldCurrent, boolean goingBack){
		actionBar.setTitle(newCurrent.name);
		currentDataset.clear();
		currentDataset.addAll(newCurrent.files);
		
		if(searchAdapter != null){				
				// Bitmaps held by the adapter for the previous rows are cleared before the rows
				// change.
				searchAdapter.clearupBitmaps();
		}
		
		// Captured before the data changes so that going back between different folders can keep
		// the earlier scroll position.
		int currPosition = lvFolderList.getFirstVisiblePosition();
		if (searchAdapter == null){

			searchAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset, newCurrent.linksCache){
				@Override
				public void onCacheLoaded(HashMap<Long, String> map) {
							// The loaded link map is cached on whatever folder is current when the
							// load finishes.
							getCurrentFolder().linksCache = map;				
				}
			};
			lvFolderList.setAdapter(searchAdapter);
			
		} else {
			// Links are fetched only when online and the folder has no cached map; a cached map is
			// applied directly, and offline the adapter keeps its current links.
			if (MobileinnoNetworking.haveInternet()){
				if(newCurrent.linksCache == null){
					ResultHandler handler = new ResultHandler() {
						
						@Override
						public void onSuccess(Object data) {
							newCurrent.linksCache = (HashMap<Long, String>) data;
							searchAdapter.setThumbLinks(newCurrent.linksCache);
							searchAdapter.notifyDataSetChanged();
							lvFolderList.invalidate();
							SLog.d("link", "links loaded " + newCurrent.name);
							
						}
						
						@Override
						public void onFailure(Object data) {
							SLog.e("map", "map could not be fetched");
							
						}
					};
					GetThumbsLinksResponseHandlerTask task = new GetThumbsLinksResponseHandlerTask(handler, DB_link.getAccessToken(), generateFileArray(currentDataset), searchAdapter.dimen, searchAdapter.dimen);
					if(thumbsLoader != null){
						thumbsLoader.interrupt();
					}
					thumbsLoader = new Thread(task);
					thumbsLoader.start();
				}
				else {
					searchAdapter.setThumbLinks(newCurrent.linksCache);
				}
			} 
			searchAdapter.notifyDataSetChanged();
			lvFolderList.invalidate();
		}
		
		if (goingBack) {
			// Going back restores the folder's saved position when it is above 0, otherwise keeps
			// the earlier position if the folder changed, otherwise scrolls to the top.
			if (newCurrent.currentPosition > 0) {
				lvFolderList.setSelection(newCurrent.currentPosition);
			} else {
				if ((oldCurrent != null) && (newCurrent.folderId != oldCurrent.folderId)) {
					lvFolderList.setSelection(currPosition);
				} else {
					lvFolderList.setSelection(0);
				}
			}
		} else {
			if (BackgroundTasksService.BTManager.hasPendingOrRunning() 
					|| (BackgroundTasksService.BTManager.getFailedCount() > 0)) {
				lvFolderList.setSelection(0);
			} else {
				lvFolderList.setSelection(0);
			}
		}
		
		if (currentDataset.size() > 0) {
			lvFolderList.setVisibility(View.VISIBLE);
			// Each subfolder in the results gets getFolderItems called on it; plain files are
			// skipped.
			for (PCFile f: currentDataset) {
				if (f.isFolder) {
					getFolderItems(f);
				} else {
					continue;
				}
			}
		} else {
			lvFolderList.setVisibility(View.INVISIBLE);
		}
		
		// Saved state is applied last so it overrides the selection chosen above.
		if (state != null && state.listState != null){
			SLog.d(TAG, String.format("setFolder - state.listState: %s, state.listChoiceMode: %s", state.listState, state.listChoiceMode));
			lvFolderList.setChoiceMode(state.listChoiceMode);
			lvFolderList.onRestoreInstanceState(state.listState);
			lvFolderList.setSelectionFromTop(state.listPosition, state.listPosition);
		}
		
	}
	/**
	 * For each file, a name clash with a non-folder already in the destination shows a Proceed or
	 * Skip dialog, and that file is left to the dialog. Other files go to a checksum lookup when
	 * the database already knows the name, or straight to upload. Dialogs do not block the loop,
	 * so several can be open at once.
	 */
	@Override
	public void endUploadFileSequence(ArrayList<Uri> files, final long toFolderId) {
		
		if (files.size() == 0){
			return;
		}
		String name;
		PCFile container;
		if ((toFolderId == -1) && (getCurrentFolder() != null) && (getCurrentFolder().folderId != -1)){
			long folderId = getCurrentFolder().folderId;
		} 
		container = DB_link.getFolderById(toFolderId); 
		for (final Uri fUri: files){
			boolean nameFound = false;
			// Content URIs use their last path segment as the name, and other URIs use the file
			// name of their path.
			if (fUri.getScheme().equals("content")){
				name = fUri.getLastPathSegment();
			}else {
				File file = new File(fUri.getPath());
				name = file.getName();
			}
			if ((container != null) && (container.files != null)){
				for (final PCFile f: container.files){
					if (f.isFolder){
						continue;
					}
					if (f.name.equals(name)){
						AlertDialog.Builder getFileNewName = new AlertDialog.Builder(this);
						getFileNewName.setTitle(R.string.label_warning);
						getFileNewName.setMessage(getString(R.string.file_found_msg, f.name));
						getFileNewName.setPositiveButton(R.string.label_proceed, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								if (DB_link.fileAlreadyExists(f.name)){
									checkFileChecksum(fUri, toFolderId);
								} else {
									setForUpload(fUri, toFolderId);
								}
							}
						});

						getFileNewName.setNegativeButton(R.string.label_skip, new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						});
						Dialog dialogConfirmFavourite = getFileNewName.create();
						dialogConfirmFavourite.setCanceledOnTouchOutside(true);
						DialogUtils.showDialog(this, dialogConfirmFavourite);
						nameFound = true;
						break;	
					}
				}
				if (nameFound) {
					continue;
				}
			}
			if (DB_link.fileAlreadyExists(name)){
				checkFileChecksum(fUri, toFolderId);
			} else {
				setForUpload(fUri, toFolderId);
			}
		}
	}
	
	/**
	 * Builds a background upload of the URI into toFolderId, forced to start, and submits it
	 * through the background task manager. Content URIs take their display name from the content
	 * resolver, and other URIs use the file name.
	 */
	public void setForUpload(Uri uri, final long toFolderId){
		ResultHandler filesUploadedHandler = new ResultHandler() {
			
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object data) {
				ArrayList<PCFile> uploadedFiles = (ArrayList<PCFile>)data;
				boolean hasCurrentModified = false;
				long currentFolderId = getCurrentFolder().folderId;
				// Files whose parent is the folder on screen are added to the destination folder
				// and the list refreshed; the others are added to folders on the back stack.
				for (PCFile uploadedFile: uploadedFiles){
					if (uploadedFile.parentfolder_id == currentFolderId){
						hasCurrentModified = true;
						addFileAsChildToFolder(uploadedFile, DB_link.getFolderById(toFolderId));
						searchAdapter.notifyDataSetChanged();
						lvFolderList.invalidate();
					} else {
						addChildInBackStackFolders(uploadedFile);
						refreshBackStack();
					}
				}
				if (hasCurrentModified){
					searchAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				}
			}
			
			@Override
			public void onFailure(Object data) {
				Toast.makeText(SearchActivity.this, R.string.error_upload, Toast.LENGTH_SHORT).show();
			}
		};
		
		PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder(uri.getPath(), toFolderId);
		builder.setFileUri(uri)
		.setForceStart(true);
		if (uri.toString().startsWith("content")){
			builder.setFileName(getNameFromURI(uri));
		}
		else{
			builder.setFileName(new File(uri.getPath()).getName());
		}
		PCBackgroundTaskInfo upTask = builder.build();
		
		PartialUploadFileResponseHandlerTask task = BackgroundTasksService.BTManager.generateUploadTask(upTask);
		task.setResultHandler(filesUploadedHandler);
		
		BackgroundTasksService.BTManager.submitUploadJob(task);
	}	
	
	/**
	 * Asks the server for a file with the same checksum as the local path. A match is copied into
	 * getCurrentFolder().folderId with pasteSeveralFile instead of being uploaded, while no match
	 * (null) or a failed lookup falls back to setForUpload.
	 */
	private void checkFileChecksum(final Uri uri, final long toFolderId) {
		ResultHandler handler = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
				if (data == null){
					setForUpload(uri, toFolderId);
					return;
				}
				ArrayList<PCFile> forPasting = new ArrayList<PCFile>();
				PCFile file = (PCFile) data;
				String id = DB_link.getIdForFileId(file.fileId);
				PCFile pasteFile = DB_link.getPCFileById(id);
				forPasting.add(pasteFile);
				pasteSeveralFile(forPasting, getCurrentFolder().folderId);
			}
			
			@Override
			public void onFailure(Object data) {
				setForUpload(uri, toFolderId);
			}
		};
		GetFileByChecksumResponseHandlerTask task = new GetFileByChecksumResponseHandlerTask(handler, DB_link.getAccessToken(), uri.getPath());
    	APIConnector.executeGetFileByChecksum(task);
		
	}

	@SuppressLint("NewApi")
	protected String getNameFromURI(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DISPLAY_NAME };
		Cursor cursor;
		if (OSUtils.hasHoneycomb()){
			CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
			 cursor = loader.loadInBackground();
		}
		else{
			android.support.v4.content.CursorLoader loader = new  android.support.v4.content.CursorLoader(this, contentUri, proj, null, null, null);
			cursor = loader.loadInBackground();
		}
	
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME);
		cursor.moveToFirst();
		 String ur = cursor.getString(column_index);
		 SLog.d("uriname", ur);
		 return ur;
		 }

	@Override
	public void favouriteFinished() {
		if (actionMode != null) {
			actionMode.finish();
		}
		// The current folder is reloaded from the database so the changed favourite state shows
		// up.
		PCFile curFolder = DB_link.getFolderById(getCurrentFolder().folderId);
		setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true );
		refreshBackStack();
		searchAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
		lvFolderList.invalidateViews();
	}
	
	@Override
	protected boolean handleBackPressed(){
			if (actionMode != null) {
				actionMode.finish();
			}
			searchAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
		// While the folder-loading thread is alive, back presses are consumed and do not navigate.
		if ((loadFolderContents != null) && loadFolderContents.isAlive()){
			return true;
		}
		return super.handleBackPressed();
	}
	
	
	@Override
	public void onUploadStarted() {
		
	}
	
	@Override
	public void onCopyMultipleResult(int resultCode, Intent data) {
		if ((resultCode == RESULT_OK) && (data != null)) {
 			// The destination folder id defaults to 0 when the picker result lacks the extra.
 			long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
 			// The checked positions are read before the action mode is finished below.
 			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(), searchAdapter.getItems());
 			pasteSeveralFile(files, folderId);
		}
		if (actionMode != null) {
			actionMode.finish();
			state.listState = null;
		}
	}
	
	@Override
	public void onCopyFolderResult(int resultCode, Intent data) {
		if ((resultCode == RESULT_OK) && (data != null)) {
 			if (folderForCopy != null){
 				long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
 				pasteFolder(folderForCopy, folderId);
 			}
		}
		if (actionMode != null) {
			actionMode.finish();
		}
	}
	
	public void pasteSeveralFile(ArrayList<PCFile> in_files, long to_folder){
		// Works on a copy of the list so later changes to the caller's list do not reach the copy
		// task; an empty list returns before any dialog is shown.
		ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
		if (files.size() == 0) {
			return;
		}
		loadingDialog = ProgressDialog.show(this, 
				getString(R.string.action_pasting),
				getString(R.string.action_pasting), 
				true, 
				true);
	
		ResultHandler taskHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {			
				// A null result marks the end of the batch, which refreshes the back stack,
				// reloads the current folder unless it is the search results (folderId -1), and
				// closes the dialog.
				if (data == null){
					refreshBackStack();
					if (getCurrentFolder().folderId != -1) {
						setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId), lvFolderList.getFirstVisiblePosition(), true );
					}
					
					searchAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
					loadingDialog.dismiss();
				} else {
					PCFile file = (PCFile)data;
				}
			}

			@Override
			public void onFailure(Object data) {
				if (data == null){
					searchAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
					loadingDialog.dismiss();
				} else {
					// A failure with data carries a Bundle with the failed file under "file", a
					// "conflict" flag and, on conflict, the target folder under "destination";
					// conflicts go to confirmCopy and other failures show a toast.
					Bundle extras = (Bundle) data;
					PCFile notcopiedFile = (PCFile)extras.getSerializable("file");
					boolean conflict =  extras.getBoolean("conflict");
					
					if (conflict){
						long toFolder = extras.getLong("destination");
						confirmCopy(notcopiedFile, toFolder);
					} 
					else  {
						Toast.makeText(SearchActivity.this, getString(R.string.error_cant_move,notcopiedFile.name),Toast.LENGTH_SHORT).show();
					}
				}
			}
		};

		BulkCopyMultipleResponseHandlerTask copyTask = new BulkCopyMultipleResponseHandlerTask(taskHandler, DB_link.getAccessToken(), files, to_folder);
		APIConnector.executeBulkCopyMultiple(copyTask);	
	}

	/**
	 * Copies one folder on the server under a cancelable progress dialog; success closes the
	 * dialog and clears folderForCopy, and a failure with a folder name shows a toast.
	 */
	public void pasteFolder(PCFile folder, long to_folder_id){

		loadingDialog = ProgressDialog.show(this, 
				getString(R.string.action_copying),
				getString(R.string.action_copying), 
				true, 
				true);
		
		ResultHandler copyFolderHandler = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
				loadingDialog.dismiss();
				folderForCopy = null;
				
			}
			
			@Override
			public void onFailure(Object data) {
				SLog.e("copyreturn", "fail");
				if (data == null){
					loadingDialog.dismiss();
				} else {
					String name = (String)data;
					Toast.makeText(SearchActivity.this, getString(R.string.error_cant_copy,name),Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		CopyFolderResponseHandlerTask task = new CopyFolderResponseHandlerTask(copyFolderHandler, DB_link.getAccessToken(), folder, to_folder_id);
		APIConnector.executeCopyFolder(task);
	}
	
	@Override
	public void onMoveMultipleResult(int resultCode, Intent data) {
		if ((resultCode == RESULT_OK) && (data != null)) {
 			long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
 			// As in onCopyMultipleResult, the selection is read before the action mode is
 			// finished.
 			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(), searchAdapter.getItems());
 			moveSeveralFile(files, folderId);
		}
		if (actionMode != null) {
			actionMode.finish();
			state.listState = null;
		}
	}
	
	public void moveSeveralFile(ArrayList<PCFile> in_files, long to_folder){
		ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
		if (files.size() == 0) {
			return;
		}
		loadingDialog = ProgressDialog.show(this, 
				getString(R.string.action_moving),
				getString(R.string.action_moving), 
				true, 
				true);
	
		ResultHandler taskHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {			
				if (data == null){
					refreshBackStack();
					if (getCurrentFolder().folderId != -1) {
						setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId), lvFolderList.getFirstVisiblePosition(), true );
					}
						searchAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
					loadingDialog.dismiss();
				} else {
					PCFile file = (PCFile)data;
				}
			}

			@Override
			public void onFailure(Object data) {
				if (data == null){
					loadingDialog.dismiss();
					searchAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				} else {
					Bundle extras = (Bundle) data;
					PCFile notcopiedFile = (PCFile)extras.getSerializable("file");
					boolean conflict =  extras.getBoolean("conflict");
					
					if (conflict){
						long toFolder = extras.getLong("destination");

						// confirmMove gets false for its third argument when the search results
						// are on screen and true for any other folder.
						if (getCurrentFolder().folderId == -1){
							confirmMove(notcopiedFile, toFolder, false);
						} else {
							confirmMove(notcopiedFile, toFolder, true);
						}
					} 
					else  {
						Toast.makeText(SearchActivity.this, getString(R.string.error_cant_move,notcopiedFile.name),Toast.LENGTH_SHORT).show();
					}
				}
			}
		};

		BulkMoveMultipleResponseHandlerTask moveMultipleTask = new BulkMoveMultipleResponseHandlerTask(taskHandler, DB_link.getAccessToken(), files, to_folder);
		APIConnector.executeBulkMoveMultiple(moveMultipleTask);	
	}
	
	@Override
	public void renameFinished(PCFile oldFile, PCFile newFile) {
		// When the renamed item is the current folder, the title and the folder's own name are
		// updated too.
		if (oldFile.folderId == getCurrentFolder().folderId) {
			actionBar.setTitle(newFile.name);
			getCurrentFolder().name = newFile.name;
		}
		
		PCFile f = searchAdapter.getFileById(oldFile.id);
		if (f != null) {
			// Only the adapter's copy gets the new name as modifiedName; the back stack is then
			// refreshed and the selection closed.
			f.modifiedName = newFile.name;
			searchAdapter.notifyDataSetChanged();
			lvFolderList.invalidate();
			refreshBackStack();
			if (actionMode != null) {
				actionMode.finish();
			}
		}
	}
	
	@Override
	public void downloadCompleted(File downloadedFile) {
		Toast.makeText(this, downloadedFile.getName() + " " + getString(R.string.saved_at_linker) + " " + downloadedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
		
	}

	@Override
	public void sendTreePubLinkFinished(String link) {
		if (actionMode != null) {
			actionMode.finish();
		}
		searchAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void onDataSetChanged() {
		PCFile curFolder = DB_link.getFolderById(getCurrentFolder().folderId);
		setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true );
		searchAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
		// getIntent() returns the launch intent unless setIntent is called, which onNewIntent here
		// does not do, so the search is rerun with the keyword from the launch intent.
		keyWord = getIntent().getStringExtra(EXTRA_SEARCH_WORD);
		search();
	}
	
	@Override
	public void setSideMenuActive(){}

	@Override
	public void onChangingPage() {
		if (actionMode != null) {
			actionMode.finish();
		}
	}
	
	@Override
	public void onCheckedChanged(View checkableView, boolean isChecked) {
		SLog.d(TAG, "onCheckedChanged - MODE: " + lvFolderList.getChoiceMode());
		SLog.d(TAG, String.format("onCheckedChanged count: (%s), positions: (%s)", lvFolderList.getCheckedItemCount(), lvFolderList.getCheckedItemPositions()));
	
		// An empty selection resets the last-check flag and ends the action mode; otherwise the
		// mode is started or refreshed on a later pass of the list's message queue.
		if (getSelectedItems().size() == 0) {
			filesActionCallback.setLastCheck(false);
			if (actionMode != null){
				actionMode.finish();
			}
		} else {
			lvFolderList.post(new Runnable() {
				@Override
				public void run() {
					if (actionMode == null) {
						actionMode = startActionMode(filesActionCallback);
					}
					// Invalidating makes the action mode re-prepare its menu for the new
					// selection.
					actionMode.invalidate();
				}
			});
		}
	}
	
	@Override
	public void onMovedToScrapHeap(View view) {
		// Recycled rows are unchecked so a reused view does not carry a stale check mark onto
		// another item.
		if (view instanceof Checkable) {
			((Checkable) view).setChecked(false);
		}
	}
	
	@Override
	public List<PCFile> getSelectedItems() {
		return ContentActions.SelectionHelper.selectedToList(lvFolderList.getCheckedItemPositions(), searchAdapter.getItems()); 
	}
	
	@Override
	public boolean isPrepared() {
		return (lvFolderList != null) && (searchAdapter != null);
	}
	
	@Override
	public void onActionModeDestroyed(ActionMode actionMode) {
		// Choices are cleared at once, while the switch back to no-choice mode is posted to run
		// after the current pass.
		lvFolderList.post(new Runnable() {
			@Override
			public void run() {
				lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
			}
		});
		lvFolderList.clearChoices();
		lvFolderList.requestLayout();
		if (searchAdapter != null) {
			searchAdapter.notifyDataSetChanged();
		}
		lvFolderList.invalidateViews();
		SLog.d(TAG, "onDestroyActionMode: " + lvFolderList.getCheckedItemPosition());
		super.onActionModeDestroyed(actionMode);
	}

	@Override
	public boolean toggleSelectAll() {
		// Toggles the selection over every row the list's adapter reports.
		return ContentActions.SelectionHelper.toggleSelectionAll(lvFolderList.getAdapter().getCount(), lvFolderList);
	}
	
	@Override
	public void refreshFolderContent() {
		// Replaces the adapter's items with the current folder's files as stored in the database.
		searchAdapter.getItems().clear();
		searchAdapter.addAll(DB_link.getFolderById(getCurrentFolder().folderId).files);
		searchAdapter.notifyDataSetChanged();
	}
	
}
