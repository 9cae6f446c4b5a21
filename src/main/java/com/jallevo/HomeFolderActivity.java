/*
 * Shows the signed-in user's folder tree as a list and handles everything done on it: browsing,
 * selection, uploads, copy, move and folder creation. On creation it picks the starting folder
 * from saved state or intent extras and fetches the user's profile. It then loads folders from the
 * local database (DB_link) and shows the current folder's children through PCFolderAdapter. Taps
 * descend into folders or open files, while long presses switch the list to multiple choice and
 * drive an action mode. Copy, move, paste, rename and favourite results come back through
 * callbacks that reload the current folder from the database with setCurrentFolder. Listeners for
 * folder creation, auto upload and initial sync are registered in onResume and removed in onPause.
 */
package com.jallevo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.core.app.NotificationCompat;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.TaskTarget;
import com.jallevo.abstraction.background.PCBackgroundTaskInfo;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.ResponseHandlerTask;
import com.jallevo.abstraction.networking.clients.events.AutoUploadEvent;
import com.jallevo.abstraction.networking.clients.folder.client.FoldersClient;
import com.jallevo.abstraction.networking.clients.folder.client.events.CreateFolderEvent;
import com.jallevo.abstraction.networking.subscribe.InitialSyncListener;
import com.jallevo.abstraction.networking.subscribe.SubscriptionManager;
import com.jallevo.abstraction.networking.tasks.copyfolder.CopyFolderResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.copymultiple.bulk.BulkCopyMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getfilebychecksum.GetFileByChecksumResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.getthumbmultiple.GetThumbsLinksResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.movemultiple.bulk.BulkMoveMultipleResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.uploadfile.partial.PartialUploadFileResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.userinfo.UserInfoResponseHandlerTask;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.abstraction.services.FileObserversService;
import com.jallevo.abstraction.services.FolderResyncService;
import com.jallevo.abstraction.views.activies.PCFolderActivity;
import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.adapters.PCFolderAdapter;
import com.jallevo.holders.PCDialogDataHolder;
import com.jallevo.holders.PCFile;
import com.jallevo.holders.PCShareRequest;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;
import com.jallevo.widget.CheckableRelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the checkable-row callback so that selection changes can start or end the action
 * mode, and the recycler listener so that rows reused by the list lose their checked look.
 */
