/*
 * Lets the user browse the folder tree and pick a destination folder, then returns that folder's
 * id and name to the calling activity as its result. Whenever a folder becomes current,
 * currentFolderSetCallback shows a progress bar while the folder's isLoading flag is set. A
 * background thread polls that flag and, once it clears, rebuilds the list adapter over the
 * folder's files and requests the items of each subfolder. The action bar can return the shown
 * folder, create a new folder through a name dialog and a network task, or cancel with
 * RESULT_CANCELED. A share listener bound to the launch folder id lives from onCreate to
 * onDestroy.
 */
package com.jallevo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.abstraction.views.FolderPicker;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.holders.PCFile;
import com.jallevo.shares.ShareStoppedListener;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderPickerActivity extends PCFolderActivity {

	public final static String TAG = "FolderPickerActivity";

	private ListView lvFolderList;

	/**
	 * Null until the first successful load, so item clicks before then are ignored.
	 */
	public PCFolderAdapter folderAdapter;
	/**
	 * Shares the current folder's files list, so onItemClick can index it by the adapter position.
	 */
	public ArrayList<PCFile> currentDataset;

	private ProgressBar pbLoadFolder;

	private AdapterView.OnItemClickListener listClickListener;

	private AlertDialog dialogChooseNewFolderName;
	private EditText etFolderName;

	/**
	 * Waits for the current folder to finish loading; handleBackPressed ignores Back while this
	 * thread is alive.
	 */
	private Thread loadFolderContents;

	/**
	 * Extra keys of the result intent built by returnResult.
	 */
	public static String RESULT_FOLDER_NAME = "folder_name", RESULT_FOLDER_ID = "folder_ID";

	public final static int TYPE_FOLDERS_FIRST = 0;
	public final static int TYPE_FILES_FIRST = 1;
	public final static int TYPE_DATETIME = 2;

	NotificationCompat.Builder notifBuilder;

	private ShareStoppedListener shareStoppedListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initUI();
		initMechanics();

		ContentActions.Navigation.setActUp(actionBar, drawerToggle);

		// Built from the default event bus, the database link and the folder id carried by the
		// launch intent; unregistered in onDestroy.
		shareStoppedListener = new ShareStoppedListener(com.jallevo.clients.DefaultEventDriver.withBus(de.greenrobot.event.EventBus.getDefault()), DB_link, FolderPicker.getFolderId(getIntent()));
		shareStoppedListener.register(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads the current folder from the database each time the screen becomes visible.
		fetchFolders();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (drawerLayout != null) {
			// Keeps the side drawer shut while picking; onDestroy unlocks it again.
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}

	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
		fetchFolders();
	}

	@Override
	protected void onDestroy() {
		if (drawerLayout != null) {
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
		shareStoppedListener.unregister();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.folder_cab_from_actions, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;

		int itemId = item.getItemId();
		switch (itemId) {
		case android.R.id.home:
			// Replays a Back key press so the Up arrow takes the same path as the Back key.
			dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			break;

		case R.id.action_cancel:
			cancelSelection();
			break;

		case R.id.action_paste:
			// Pasting returns the folder now on screen; if there is none, nothing happens.
			PCFile currentFolder = getCurrentFolder();
			if (currentFolder != null) {
				returnResult(currentFolder.name, currentFolder.folderId);
			}
			break;

		case R.id.action_new_folder:
			// Resets the default name and selects it, so typing replaces it instead of appending.
			etFolderName.setText("New Folder");
			etFolderName.selectAll();
			DialogUtils.showDialog(this, dialogChooseNewFolderName);
			break;
		default:
			// Unknown ids return false so other menu handlers still get the item.
			handled = false;
			break;
		}
		return handled;
	}

	@Override
	public void initUI() {
		lvFolderList = (ListView) findViewById(R.id.lv_folder_list);

		// The custom selector drawable is set only from Honeycomb on; both branches draw the
		// selector above the rows.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			lvFolderList.setDrawSelectorOnTop(true);
			lvFolderList.setSelector(R.drawable.folder_item_states);
		} else {
			lvFolderList.setDrawSelectorOnTop(true);
		}
		// Rows are navigated, not checked, so no choice state is kept.
		lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);

		pbLoadFolder = (ProgressBar) findViewById(R.id.pbFolder);
	}

	private void initAddNewDialogs() {
		AlertDialog.Builder getNewFolderNameBuilder = new AlertDialog.Builder(this);
		getNewFolderNameBuilder.setTitle(R.string.action_enter_folder_name);

		etFolderName = new EditText(this);
		etFolderName.setText("New Folder");
		getNewFolderNameBuilder.setView(etFolderName);
		getNewFolderNameBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// The typed text goes to createNewFolder unchanged; the toast just echoes it.
				String value = etFolderName.getText().toString();
				Toast.makeText(FolderPickerActivity.this, value, Toast.LENGTH_SHORT).show();
				createNewFolder(value);
			}
		});

		getNewFolderNameBuilder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});

		dialogChooseNewFolderName = getNewFolderNameBuilder.create();
		dialogChooseNewFolderName.setCanceledOnTouchOutside(true);
		dialogChooseNewFolderName.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				// Forces the soft keyboard open as soon as the name dialog appears.
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				mgr.showSoftInput(etFolderName, InputMethodManager.SHOW_FORCED);
			}
		});

		dialogChooseNewFolderName.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				SLog.d("keyboard", "called");
				// Hides the keyboard and sets the window mode to always hidden, so it does not
				// return after the dialog closes.
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(etFolderName.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);

			}
		});

	}

	@Override
	public void initMechanics() {
		// The dialog and etFolderName must exist before the new-folder menu action can use them.
		initAddNewDialogs();

		listClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (folderAdapter != null) {
					PCFile clickedFile = currentDataset.get(position);
					// Only folders navigate; taps on files do nothing. The current scroll position
					// is passed along with the folder.
					if (clickedFile.isFolder) {
						setCurrentFolder(clickedFile, lvFolderList.getFirstVisiblePosition());
					}
				}
			}
		};
		lvFolderList.setOnItemClickListener(listClickListener);
	}

	// end initialization methods
	// **************************************************

	@Override
	public void initFolders() {
		fetchFolders();
	}

	@Override
	public void downloadCompleted(File downloadedFile) {

	}

	public void fetchFolders() {
		// Falls back to id 0 when no folder is current; handleBackPressed treats id 0 as the top
		// level and cancels there.
		long folderId = 0;
		if (getCurrentFolder() != null) {
			folderId = getCurrentFolder().folderId;
		}
		// Sets the freshly read database record as current with position -1, then rebuilds the
		// back stack.
		setCurrentFolder(DB_link.getFolderById(folderId), -1, true);
		refreshBackStack();
	}

	@Override
	public void currentFolderSetCallback(final PCFile newCurrent, final PCFile oldCurrent, boolean goingBack) {
		actionBar.setTitle(newCurrent.name);
		invalidateOptionsMenu();

		// While the folder is still loading, the list is disabled and the progress bar shown; the
		// background task below clears both.
		if (newCurrent.isLoading) {
			pbLoadFolder.setVisibility(View.VISIBLE);
			lvFolderList.setEnabled(false);
		} else {
			pbLoadFolder.setVisibility(View.GONE);
			lvFolderList.setEnabled(true);
		}

		ResultHandler fetchFolder = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				pbLoadFolder.setVisibility(View.GONE);
				lvFolderList.setEnabled(true);
				// The adapter is built over the folder's own files list, so items added to it
				// later show up after notifyDataSetChanged.
				currentDataset = newCurrent.files;
				folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset, newCurrent.linksCache) {
					@Override
					public void onCacheLoaded(HashMap<Long, String> map) {
						// Stores the loaded links map on whichever folder is current when the
						// cache finishes, which need not be newCurrent.
						getCurrentFolder().linksCache = map;
					}
				};

				// Read before setAdapter, because replacing the adapter resets the scroll.
				int currPosition = lvFolderList.getFirstVisiblePosition();
				lvFolderList.setAdapter(folderAdapter);
				lvFolderList.invalidate();
				// A saved position above 0 wins. Otherwise, when the same folder is shown again
				// (old and new ids equal, as after fetchFolders), the old scroll is kept. Example:
				// saved 0, same id 42, first visible 7 means the list returns to row 7.
				if (newCurrent.currentPosition > 0) {
					lvFolderList.setSelection(newCurrent.currentPosition);
				} else if (oldCurrent != null && newCurrent.folderId == oldCurrent.folderId) {
					lvFolderList.setSelection(currPosition);
				}

				// A non-empty folder is shown and each subfolder's items are requested. An empty
				// one is made INVISIBLE, which keeps its layout space.
				if (currentDataset.size() > 0) {
					lvFolderList.setVisibility(View.VISIBLE);					
					for (PCFile f : currentDataset) {
						if (f.isFolder) {
							getFolderItems(f);
						}
					}
				} else {
					lvFolderList.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void onFailure(Object data) {
				pbLoadFolder.setVisibility(View.GONE);
				lvFolderList.setEnabled(true);
			}

		};

		// waits on a background thread until the folder has finished loading
		ResponseHandlerTask task = new ResponseHandlerTask(fetchFolder) {
			@Override
			public void run() {

				// Polls every 100 ms. An interrupt is only logged and the loop continues, so only
				// the flag clearing ends the wait.
				while (newCurrent.isLoading) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						SLog.e("Error", "Waiting thread interupted");
					}
				}
				// Hands control to fetchFolder.onSuccess; data is always null here.
				success(null);
			}

			@Override
			public void pauseTask() {
			}

			@Override
			public void resumeTask() {
			}

			@Override
			public void cancelTask() {
			}

			@Override
			public void restartTask() {
			}
		};

		loadFolderContents = new Thread(task);
		loadFolderContents.start();
		System.gc();
	}

	public void createNewFolder(String folderName) {
		// Captured now, so the result is added to the folder where creation started even if the
		// user navigates away meanwhile.
		final PCFile parentFolder = getCurrentFolder();
		ResultHandler handler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				PCFile newFolder = (PCFile) data;
				// The new folder is empty, so it is marked as already loaded.
				newFolder.hasLoaded = true;
				PCFile currentFolder = parentFolder;
				// A folder created inside a favourite folder is made a favourite as well, in the
				// database and on the object.
				if (currentFolder.isFavourite) {
					DB_link.favourite(newFolder.id, true, null);
					newFolder.isFavourite = true;
				}
				currentFolder.files.add(newFolder);
				if (folderAdapter != null) {
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				}
				// After creation the picker moves into the new folder.
				setCurrentFolder(newFolder, lvFolderList.getFirstVisiblePosition());
				refreshBackStack();

				loadingDialog.dismiss();
			}

			@Override
			public void onFailure(Object data) {
				loadingDialog.dismiss();
				InfoDialog.makeDialog(FolderPickerActivity.this, getString(R.string.error_cant_create_dir), getString(R.string.ok_label));
			}
		};
		CreateFolderResponseHandlerTask task = new CreateFolderResponseHandlerTask(handler, getCurrentFolder().folderId, folderName);

		// The progress dialog can be cancelled by the user; both result handlers dismiss it.
		loadingDialog = ProgressDialog.show(this, getString(R.string.action_creating_folder), getString(R.string.action_creating, folderName), true, true);

		APIConnector.executeCreateFolder(task);
	}

	@Override
	public void endUploadFileSequence(ArrayList<Uri> files, long toFolderId) {

	}

	@Override
	protected boolean shouldShowAcceptShareDialog() {
		return false;
	}

	@Override
	public void setSideMenuActive() {
		
	}

	@Override
	public void sendTreePubLinkFinished(String link) {

	}

	@Override
	protected boolean handleBackPressed() {
		boolean handled = true;

		// While the loading thread runs, Back is swallowed (handled stays true). At id 0, Back
		// cancels the whole pick; everywhere else the parent class handles it.
		if (loadFolderContents == null || !loadFolderContents.isAlive()) {
			if (getCurrentFolder() == null) {
				handled = super.handleBackPressed();
			} else if (getCurrentFolder().folderId == 0) {
				cancelSelection();
			} else {
				handled = super.handleBackPressed();
			}
		}
		return handled;

	}

	/**
	 * Sends RESULT_OK with the id and name under RESULT_FOLDER_ID and RESULT_FOLDER_NAME, then
	 * closes the picker.
	 */
	public void returnResult(String name, long folder_id) {
		Intent data = new Intent();
		data.putExtra(RESULT_FOLDER_ID, folder_id);
		data.putExtra(RESULT_FOLDER_NAME, name);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	public void cancelSelection() {
		// Cancelling sends no data intent.
		setResult(Activity.RESULT_CANCELED, null);
		finish();
	}

	@Override
	public void favouriteFinished() {
	}

	@Override
	public void onUploadStarted() {
	}

	@Override
	public void onCopyMultipleResult(int resultCode, Intent data) {

	}

	@Override
	public void onCopyFolderResult(int resultCode, Intent data) {

	}

	@Override
	public void renameFinished(PCFile oldFile, PCFile newFile) {

	}

	@Override
	public void onMoveMultipleResult(int resultCode, Intent data) {

	}

	@Override
	public void onDataSetChanged() {
		// Sets the same folder again, keeping the scroll position, so the list is redrawn from the
		// refreshed data.
		setCurrentFolder(getCurrentFolder(), lvFolderList.getFirstVisiblePosition(), true);
		folderAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
	}


	@Override
	public void onChangingPage() {
		
	}

	public static Intent getLaunchIntent(Activity startingActivity, long folderId) {
		// The picker always starts with the home_folder layout.
		return FolderPicker.getLaunchIntent(startingActivity, folderId, FolderPickerActivity.class, R.layout.home_folder);
	}

	@Override
	public void refreshFolderContent() {
		// Replaces the adapter's items in place with the files read again from the database for
		// the current folder id.
		folderAdapter.getItems().clear();
		folderAdapter.addAll(PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId)).files);
		folderAdapter.notifyDataSetChanged();
	}
}