public class HomeFolderActivity extends PCFolderActivity implements CheckableRelativeLayout.OnCheckedChangeListener,
		AbsListView.RecyclerListener {
	public static final String TAG = "HomeFolderActivity";
	/**
	 * The same list instance is handed to the adapter once; setFolder clears and refills it in
	 * place, so the adapter sees each folder's children without being rebuilt.
	 */
	public ArrayList<PCFile> currentDataset = new ArrayList<PCFile>();
	/**
	 * Database id of the folder opened on first load when root is null; the intent extra defaults
	 * it to 0, and it is reset to 0 when a saved back stack is restored.
	 */
	private long startFolderId = 0;
	private ListView lvFolderList;
	private AdapterView.OnItemClickListener listClickListener;
	public PCFolderAdapter folderAdapter;
	/**
	 * Folder last passed to currentFolderSetCallback; the loading thread started there reads its
	 * isLoading flag.
	 */
	private PCFile current;
	NotificationCompat.Builder notifBuilder;
	private AdapterView.OnItemLongClickListener listLongClickListener;
	/**
	 * Set on a fresh creation so that the next onResume calls getAuthUserDetails once more and
	 * then clears it.
	 */
	public boolean create = false;
	private HomeSyncListener initialSyncListener;
	private ProgressBar pbLoadFolder;
	private TextView tvEmptyFolder;
	public static final String EXTRA_ROOT_FOLDER = "HomeRootFolder";
	/**
	 * Static, so a request to show the tutorial survives outside this instance; onResume shows the
	 * page at tutorialPosition and clears the flag.
	 */
	public static boolean startTutorial = false;
	/**
	 * Thread that waits for the current folder to finish loading; while it is alive,
	 * handleBackPressed swallows back presses.
	 */
	private Thread loadFolderContents;
	/**
	 * Source folder for onCopyFolderResult, which does nothing while this is null; pasteFolder's
	 * failure without data clears it.
	 */
	private PCFile folderForCopy = null;
	public static final String EXTRA_ROOT_FOLDER_LIST = "LinkRootFolder";
	/**
	 * Folder passed in EXTRA_ROOT_FOLDER_LIST; when set, fetchFolders opens the database record
	 * with its folderId instead of startFolderId.
	 */
	private PCFile root = null;
	/**
	 * Orientation requested when the activity was created, restored by fetchFolders after an auth
	 * start had locked it to no-sensor.
	 */
	public int reqOrient;
	/**
	 * Read from EXTRA_AUTH on a fresh creation; it locks orientation, skips the launch counter,
	 * and is cleared once fetchFolders has loaded the first folder.
	 */
	public boolean auth = false;
	/**
	 * Makes the offline notice in initFolders appear at most once per activity instance.
	 */
	public boolean warningShowed = false;
	/**
	 * Settings key for the launch counter; onCreate appends the user id so each account keeps its
	 * own count.
	 */
	private String flagInstantDialog = "PCInsUpl";
	/**
	 * Launch counts that trigger tutorial pages: 3 and 128 show page 0, 9 shows page 1 and 12
	 * shows page 2, each only when its extra setting check passes in onCreate.
	 */
	private final int showInstantTut1 = 3;
	private final int showInviteTut1 = 9;
	private final int showShareTut1 = 12;
	private final int showInstantTut2 = 128;
	/**
	 * Receives the folder-creation result from FoldersClient; the event data is the new folder or
	 * null, and both go to onFolderCreated.
	 */
	private CreateFolderEvent.Listener createFolderListener = new CreateFolderEvent.Listener() {

		@Override
		public void onEvent(CreateFolderEvent event) {
			onFolderCreated((PCFile) event.getData());
		}
	};
	private EditText etFolderName;
	private AlertDialog dialogChooseNewFolderName;
	/**
	 * Registered as sticky in onResume; it consumes the event through the default event driver
	 * before starting the auto-upload check.
	 */
	private AutoUploadEvent.Listener autoUploadListener = new AutoUploadEvent.Listener() {

		@Override
		public void onEvent(AutoUploadEvent event) {
			MyApplication.getInstance().getDefaultEventDriver().consumeEvent(event);
			startAutoUpload();
		}
	};
	/**
	 * Thread fetching thumbnail links for the folder on screen; setFolder interrupts the previous
	 * one before starting a new one.
	 */
	public Thread thumbsLoader = null;
	private SubscriptionManager subscriptionManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		SLog.d(TAG, "onCreate");
		super.onCreate(savedInstanceState);
		// The home entry in the side menu jumps back to the first folder of the back stack, ends
		// any action mode and closes the drawer.
		homeOnClick = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popToFirst();
				onChangingPage();
				drawerLayout.closeDrawer(Gravity.START);
			}
		};
		tvMyPcloud.setOnClickListener(homeOnClick);
		// Captured before any setRequestedOrientation call below, so it holds the orientation the
		// activity started with.
		reqOrient = getRequestedOrientation();
		if (savedInstanceState != null) {
			@SuppressWarnings("unchecked")
			ArrayList<PCFile> bsArray = (ArrayList<PCFile>) savedInstanceState.getSerializable("bsArray");
			// Saved state without a back stack falls back to the intent extras, the same as a
			// fresh start.
			if (bsArray == null) {
				startFolderId = getIntent().getLongExtra(HomeFolderActivity.EXTRA_ROOT_FOLDER, 0);
				root = (PCFile) getIntent().getSerializableExtra(EXTRA_ROOT_FOLDER_LIST);
			} else {
				impotBackStack(bsArray);
				root = (PCFile) savedInstanceState.getSerializable("currentRoot");
				// The imported back stack already names the current folder, so no start id is
				// needed.
				startFolderId = 0;
				SLog.d("newbsArray", bsArray.size());
				SLog.d("newbsArrayC", startFolderId);
			}
			// A tutorial page that was open before the state was saved is shown again at the same
			// position.
			if (tutorialShowing) {
				showTutorialDialog(tutorialPosition, false);
			}
		} else {
			PCUser user = DB_link.getCachedUser();
			// Without a cached user the activity finishes and nothing below runs: no UI wiring,
			// no listeners, no subscription manager and no resync service.
			if (user == null) {
				finish();
				return;
			}
			// The user id as a string, used as the suffix or prefix of per-user settings keys
			// below.
			String user_id = "" + user.userid;
			flagInstantDialog = flagInstantDialog + user_id;
			create = true;
			auth = getIntent().getBooleanExtra(EXTRA_AUTH, false);
			if (auth) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			} else {
				// Each non-auth fresh start increments and stores the counter: a stored 2 becomes
				// 3, which matches showInstantTut1, so page 0 is shown unless the user's "IAFIx"
				// setting holds a folder id. Counts above 128 match no branch again.
				int ins = getSettings().getInt(flagInstantDialog, 0);
				ins++;
				if (ins == showInstantTut1 || ins == showInstantTut2) {
					if (getSettings().getLong(user_id + "IAFIx", -1) == -1) {
						showTutorialDialog(0, false);
					}
				} else if (ins == showInviteTut1) {
					boolean inviteDone = getSettings().getBoolean(user_id + "inv_", false);
					if (!inviteDone) {
						showTutorialDialog(1, false);
					}
				} else if (ins == showShareTut1) {
					// The share tutorial appears only for users with no shares in the local
					// database.
					if (DB_link.getAllSharesCount() == 0) {
						showTutorialDialog(2, false);
					}
				}
				SLog.d("appStarted", ins);
				SharedPreferences.Editor editor = getSettings().edit();
				editor.putInt(flagInstantDialog, ins);
				// commit writes synchronously, so the new count is stored before the activity
				// continues.
				editor.commit();
			}
			startFolderId = getIntent().getLongExtra(HomeFolderActivity.EXTRA_ROOT_FOLDER, 0);
			root = (PCFile) getIntent().getSerializableExtra(EXTRA_ROOT_FOLDER_LIST);
		}
		// initUI must run first because initMechanics and setRecyclerListener use lvFolderList,
		// which initUI looks up.
		initUI();
		initMechanics();
		getAuthUserDetails();
		lvFolderList.setRecyclerListener(this);
		// onStart and onResume use subscriptionManager and initialSyncListener, so both are
		// created here before those callbacks run.
		subscriptionManager = MyApplication.getInstance().getSubscriptionManager();
		initialSyncListener = new HomeSyncListener();
		Intent intent = new Intent(this, FolderResyncService.class);
		startService(intent);
	}

	@Override
	protected void onDestroy() {
		// initialSyncListener stays null when onCreate finished early for lack of a cached user.
		if (initialSyncListener != null) {
			initialSyncListener.dismissDialog();
		}
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The list's scroll, first visible row and choice mode go into state, so that
		// currentFolderSetCallback can restore them after recreation.
		state.listState = lvFolderList.onSaveInstanceState();
		state.listPosition = lvFolderList.getFirstVisiblePosition();
		state.listChoiceMode = lvFolderList.getChoiceMode();
		state.save(outState);
		SLog.d(TAG, "onSaveInstanceState: " + outState);
		super.onSaveInstanceState(outState);
	}

	/**
	 * The user id is only logged; the intent carries no extras.
	 */
	public void startServices(String user_id) {
		SLog.d(TAG, "startService - user_id: " + user_id);
		SLog.d(TAG, "Starting service: " + BackgroundTasksService.class.getName());
		Intent startDiffService = new Intent(HomeFolderActivity.this, BackgroundTasksService.class);
		startService(startDiffService);
	}

	@Override
	public void onStart() {
		SLog.d(TAG, "onStart");
		super.onStart();
		// goingHome is a request to return to the first folder of the back stack; it is cleared
		// here so that it is handled once.
		if (goingHome) {
			goingHome = false;
			popToFirst();
		}
		// While an initial sync still has to resume, folders are not loaded here; HomeSyncListener
		// loads them when the sync ends.
		if (!subscriptionManager.shouldResumeInitialSync()) {
			fetchFolders(false);
		}
		// The progress bar is hidden and the list re-enabled, whichever branch ran above.
		pbLoadFolder.setVisibility(View.GONE);
		lvFolderList.setEnabled(true);
	}

	@Override
	public void onRestart() {
		SLog.d(TAG, "onRestart");
		super.onRestart();
		// onStart runs after onRestart, and clearing the flag here keeps onStart from popping a
		// second time.
		if (goingHome) {
			goingHome = false;
			popToFirst();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each registration here is undone in onPause, so events only reach these listeners
		// between the two callbacks.
		FoldersClient.getInstance().register(createFolderListener, 0);
		MyApplication.getInstance().getDefaultEventDriver().registerSticky(autoUploadListener, 0);
		subscriptionManager.register(initialSyncListener, 0);
		// A fresh creation or a pending initial sync triggers another user-info fetch, whose
		// result ends in initFolders.
		if (create || subscriptionManager.shouldResumeInitialSync()) {
			create = false;
			getAuthUserDetails();
		}
		if (startTutorial) {
			showTutorialDialog(tutorialPosition, false);
			startTutorial = false;
		}
	}

	@Override
	protected void onPause() {
		subscriptionManager.unregister(initialSyncListener);
		MyApplication.getInstance().getDefaultEventDriver().unregister(autoUploadListener);
		FoldersClient.getInstance().unregister(createFolderListener);
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Both menus are inflated into the same Menu: the add actions first, then the folder
		// actions.
		inflater.inflate(R.menu.home_folder_add_actions, menu);
		inflater.inflate(R.menu.home_folder_actions, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		if (getCurrentFolder() != null) {
			// In the root folder (id 0), or in a folder whose canShare() is false, share, download
			// link, upload link and settings are hidden; before a current folder exists the menu
			// stays as inflated.
			boolean areExtraSettingsVisible = (getCurrentFolder().folderId != 0) && getCurrentFolder().canShare();
			menu.findItem(R.id.action_share).setVisible(areExtraSettingsVisible);
			menu.findItem(R.id.action_download).setVisible(areExtraSettingsVisible);
			menu.findItem(R.id.action_upload).setVisible(areExtraSettingsVisible);
			menu.findItem(R.id.action_settings).setVisible(areExtraSettingsVisible);

			if (!getCurrentFolder().canCreate) {
				menu.findItem(R.id.action_add).setVisible(false);
			} else {
				menu.findItem(R.id.action_add).setVisible(true);
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		int itemId = item.getItemId();
		// New-folder and upload-file both need a current folder, a connection and create
		// permission; each failed check ends handling with true.
		if (itemId == R.id.action_new_folder || itemId == R.id.action_upload_file) {
			if (getCurrentFolder() == null) {
				return handled;
			}
			if (!MobileinnoNetworking.haveInternet()) {
				InfoDialog.makeDialog(this, getString(R.string.error_no_inet), getString(R.string.ok_label), true);
				return handled;
			} else if (!getCurrentFolder().canCreate) {
				Toast.makeText(this, R.string.error_no_permission, Toast.LENGTH_SHORT).show();
				return handled;
			}
		}
		final PCFile currentFolder = getCurrentFolder();
		switch (itemId) {
		case R.id.action_settings:
			goSeeSettings(currentFolder.folderId);
			break;
		case R.id.action_new_folder:
			initAddNewDialogs();
			// The preset name is selected, so the first keystroke replaces it.
			etFolderName.setText("New Folder");
			etFolderName.selectAll();
			DialogUtils.showDialog(this, dialogChooseNewFolderName);
			break;
		case R.id.action_share:
			// The root folder cannot be shared, and other folders can be shared only by their
			// owner or by a user with manage rights.
			if (currentFolder.folderId == 0) {
				InfoDialog.makeDialog(this, getString(R.string.error_cant_share_root), getString(R.string.ok_label));
			} else {
				if (!(currentFolder.isMine || currentFolder.canManage)) {
					Toast.makeText(this, R.string.error_share_own, Toast.LENGTH_SHORT).show();
				} else {
					inviteToFolder(currentFolder);
				}
			}
			break;
		case R.id.action_download:
			// The root cannot get a download link, and only the owner can create one.
			if (currentFolder.folderId == 0) {
				InfoDialog.makeDialog(this, getString(R.string.error_cant_create_link_root),
						getString(R.string.ok_label));
				break;
			}
			if (currentFolder.isMine) {
				sendLink(currentFolder);
			} else {
				Toast.makeText(this, R.string.error_not_mine, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.action_upload:
			if (currentFolder.folderId == 0) {
				InfoDialog.makeDialog(this, getString(R.string.error_cant_create_link_root),
						getString(R.string.ok_label));
				break;
			}
			if (currentFolder.isMine) {
				sendFolderUploadPubLink(currentFolder);
			} else {
				Toast.makeText(this, R.string.error_not_mine, Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.action_upload_file:
			// Each upload source passes its own code: 1 for other files, 2 for images, 3 for
			// import and 4 for taking a picture. Import and picture pass -1 as the folder, so
			// endUploadFileSequence picks the target when the files come back.
			Dialog dlg = DialogUtils.createUploadDialog(this, new DialogUtils.UploadDialogActionCallback() {

				@Override
				public void uploadOtherFiles() {
					startUploadFileSequence((byte) 1, getCurrentFolder().folderId);
				}

				@Override
				public void uploadImages() {
					startUploadFileSequence((byte) 2, getCurrentFolder().folderId);
				}

				@Override
				public void importFiles() {
					startUploadFileSequence((byte) 3, -1);
				}

				@Override
				public void takePicture() {
					startUploadFileSequence((byte) 4, -1);
				}
			});
			DialogUtils.showDialog(this, dlg);
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void initUI() {
		lvFolderList = (ListView) this.findViewById(R.id.lv_folder_list);
		// Both branches draw the selector on top, and only Honeycomb and later also get the custom
		// selector drawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			lvFolderList.setDrawSelectorOnTop(true);
			lvFolderList.setSelector(R.drawable.folder_item_states);
		} else {
			lvFolderList.setDrawSelectorOnTop(true);
		}

		pbLoadFolder = (ProgressBar) this.findViewById(R.id.pbFolder);
		tvEmptyFolder = (TextView) this.findViewById(R.id.tv_empty);
	}

	/**
	 * Builds a new dialog and EditText on every call, replacing etFolderName, so the OK handler
	 * always reads the field of the dialog just shown.
	 */
	private void initAddNewDialogs() {
		AlertDialog.Builder getNewFolderNameBuilder = new AlertDialog.Builder(new ContextThemeWrapper(this,
				R.style.Theme_AppCompat_Light));
		getNewFolderNameBuilder.setTitle(R.string.action_enter_folder_name);
		etFolderName = new EditText(this);
		etFolderName.setText("New Folder");
		getNewFolderNameBuilder.setView(etFolderName);
		getNewFolderNameBuilder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String value = etFolderName.getText().toString();
				Toast.makeText(HomeFolderActivity.this, value, Toast.LENGTH_SHORT).show();
				// Creation runs asynchronously, and the result arrives through
				// createFolderListener.
				createNewFolder(value);
			}
		});
		getNewFolderNameBuilder.setNegativeButton(R.string.cancel_label, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		});
		dialogChooseNewFolderName = getNewFolderNameBuilder.create();
		dialogChooseNewFolderName.setCanceledOnTouchOutside(true);
		dialogChooseNewFolderName.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialog) {
				// Forces the soft keyboard open when the dialog appears; the dismiss listener
				// toggles it back.
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
				mgr.showSoftInput(etFolderName, InputMethodManager.SHOW_FORCED);
			}
		});
		dialogChooseNewFolderName.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				mgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
			}
		});
	}

	@Override
	public void initMechanics() {
		// Click handling has three cases. With nothing checked after the last check was removed,
		// the tap only leaves check mode and opens nothing. With nothing checked, the tapped item
		// is opened. With items checked, the tap is ignored here.
		notifBuilder = new NotificationCompat.Builder(this);
		listClickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (folderAdapter != null) {
					SLog.d(TAG, "OnItemClickListener - lastCheck: " + filesActionCallback.isLastCheck());
					if (lvFolderList.getCheckedItemCount() == 0 && filesActionCallback.isLastCheck()) {
						SLog.d(TAG, "OnItemClickListener - EXIT_CHECK_MODE");
						filesActionCallback.setLastCheck(false);
					} else if (lvFolderList.getCheckedItemCount() <= 0) {
						SLog.d(TAG, "OnItemClickListener - ENTER_MODE");
						PCFile clickedFile = currentDataset.get(position);
						// The saved list state and choice mode are dropped, so the folder about to
						// be opened does not restore the old scroll and selection.
						state.listState = null;
						state.listChoiceMode = ListView.CHOICE_MODE_NONE;
						if (clickedFile.isFolder) {
							// During a copy sequence the adapter is not refreshed before
							// navigating.
							if (!isInCopySequence()) {
								folderAdapter.notifyDataSetChanged();
							}
							// The first visible row is passed along so that navigating back can
							// restore this scroll position.
							setCurrentFolder(clickedFile, lvFolderList.getFirstVisiblePosition());
						} else {
							// Files open with the adapter's thumbnail links so the viewer can
							// reuse them.
							openHFFile(clickedFile, getCurrentFolder().folderId, false, false,
									folderAdapter.getThumbLinks());
							folderAdapter.notifyDataSetChanged();
						}
					}
				}
			}
		};
		lvFolderList.setOnItemClickListener(listClickListener);
		// A long press on a checkable row switches the list to multiple choice and toggles that
		// row; returning true consumes the press so no click follows. Any other view returns
		// false.
		listLongClickListener = new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				boolean consumed;
				if (view instanceof CheckableRelativeLayout) {
					lvFolderList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
					lvFolderList.setItemChecked(position, !((Checkable) view).isChecked());
					SLog.d(TAG, "OnItemLongClickListener - getCheckedItemPositions(): "
							+ lvFolderList.getCheckedItemPositions());
					SLog.d(TAG, "OnItemLongClickListener - MODE: " + lvFolderList.getChoiceMode());
					consumed = true;
				} else {
					consumed = false;
				}
				return consumed;
			}
		};
		lvFolderList.setOnItemLongClickListener(listLongClickListener);
		// With no tasks pending or running, the flag is true only if no task failed; with tasks
		// pending or running, true is passed.
		if (!BackgroundTasksService.BTManager.hasPendingOrRunning()) {
			setAllTaskFinished(BackgroundTasksService.BTManager.getFailedCount() == 0);
		} else {
			setAllTaskFinished(true);
		}
	}

	/**
	 * Offline it goes straight to initFolders. Online it fetches the user profile first, and every
	 * outcome except a locale change ends in initFolders.
	 */
	public void getAuthUserDetails() {
		if (!MobileinnoNetworking.haveInternet()) {
			initFolders();
		} else {
			ResultHandler userInfoHandler = new ResultHandler() {
				@Override
				public void onSuccess(Object data) {
					PCUser authUser = (PCUser) data;
					SLog.d("userinfo", authUser.email);
					SLog.d("userinfo locale", authUser.lang);
					// The fresh profile replaces the cached user before the locale is applied from
					// it.
					DB_link.IOReplaceCachedUser(authUser);
					MyApplication app = (MyApplication) getApplication();
					// When setLocale returns true, the activity restarts itself in a cleared task
					// with the home layout and finishes this instance.
					if (app.setLocale(authUser.lang)) {
						Intent goHome = new Intent(HomeFolderActivity.this, HomeFolderActivity.class);
						goHome.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
						goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						HomeFolderActivity.this.startActivity(goHome);
						HomeFolderActivity.this.finish();
					} else {
						initFolders();
					}
				}

				@Override
				public void onFailure(Object data) {
					String message = "Could not get your user info! Please check your internet connection!";
					SLog.d("user info error", message);
					// A failed profile fetch still loads folders from the database, so cached
					// content is shown.
					initFolders();
				}
			};
			UserInfoResponseHandlerTask UserInfoTask = new UserInfoResponseHandlerTask(this, userInfoHandler,
					DB_link.getAccessToken());
			APIConnector.executeUserInfo(UserInfoTask);
		}
	}

	@Override
	public void initFolders() {
		SLog.d(TAG, "initFolders - this.state: " + this.state);
		// The offline notice is shown once per instance, and loading continues regardless.
		if (!warningShowed && !MobileinnoNetworking.haveInternet()) {
			InfoDialog.makeDialog(this, getString(R.string.info_no_inet), getString(R.string.ok_label), true);
			warningShowed = true;
		}
		fetchFolders(true);
	}

	public void fetchFolders(boolean startServices) {
		// The back stack is refreshed before deciding what to show, and again after the first
		// folder is set.
		refreshBackStack();
		PCUser authUser = DB_link.getCachedUser();
		// Passing true also starts the background tasks service and queues a dialog for each
		// incoming share request.
		if (startServices) {
			startServices("" + authUser.userid);
			showPendingRequests();
		}
		if (getCurrentFolder() != null) {
			// An existing current folder is reloaded from the database unless its id is -1.
			if (getCurrentFolder().folderId != -1) {
				setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId), -1, true);
			}

		} else {
			// After an auth start, the tutorial pager is reloaded without its loading state, and
			// the orientation captured in onCreate is restored.
			if (auth) {
				if (tutorialAdapter != null) {
					tutorialAdapter.setStructureLoading(false);
					tutorialAdapter.notifyDataSetChanged();
					pager.setAdapter(tutorialAdapter);
					pager.invalidate();
					pager.setCurrentItem(tutorialPosition);
				}
				setRequestedOrientation(reqOrient);
				auth = false;
			}
			PCFile currentFolder;
			// root takes precedence over startFolderId; only this branch re-enables the list.
			if (root != null) {
				currentFolder = PCFile.fromModel(DB_link.getFolderById(root.folderId));
				lvFolderList.setEnabled(true);
			} else {
				currentFolder = PCFile.fromModel(DB_link.getFolderById(startFolderId));
			}
			setCurrentFolder(currentFolder, 0);
			refreshBackStack();
		}
	}

	public void showPendingRequests() {
		// Each pending incoming share request gets its own decide dialog queued for display.
		ArrayList<PCShareRequest> requests = DB_link.getIncomingPendingRequests();
		SLog.d("shareReqSiz", "" + requests.size());
		if (requests != null) {
			for (PCShareRequest req : requests) {
				addDecideDialogForShowing(req);
			}
		}
	}

	public void createNewFolder(final String folderName) {
		// A progress dialog is created only if none is showing, so repeated calls do not stack
		// dialogs.
		if (!DialogUtils.isShowing(loadingDialog)) {
			PCDialogDataHolder dialogDataHolder = new PCDialogDataHolder(getString(R.string.action_creating_folder),
					getString(R.string.action_creating, folderName), true, false);
			loadingDialog = DialogUtils.createProgressDialog(this, dialogDataHolder);
			DialogUtils.showDialog(this, loadingDialog);
		}
		// The folder is created inside the current folder, and the result arrives in
		// onFolderCreated through createFolderListener.
		FoldersClient.getInstance().createFolder(folderName, getCurrentFolder().folderId);
	}

	private void onFolderCreated(PCFile newFolder) {
		// null means creation failed and only a toast is shown; the toast uses the application
		// context.
		if (newFolder != null) {
			newFolder.hasLoaded = true;
			final PCFile currentFolder = getCurrentFolder();
			// A folder created inside a favourite folder is marked favourite too, both in the
			// database and on the object.
			if (currentFolder.isFavourite) {
				DB_link.favourite(newFolder.id, true, null);
				newFolder.isFavourite = true;
			}
			// The new folder is added to the parent's in-memory children, so the parent lists it
			// after navigating back; then the view moves into the new folder.
			currentFolder.files.add(newFolder);
			if (folderAdapter != null) {
				folderAdapter.notifyDataSetChanged();
				lvFolderList.invalidate();
			}
			setCurrentFolder(newFolder, lvFolderList.getFirstVisiblePosition());
			refreshBackStack();
		} else {
			Toast.makeText(MyApplication.getInstance(),
					MyApplication.getInstance().getString(R.string.error_cant_create_dir), Toast.LENGTH_SHORT).show();
		}
		// The progress dialog is dismissed on success and on failure.
		DialogUtils.dismissIfValid(loadingDialog);
	}

	@Override
	public void currentFolderSetCallback(final PCFile newCurrent, final PCFile oldCurrent, final boolean goingBack) {
		current = newCurrent;
		// During an action mode the menu is left alone.
		if (actionMode == null) {
			invalidateOptionsMenu();
		}
		// A folder still loading is shown by setFolder only after a background thread sees
		// isLoading turn false; on failure the list is only re-enabled.
		if (current != null && current.isLoading) {
			ResultHandler fetchFolder = new ResultHandler() {
				@Override
				public void onSuccess(Object data) {
					setFolder(current, oldCurrent, goingBack);
				}

				@Override
				public void onFailure(Object data) {
					lvFolderList.setEnabled(true);
				}
			};
			ResponseHandlerTask task = new ResponseHandlerTask(fetchFolder) {

				@Override
				public void run() {
					// Loops without pausing until isLoading is cleared, then reports success with
					// no data.
					while (current.isLoading) {
					}
					success(null);
				}

				// Pause, resume, cancel and restart do nothing for this task.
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
		} else {
			setFolder(current, oldCurrent, goingBack);
		}
		// Saved list state from onSaveInstanceState restores choice mode, checked rows and scroll;
		// click handling sets listState to null when the user opens a folder.
		if (state != null && state.listState != null) {
			SLog.d(TAG, "currentFolderSetCallback - this.state.listState: " + state.listState);
			lvFolderList.setChoiceMode(state.listChoiceMode);
			lvFolderList.onRestoreInstanceState(state.listState);
			lvFolderList.setSelectionFromTop(state.listPosition, 0);
		}
	}

	/**
	 * Shows a folder's children: it sets the title and item count, refills the shared dataset,
	 * refreshes thumbnail links, picks the scroll position and prefetches child folders.
	 */
	private void setFolder(final PCFile newCurrent, PCFile oldCurrent, boolean goingBack) {
		actionBar.setTitle(newCurrent.name);
		int itemsCount = newCurrent.files.size();
		// Exactly one child uses the singular string; 0 or 5 children use the count string with
		// that number.
		if (itemsCount == 1) {
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.oneItem, 1, true);
		} else {
			ContentActions.Navigation.setUpSubTitle(actionBar, R.string.itemsCount, itemsCount, true);
		}
		currentDataset.clear();
		currentDataset.addAll(newCurrent.files);
		// The scroll position is read before the adapter changes, so going back into the same
		// folder can keep it.
		int currPosition = lvFolderList.getFirstVisiblePosition();
		// The adapter is created once. Its onCacheLoaded stores the loaded link map on whatever
		// folder is current when it fires.
		if (folderAdapter == null) {
			folderAdapter = new PCFolderAdapter(R.layout.folder_item, currentDataset, newCurrent.linksCache) {
				@Override
				public void onCacheLoaded(HashMap<Long, String> map) {
					getCurrentFolder().linksCache = map;
				}
			};
			lvFolderList.setAdapter(folderAdapter);
		} else {
			// Bitmaps from the previous folder are released before the new children are drawn.
			folderAdapter.clearupBitmaps();
			if (MobileinnoNetworking.haveInternet()) {
				// Without cached links, thumbnails are fetched for the current dataset as squares
				// of the adapter's dimen size; cached links are reused, and offline no links are
				// set.
				if (newCurrent.linksCache == null) {
					ResultHandler handler = new ResultHandler() {
						@SuppressWarnings("unchecked")
						@Override
						public void onSuccess(Object data) {
							newCurrent.linksCache = (HashMap<Long, String>) data;
							folderAdapter.setThumbLinks(newCurrent.linksCache);
							folderAdapter.notifyDataSetChanged();
							lvFolderList.invalidate();
							SLog.d("link", "links loaded " + newCurrent.name);
						}

						@Override
						public void onFailure(Object data) {
							SLog.e("map", "map could not be fetched");
						}
					};

					GetThumbsLinksResponseHandlerTask task = new GetThumbsLinksResponseHandlerTask(handler,
							DB_link.getAccessToken(), generateFileArray(currentDataset), folderAdapter.dimen,
							folderAdapter.dimen);
					if (thumbsLoader != null) {
						thumbsLoader.interrupt();
					}
					thumbsLoader = new Thread(task);
					thumbsLoader.start();
				} else {
					folderAdapter.setThumbLinks(newCurrent.linksCache);
				}
			}
		}
		folderAdapter.notifyDataSetChanged();
		lvFolderList.invalidateViews();
		lvFolderList.invalidate();
		// Going back clears choices and restores the folder's stored position when above 0;
		// otherwise it keeps the current scroll if the folder is unchanged, or goes to the top.
		// Going forward always starts at the top.
		if (goingBack) {
			lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
			lvFolderList.clearChoices();
			if (newCurrent.currentPosition > 0) {
				lvFolderList.setSelection(newCurrent.currentPosition);
			} else if (oldCurrent != null && newCurrent.folderId == oldCurrent.folderId) {
				lvFolderList.setSelection(currPosition);
			} else {
				lvFolderList.setSelection(0);
			}
		} else {
			lvFolderList.setSelection(0);
		}

		// Each child folder's items are requested so they are ready when the user opens it.
		if (currentDataset.size() > 0) {
			tvEmptyFolder.setVisibility(View.GONE);
			lvFolderList.setVisibility(View.VISIBLE);
			for (PCFile f : currentDataset) {
				if (f.isFolder) {
					getFolderItems(f);
				}
			}
		} else {
			// INVISIBLE rather than GONE keeps the list's place in the layout while the empty text
			// shows.
			tvEmptyFolder.setVisibility(View.VISIBLE);
			lvFolderList.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onUploadStarted() {
	}

	@Override
	public void endUploadFileSequence(ArrayList<Uri> files, long toFolder) {
		if (files.size() != 0) {
			// -1 means the caller left the target open: it becomes the current folder, or the root
			// (0) when there is none.
			if (toFolder == -1) {
				if (getCurrentFolder() == null) {
					toFolder = 0;
				} else {
					toFolder = getCurrentFolder().folderId;
				}
			}
			PCFile container = PCFile.fromModel(DB_link.getFolderById(toFolder));
			final long toFolderId = toFolder;
			for (final Uri fUri : files) {
				String name;
				boolean nameFound = false;
				// Content URIs take their last path segment as the name; other URIs take the file
				// name of their path.
				if (fUri.toString().startsWith("content")) {
					name = fUri.getLastPathSegment();
				} else {
					File file = new File(fUri.getPath());
					name = file.getName();
				}
				// Only non-folder children of the target are compared, and the first name match
				// opens a proceed/skip dialog and stops the search. Several clashing files each
				// open their own dialog.
				if (container != null && container.files != null) {
					for (final PCFile f : container.files) {
						if (f.isFolder) {
							continue;
						} else if (f.name.equals(name)) {
							AlertDialog.Builder getFileNewName = new AlertDialog.Builder(this);
							getFileNewName.setTitle(R.string.label_warning);
							getFileNewName.setMessage(getString(R.string.file_found_msg, f.name));
							getFileNewName.setPositiveButton(R.string.label_proceed,
									new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											// When the user proceeds, a name the database already
											// knows goes through the checksum lookup; otherwise
											// the file is uploaded.
											if (DB_link.fileAlreadyExists(f.name)) {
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
							DialogUtils.showDialog(this, dialogConfirmFavourite);
							nameFound = true;
							break;
						}
					}
				}
				// Without a clash in the target, the same database name check decides between a
				// checksum lookup and a plain upload.
				if (!nameFound) { // file is not with this name
					if (DB_link.fileAlreadyExists(name)) {
						checkFileChecksum(fUri, toFolderId);
					} else {
						setForUpload(fUri, toFolderId);
					}
				}

			}

		}
	}

	/**
	 * Queues one upload as a background task. Its result handler updates the on-screen folder for
	 * files that landed in it and the back-stack folders for the rest.
	 */
	public void setForUpload(final Uri uri, final long toFolderId) {
		ResultHandler<List<PCFile>, Void> filesUploadedHandler = new ResultHandler<List<PCFile>, Void>() {
			@Override
			public void onSuccess(List<PCFile> uploadedFiles) {
				// A null list only refreshes the adapter.
				if (uploadedFiles == null) {
					folderAdapter.notifyDataSetChanged();
				} else {
					boolean hasCurrentModified = false;
					long currentFolderId = getCurrentFolder().folderId;
					for (final PCFile uploadedFile : uploadedFiles) {
						// Files whose parent is the current folder are added to the target
						// folder's children; others are added to matching back-stack folders, and
						// the stack is refreshed.
						if (uploadedFile.parentfolder_id == currentFolderId) {
							hasCurrentModified = true;
							addFileAsChildToFolder(uploadedFile, DB_link.getFolderById(toFolderId));
							folderAdapter.notifyDataSetChanged();
							lvFolderList.invalidate();
						} else {
							addChildInBackStackFolders(uploadedFile);
							refreshBackStack();
						}
					}
					if (hasCurrentModified) {
						folderAdapter.notifyDataSetChanged();
						lvFolderList.invalidate();
					}
				}
			}

			@Override
			public void onFailure(Void data) {
				// On failure the current folder is reloaded from the database and redisplayed.
				PCFile curFolder = PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId));
				setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true);
				refreshBackStack();
				folderAdapter.notifyDataSetChanged();
				lvFolderList.invalidate();
			}
		};
		// The task targets the folder id and the URI path, and is flagged to start immediately.
		TaskTarget taskTarget = new TaskTarget(toFolderId, uri.getPath());
		PCBackgroundTaskInfo.Builder builder = new PCBackgroundTaskInfo.Builder(taskTarget);
		builder.setFileUri(uri).setForceStart(true);
		// Content URIs take their display name from the media provider; others take the file name
		// of their path.
		if (uri.toString().startsWith("content")) {
			builder.setFileName(getNameFromURI(uri));
		} else {
			File file = new File(uri.getPath());
			builder.setFileName(file.getName());
		}
		PCBackgroundTaskInfo upTask = builder.build();
		PartialUploadFileResponseHandlerTask task = BackgroundTasksService.BTManager.generateUploadTask(upTask);
		// The handler is attached before submission so the task's result reaches it.
		task.setResultHandler(filesUploadedHandler);
		BackgroundTasksService.BTManager.submitUploadJob(task);
	}

	/**
	 * A checksum match leads to a server-side copy of the existing file, made with
	 * pasteSeveralFile(..., true) into the requested target folder, instead of an upload. No match (null)
	 * and a failed lookup both fall back to a normal upload.
	 */
	private void checkFileChecksum(final Uri uri, final long toFolderId) {
		ResultHandler handler = new ResultHandler() {
			@Override
			public void onSuccess(Object data) {
				if (data == null) {
					setForUpload(uri, toFolderId);
				} else {
					ArrayList<PCFile> forPasting = new ArrayList<PCFile>();
					PCFile file = (PCFile) data;
					// The found file's server fileId is mapped to a local database id, and the
					// full local record is what gets pasted.
					String id = DB_link.getIdForFileId(file.fileId);
					PCFile pasteFile = PCFile.fromModel(DB_link.getPCFileById(id));
					forPasting.add(pasteFile);
					pasteSeveralFile(forPasting, toFolderId, true);
				}
			}

			@Override
			public void onFailure(Object data) {
				setForUpload(uri, toFolderId);
			}
		};

		// The URI path is sent with the access token for the checksum lookup.
		GetFileByChecksumResponseHandlerTask task = new GetFileByChecksumResponseHandlerTask(handler,
				DB_link.getAccessToken(), uri.getPath());
		APIConnector.executeGetFileByChecksum(task);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected String getNameFromURI(Uri contentUri) {
		String[] proj = { MediaStore.Files.FileColumns.DISPLAY_NAME };
		CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
		Cursor cursor = loader.loadInBackground();
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME);
		cursor.moveToFirst();
		String ur = cursor.getString(column_index);
		cursor.close();
		SLog.d("uriname", ur);
		return ur;
	}

	@Override
	public void favouriteFinished() {
		finishActionMode();
		PCFile curFolder = PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId));
		setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true);
		refreshBackStack();
		folderAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
		lvFolderList.invalidateViews();
	}

	@Override
	protected boolean handleBackPressed() {
		boolean handled = true;
		if (actionMode != null) {
			actionMode.finish();
		} else if (loadFolderContents != null && loadFolderContents.isAlive()) {
			// back is consumed while folder contents are still loading
		} else {
			handled = super.handleBackPressed();
		}
		return handled;
	}

	@Override
	public void onCopyMultipleResult(int resultCode, Intent data) {
		// The checked rows must be read before actionMode.finish, because ending the action mode
		// clears the list's choices; the destination defaults to 0 if the picker returns none.
		if (resultCode == RESULT_OK && data != null) {
			long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToList(
					lvFolderList.getCheckedItemPositions(), folderAdapter.getItems());
			pasteSeveralFile(files, folderId, false);
		}
		if (actionMode != null) {
			actionMode.finish();
			// The saved list state is dropped so the old selection is not restored later.
			state.listState = null;
		}
	}

	@Override
	public void onCopyFolderResult(int resultCode, Intent data) {
		// Acts only on a successful pick when folderForCopy was set beforehand; the action mode
		// ends in every case.
		if (resultCode == RESULT_OK && data != null && folderForCopy != null) {
			long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
			pasteFolder(folderForCopy, folderId);
		}
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void onMoveMultipleResult(int resultCode, Intent data) {
		// Same order as the copy result: read the selection, start the move, then end the action
		// mode.
		if (resultCode == RESULT_OK && data != null) {
			long folderId = data.getLongExtra(FolderPickerActivity.RESULT_FOLDER_ID, 0);
			ArrayList<PCFile> files = ContentActions.SelectionHelper.selectedToList(
					lvFolderList.getCheckedItemPositions(), folderAdapter.getItems());
			moveSeveralFile(files, folderId);
		}
		if (actionMode != null) {
			actionMode.finish();
			state.listState = null;
		}
	}

	/**
	 * Copies files on the server into to_folder. With insteadOfUpload it stands in for an upload
	 * after a checksum match and uses the uploading text; otherwise it shows a pasting dialog.
	 */
	public void pasteSeveralFile(ArrayList<PCFile> in_files, long to_folder, boolean insteadOfUpload) {
		// Works on a copy of the caller's list; an empty list returns before any dialog appears.
		ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
		if (files.size() == 0) {
			return;
		}
		if (insteadOfUpload) {
			if (loadingDialog != null && !loadingDialog.isShowing()) {
				loadingDialog = ProgressDialog.show(this, getString(R.string.action_uploading),
						getString(R.string.action_uploading), true, true);
			}
		} else {
			loadingDialog = ProgressDialog.show(this, getString(R.string.action_pasting),
					getString(R.string.action_pasting), true, true);
		}
		ResultHandler taskHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				// A null result means the bulk copy finished; the current folder is reloaded from
				// the database and the dialog dismissed.
				if (data == null) {
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
					refreshBackStack();
					setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId),
							lvFolderList.getFirstVisiblePosition(), true);
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
				}
			}

			@Override
			public void onFailure(Object data) {
				if (data == null) {
					if (loadingDialog != null && loadingDialog.isShowing()) {
						loadingDialog.dismiss();
					}
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				} else {
					// Per-file failures come as a Bundle: a "conflict" flag with a "destination"
					// leads to confirmCopy, and other failures show a toast naming the file.
					Bundle b = (Bundle) data;
					PCFile notcopiedFile = (PCFile) b.getSerializable("file");
					boolean conflict = b.getBoolean("conflict");
					if (conflict) {
						long toFolder = b.getLong("destination");
						confirmCopy(notcopiedFile, toFolder);
					} else {
						Toast.makeText(HomeFolderActivity.this,
								HomeFolderActivity.this.getString(R.string.error_cant_paste, notcopiedFile.name),
								Toast.LENGTH_SHORT).show();
					}

				}

			}
		};

		BulkCopyMultipleResponseHandlerTask copyTask = new BulkCopyMultipleResponseHandlerTask(taskHandler,
				DB_link.getAccessToken(), files, to_folder);

		APIConnector.executeBulkCopyMultiple(copyTask);
	}

	/**
	 * Moves files on the server into to_folder with a moving dialog. The result handler
	 * distinguishes the overall finish, a single moved file and per-file failures.
	 */
	public void moveSeveralFile(ArrayList<PCFile> in_files, long to_folder) {
		ArrayList<PCFile> files = new ArrayList<PCFile>(in_files);
		if (files.size() == 0) {
			return;
		}
		loadingDialog = ProgressDialog.show(this, getString(R.string.action_moving),
				getString(R.string.action_moving), true, true);
		ResultHandler taskHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				if (data == null) {
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
					refreshBackStack();
					setCurrentFolder(DB_link.getFolderById(getCurrentFolder().folderId),
							lvFolderList.getFirstVisiblePosition(), true);
					DialogUtils.dismissIfValid(loadingDialog);
				} else {
					// A non-null success result is one moved item; it is removed from the current
					// folder's children by folderId or fileId, and the folder is redisplayed.
					PCFile movedFile = (PCFile) data;
					SLog.d("move", movedFile.name);
					PCFile currentFolder = getCurrentFolder();
					if (movedFile.isFolder) {
						currentFolder.removeChildFolder(movedFile.folderId);
					} else {
						currentFolder.removeChildFile(movedFile.fileId);
					}
					setCurrentFolder(currentFolder, lvFolderList.getFirstVisiblePosition(), true);
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				}
			}

			@Override
			public void onFailure(Object data) {
				// A null failure ends the dialog. A Bundle leads to confirmMove on a conflict, or
				// to a toast with the file name otherwise.
				if (data == null) {
					loadingDialog.dismiss();
					folderAdapter.notifyDataSetChanged();
					lvFolderList.invalidate();
				} else {
					DialogUtils.dismissIfValid(loadingDialog);
					Bundle b = (Bundle) data;
					PCFile notcopiedFile = (PCFile) b.getSerializable("file");
					boolean conflict = b.getBoolean("conflict");
					if (conflict) {
						long toFolder = b.getLong("destination");
						confirmMove(notcopiedFile, toFolder, true);
					} else {
						Toast.makeText(HomeFolderActivity.this,
								HomeFolderActivity.this.getString(R.string.error_cant_move, notcopiedFile.name),
								Toast.LENGTH_SHORT).show();
					}

				}

			}
		};

		BulkMoveMultipleResponseHandlerTask moveMultipleTask = new BulkMoveMultipleResponseHandlerTask(taskHandler,
				DB_link.getAccessToken(), files, to_folder);

		APIConnector.executeBulkMoveMultiple(moveMultipleTask);
	}

	/**
	 * Copies one whole folder into to_folder_id. Success dismisses the dialog; a failure carrying
	 * a name shows a toast, and a bare failure dismisses the dialog and clears folderForCopy.
	 */
	public void pasteFolder(PCFile folder, long to_folder_id) {
		loadingDialog = ProgressDialog.show(this, getString(R.string.action_pasting),
				getString(R.string.action_pasting), true, true);
		ResultHandler copyFolderHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				loadingDialog.dismiss();
			}

			@Override
			public void onFailure(Object data) {
				SLog.e("copyreturn", "fail");
				if (data == null) {
					loadingDialog.dismiss();
					folderForCopy = null;
				} else {
					String name = (String) data;
					Toast.makeText(HomeFolderActivity.this, HomeFolderActivity.this.getString(R.string.error_cant_paste, name),
							Toast.LENGTH_SHORT).show();
				}
			}
		};

		CopyFolderResponseHandlerTask task = new CopyFolderResponseHandlerTask(copyFolderHandler,
				DB_link.getAccessToken(), folder, to_folder_id);
		APIConnector.executeCopyFolder(task);
	}

	@Override
	public void renameFinished(PCFile oldFile, PCFile newFile) {
		// Only a rename of the folder on screen, matched by folderId, changes the title and the
		// stored name; the back stack is refreshed so it shows the new name.
		if (oldFile.folderId == getCurrentFolder().folderId) {
			actionBar.setTitle(newFile.name);
			getCurrentFolder().name = newFile.name;
			refreshBackStack();
		}
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void downloadCompleted(File downloadedFile) {
		Toast.makeText(this,
				downloadedFile.getName() + " " + getString(R.string.saved_at_linker) + " "
						+ downloadedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void sendTreePubLinkFinished(String link) {
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public boolean isPrepared() {
		// True only once both the list and its adapter exist, since selection and refresh code
		// needs both.
		return (lvFolderList != null) && (folderAdapter != null);
	}

	@Override
	public List<PCFile> getSelectedItems() {
		// Maps the list's checked positions onto the adapter's items.
		return ContentActions.SelectionHelper
				.selectedToList(lvFolderList.getCheckedItemPositions(), folderAdapter.getItems());
	}

	@Override
	public void onDataSetChanged() {
		// Reloads the current folder from the database and redisplays it at the current scroll
		// position.
		PCFile curFolder = PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId));
		SLog.d(TAG, "onDataSetChanged(), curFolder: " + curFolder);
		setCurrentFolder(curFolder, lvFolderList.getFirstVisiblePosition(), true);
		folderAdapter.notifyDataSetChanged();
		lvFolderList.invalidate();
	}

	@Override
	public void onChangingPage() {
		if (actionMode != null) {
			actionMode.finish();
		}
	}

	@Override
	public void onCheckedChanged(View checkableView, boolean isChecked) {
		SLog.d(TAG, "onCheckedChanged - MODE: " + lvFolderList.getChoiceMode());
		SLog.d(TAG,
				String.format("onCheckedChanged count: (%s), positions: (%s)", lvFolderList.getCheckedItemCount(),
						lvFolderList.getCheckedItemPositions()));
		// With nothing selected, the last-check flag is cleared and the action mode ends;
		// otherwise the action mode is started or refreshed.
		if (getSelectedItems().size() == 0) {
			filesActionCallback.setLastCheck(false);
			if (actionMode != null) {
				actionMode.finish();
			}
		} else {
			// Posted to the list so it runs after the current touch handling, once the new check
			// state is in place.
			lvFolderList.post(new Runnable() {
				@Override
				public void run() {
					if (actionMode == null) {
						actionMode = startActionMode(filesActionCallback);
					}
					actionMode.invalidate();
				}
			});
		}
		folderAdapter.notifyDataSetChanged();
	}

	@Override
	public void onMovedToScrapHeap(View view) {
		// Recycled rows are unchecked so a reused view does not show a stale check.
		if (view instanceof Checkable) {
			((Checkable) view).setChecked(false);
		}
	}

	@Override
	public void onActionModeDestroyed(ActionMode actionMode) {
		// Choices are cleared at once, while switching back to no-choice mode is posted so it runs
		// after the current layout pass.
		lvFolderList.post(new Runnable() {

			@Override
			public void run() {
				lvFolderList.setChoiceMode(ListView.CHOICE_MODE_NONE);
			}
		});
		lvFolderList.clearChoices();
		lvFolderList.requestLayout();
		if (folderAdapter != null) {
			folderAdapter.notifyDataSetChanged();
		}
		lvFolderList.invalidateViews();
		SLog.d(TAG, "onDestroyActionMode: " + lvFolderList.getCheckedItemPosition());
		super.onActionModeDestroyed(actionMode);
	}

	@Override
	public boolean toggleSelectAll() {

		// Passes the adapter's item count, so select-all covers every row, visible or not.
		return ContentActions.SelectionHelper.toggleSelectionAll(lvFolderList.getAdapter().getCount(), lvFolderList);
	}

	/**
	 * Reports the account's initial sync in a locked-orientation progress dialog and loads folders
	 * when the sync ends.
	 */
	private class HomeSyncListener extends InitialSyncListener {
		/**
		 * Created with the listener, which onCreate does once, and reused across every sync
		 * callback.
		 */
		private ProgressDialog initialSyncDialog = createDownloadProgressDialog();

		@Override
		public void onInitialSyncStarted() {
			// Orientation is locked for the sync and switched to sensor when it ends.
			HomeFolderActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
			if (!initialSyncDialog.isShowing()) {
				initialSyncDialog.setMessage(getString(R.string.action_loading_account));
				initialSyncDialog.setCancelable(false);
				// A determinate 0 to 100 scale with the number format removed, so only the
				// percentage bar shows.
				initialSyncDialog.setMax(100);
				initialSyncDialog.setProgress(0);
				initialSyncDialog.setProgressNumberFormat(null);
				initialSyncDialog.setIndeterminate(false);
				DialogUtils.showDialog(HomeFolderActivity.this, initialSyncDialog);
			}
		}

		@Override
		public void onInitialSyncFinished() {
			PCUser authUser = DB_link.getCachedUser();
			// As in getAuthUserDetails, a locale change restarts the activity in a cleared task
			// instead of loading folders.
			if (MyApplication.getInstance().setLocale(authUser.lang)) {
				Intent goHome = new Intent(HomeFolderActivity.this, HomeFolderActivity.class);
				goHome.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
				goHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				HomeFolderActivity.this.startActivity(goHome);
				HomeFolderActivity.this.finish();
			} else {
				endInitialSync();
			}
		}

		@Override
		public void onInitialSyncFailed() {
			// A failed sync still ends the dialog and loads cached folders.
			String message = "Could not get your user info! Please check your internet connection!";
			SLog.e("error", message);
			endInitialSync();
		}

		@Override
		public void onInitialSyncProgress(int progress) {
			initialSyncDialog.setProgress(progress);
		}

		/**
		 * Dismisses the dialog, loads folders with services started, switches orientation to
		 * sensor, then starts the diff listener.
		 */
		private void endInitialSync() {
			initialSyncDialog.dismiss();
			fetchFolders(true);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			startDiffListener();
		}

		public void dismissDialog() {
			DialogUtils.dismissIfValid(initialSyncDialog);
		}
	}

	/**
	 * When auto upload is on, it checks that the stored target folder exists. If it does, the file
	 * observer service is started if not running; if not, auto upload is turned off, the service
	 * stopped and the user told.
	 */
	private void startAutoUpload() {
		String user_id = "" + DB_link.getCachedUser().userid;
		if (SettingsUtils.isAutoUploadEnabled(user_id)) {
			long target_folder_id = getSettings().getLong(user_id + "IAFIx", -1);
			// The target is missing when the setting is absent (-1) or the folder is no longer in
			// the database.
			if (target_folder_id == -1 || DB_link.getFolderById(target_folder_id) == null) {
				SLog.e("instant upload fail", "instant upload folder is not currently available");
				SettingsUtils.setAutoUploadEnabled(user_id, false);
				if (MobileinnoNetworking.isServiceRunning(FileObserversService.class.getName())) {
					SLog.d(TAG, "Stoping service: " + FileObserversService.class.getName());
					Intent stopObserverService = new Intent(HomeFolderActivity.this, FileObserversService.class);
					stopService(stopObserverService);
				}
				InfoDialog.makeDialog(this, getString(R.string.error_ins_up_folder_missing),
						getString(R.string.ok_label));
			} else {
				if (!MobileinnoNetworking.isServiceRunning(FileObserversService.class.getName())) {
					SLog.d(TAG, "Starting service: " + FileObserversService.class.getName());
					Intent startObserverService = new Intent(HomeFolderActivity.this, FileObserversService.class);
					startService(startObserverService);
				}
			}

		}
	}

	@Override
	public void refreshFolderContent() {
		// Replaces the adapter's items with the current folder's children read fresh from the
		// database.
		folderAdapter.getItems().clear();
		folderAdapter.addAll(PCFile.fromModel(DB_link.getFolderById(getCurrentFolder().folderId)).files);
		folderAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds the intent that opens this activity with the home layout and the auth flag;
	 * EXTRA_AUTH makes onCreate lock orientation and skip the launch counter.
	 */
	public static Intent getLoginIntent(Activity startingActivity, boolean auth) {
		Intent goInApp = new Intent(startingActivity, HomeFolderActivity.class);
		goInApp.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
		goInApp.putExtra(MenuActivity.EXTRA_AUTH, auth);

		return goInApp;
	}

	public static void start(Activity startingActivity, boolean auth) {
		Intent intent = getLoginIntent(startingActivity, auth);
		startingActivity.startActivity(intent);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setSideMenuActive() {

		// Highlights the home entry of the side menu with the active background, icon and white
		// text.
		tvMyPcloud.setBackgroundColor(getResources().getColor(R.color.side_menu_active_background));
		tvMyPcloud.setCompoundDrawablesWithIntrinsicBounds(R.drawable.left_menu_active_mypcloud, 0, 0, 0);
		tvMyPcloud.setTextColor(Color.WHITE);
	}
}
