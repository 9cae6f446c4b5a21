/*
 * Shows and edits the sharing of one folder, leaving the share list, the permission controls and
 * the deletion text to subclasses through abstract hooks. onCreate reads the folder id from the
 * intent and loads that folder row from the local database, and it builds the views only if the
 * row exists. onResume refreshes the shares and subscribes to the share, business-share and
 * file-operation streams and to two SharesClient listeners; onPause undoes all of that, so the two
 * must stay paired. setupShares is the shared refresh path, run again on stream events, after
 * users and teams load, and on each resume. changePermissions sends the permissions field as it
 * stands, and the changed-permissions listener reads that same field back to update the affected
 * holder.
 */
package com.jallevo.shares;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.BaseAuthenticatedActivity;
import com.jallevo.adapters.PCFolderSettingsAdapter;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.constants.Plans;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.model.PCFile;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.ui.shares.InviteToFolderActivity;
import com.jallevo.user.UserManager;
import com.jallevo.utils.ContentActions;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ToolBarUtils;
import com.jallevo.utils.TrackingUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Subclasses decide what the shares are and how permissions are shown; this class owns the
 * lifecycle, the menu, the dialogs and the refresh logic.
 */
public abstract class ManageSharesActivity extends BaseAuthenticatedActivity implements Injectable, PCFolderSettingsAdapter.PopupMenuClickListener {

	protected @Inject SubscriptionStreamsProvider subscriptionStreamsProvider;
	protected @Inject SharesClient sharesClient;
	protected @Inject UserManager userManager;
	@Inject
	BusinessUsersManager businessUsersManager;
	@Inject
	NetworkStateObserver networkStateObserver;
	protected @Inject DBHelper DB_link;
	protected @Inject RateTheAppController rateTheAppController;

	protected PCFolderSettingsAdapter userSharesAdapter;
	protected PCFile currentfolder;
	/**
	 * Value sent by changePermissions and later decoded by changedPermissionsListener; this class
	 * never assigns it.
	 */
	protected int permissions;

	protected AlertDialog dialogChangeShare;
	public static final String EXTRA_FOLDER_ID = "folder_id";
	/**
	 * Holds -1 only long enough for onCreate to reject a missing extra.
	 */
	protected long folder_id;
	private Subscription shareSubscription;
	private Subscription fileOperationSubscription;
	private TextView tvName;
	protected TextView tvOwner;
	private ListView lvShares;
	protected Button btnChange;
	private LinearLayout llChangeShare;
	protected RadioGroup rgPermissions;
	protected RadioButton rbEdit, rbView, rbManage;
	protected ProgressDialog progress;
	protected LinearLayout permissionsContainer;
	protected TextView tvSharedWith;
	private TextView tvOwnerLabel;
	/**
	 * May belong to an ancestor of folder_id, because setupShares climbs the tree until it finds
	 * shares.
	 */
	protected List<ShareUsersHolder> shares;

	/**
	 * Reset to false each time the permission dialog opens; nothing in this class reads it.
	 */
	protected Boolean permissionsChanged = Boolean.FALSE;
	private AlertDialog confirmDialog;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState, @NonNull AccountEntry account) {
		TrackingUtils.sendScreen("Manage Shares", savedInstanceState);
		// -1 is the "no extra" marker, and the throw happens before any view exists.
		folder_id = getIntent().getLongExtra(EXTRA_FOLDER_ID, -1);
		if(folder_id == -1){
			throw new IllegalArgumentException("No folder id supplied");
		}

		// If the folder row is gone, no layout is inflated and the error dialog finishes the
		// activity, so later callbacks have to cope with a null currentfolder.
		currentfolder = getFolder(DB_link, folder_id);
		if(currentfolder == null) {
			showErrorDialog();
		}else {
			setContentView(R.layout.manage_shares_layout);
			initUI();
			initMechanics();
			setupToolbar();
		}
	}

	private void setupToolbar() {
		setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
		ToolBarUtils.setupActionBar(getSupportActionBar());
		getSupportActionBar().setTitle(getString(R.string.share_options));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skipped when onCreate found no folder, because the views that setupShares fills were
		// never created.
		if(currentfolder != null) {
			setupShares();
		}
		// Listeners start even without a folder so that stopDiffListeners in onPause always has
		// subscriptions to release.
		startDiffListeners();
		sharesClient.register(loadTeamsAndUsersListener, 0);
		sharesClient.register(changedPermissionsListener, 0);
	}

	@Override
	protected void onPause() {
		// Mirrors onResume, so that stream events and client callbacks do not touch the UI while
		// the activity is paused.
		stopDiffListeners();
		sharesClient.unregister(loadTeamsAndUsersListener);
		sharesClient.unregister(changedPermissionsListener);
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.manage_shares_actions, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// currentfolder can also turn null after setupShares walks past the root, and then both
		// actions are hidden.
		if(currentfolder == null) {
			menu.findItem(R.id.action_stop_folder_share).setVisible(false);
			menu.findItem(R.id.action_share_folder).setVisible(false);
		} else {
			menu.findItem(R.id.action_share_folder).setVisible(canShare());
			menu.findItem(R.id.action_stop_folder_share).setVisible(hasSharesForStop());
		}
		return true;
	}

	/**
	 * Any exception from the subclass query counts as "nothing to stop" and hides the stop action
	 * instead of crashing menu preparation.
	 */
	private boolean hasSharesForStop() {
		boolean result = false;
		try {
			result = getSharesForStop().size() > 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.action_share_folder) {
			inviteToFolder(currentfolder);
			return true;
		} else if(itemId == R.id.action_stop_folder_share){
			// Offers every share currently listed, not a selection, for stopping.
			confirmDeleteShares(shares);
			return true;
		}

		return ContentActions.Navigation.actUpAsBack(this, item);
	}

	private void inviteToFolder(PCFile currentfolder) {
		Intent intent = new Intent(ManageSharesActivity.this, InviteToFolderActivity.class);
		intent.putExtra("EXTRA_FOLDER", currentfolder);
		// 1337 is the request code that onActivityResult checks for.
		startActivityForResult(intent, 1337);
	}

	public void initUI() {
		tvName = (TextView) findViewById(R.id.tvFolderName);
		tvName.setText(currentfolder.name);
		tvOwner = (TextView) findViewById(R.id.tvOwner);
		tvOwnerLabel = (TextView) findViewById(R.id.ownerLabel);
		lvShares = (ListView) findViewById(R.id.lvUsers);
		tvSharedWith  = (TextView) findViewById(R.id.tvSharedWith);
		permissionsContainer = (LinearLayout)findViewById(R.id.permissions_container);
		// Run here once, and again on every setupShares, so the container matches the folder that
		// was finally chosen.
		initPermissionsContainer();
	}

	public void initMechanics() {
		initChangeShareDialog();
	}

	/**
	 * Re-reads the folder each time because stream events can change it between calls.
	 */
	public void setupShares() {
		try {
			currentfolder = getFolder(DB_link, folder_id);
			shares = getAllShares();
			// Example: folder 42 has no shares and its parent 7 has three, so currentfolder
			// becomes 7 and shares holds three entries; if no ancestor has shares, getFolder
			// eventually returns null and the UI is left as it was.
			if(shares != null){
				// Walk up the folder tree until a folder with shares is found
				while (shares.size() == 0 && currentfolder != null) {
					currentfolder = getFolder(DB_link, currentfolder.parentfolder_id);
					if (currentfolder == null) {
						break;
					}
					shares = getAllShares();
				}
			}

			if(currentfolder != null) {
				initPermissionsContainer();
				initShareUi();
				initUserSharesAdapter();
			}
		} catch (SharesClient.MissingShareException e) {
			e.printStackTrace();
			progress = ProgressDialog.show(this, getString(R.string.action_loading), getString(R.string.please_wait), true);
			businessUsersManager.loadUsersAndTeams();
		}
	}

	private void initUserSharesAdapter() {
		// The list appears only when there is at least one share and the user owns the folder or
		// may manage it; in every other case both the list and its label are hidden.
		if(shares != null && shares.size() > 0 && (currentfolder.canManage || currentfolder.isMine)) {
			lvShares.setVisibility(View.VISIBLE);
			tvSharedWith.setVisibility(View.VISIBLE);
			userSharesAdapter = new PCFolderSettingsAdapter(this, DB_link, userManager.getAccount(), shares, currentfolder.isMine,  this);
			lvShares.setAdapter(userSharesAdapter);
		} else {
			lvShares.setVisibility(View.GONE);
			tvSharedWith.setVisibility(View.GONE);
		}
	}

	private void initChangeShareDialog() {
		// Inflated with no parent because the view belongs to the dialog, which is built once here
		// and reused by every showChangePermissionsDialog call.
		llChangeShare = (LinearLayout) getLayoutInflater().inflate(R.layout.share_permissions_dialog_layout, null);
		rgPermissions = (RadioGroup) llChangeShare.findViewById(R.id.radioPermisions);
		rbEdit = (RadioButton) llChangeShare.findViewById(R.id.radioEdit);
		rbView = (RadioButton) llChangeShare.findViewById(R.id.radioView);
		rbManage = (RadioButton) llChangeShare.findViewById(R.id.radioManage);

		btnChange = (Button) llChangeShare.findViewById(R.id.btn_change);
		btnChange.setText(getResources().getString(R.string.btn_change).toUpperCase());

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(llChangeShare);
		dialogChangeShare = builder.create();
		// Tapping outside closes the dialog without applying anything.
		dialogChangeShare.setCanceledOnTouchOutside(true);

	}

	public void showChangePermissionsDialog(ShareUsersHolder userShare) {
		permissionsChanged = false;

	    // Manage is offered only when both the signed-in user has a business plan and the share
	    // itself is a business share.
	    if (Plans.isBusinessUser(userManager.getUser()) && userShare.isBusiness()) {
            rbManage.setVisibility(View.VISIBLE);
        } else {
            rbManage.setVisibility(View.GONE);
        }

		setChangePermissionsDialog(userShare);
		DialogUtils.showDialog(this, dialogChangeShare);
	}
	
	protected abstract void setChangePermissionsDialog(ShareUsersHolder userShare); 
	
	
	protected abstract List<ShareUsersHolder> getAllShares() throws SharesClient.MissingShareException;
	
	protected abstract List<ShareUsersHolder> getSharesForStop() throws SharesClient.MissingShareException;
	
	protected abstract void initPermissionsContainer();
	
	protected abstract void initShareUi();
	
	protected abstract boolean canShare();
	
	protected abstract String getDeletionMessage(List<ShareUsersHolder> shares);
	
	protected abstract String getOwner();
	
	/**
	 * Offline requests stop here with a toast; the success toast comes later, from
	 * changedPermissionsListener.
	 */
	public void changePermissions(ShareUsersHolder userShare) {
		if(!networkStateObserver.currentState().isConnected()) {
			Toast.makeText(this, R.string.error_no_inet, Toast.LENGTH_SHORT).show();
			return;
		}
	    sharesClient.changePermissions(userShare, permissions);
	}
	
	public void startDiffListeners() {
		// Either kind of share change reloads the shares and rebuilds the menu, because whether
		// the share and stop actions are visible depends on the shares. Events are delivered on
		// the main thread because the handler changes views.
		shareSubscription = Observable.merge(subscriptionStreamsProvider.shareOperations(), subscriptionStreamsProvider.businessShareOperations())
                .observeOn(AndroidSchedulers.mainThread())
				.subscribe(fileOperationDiffEntry -> {
                    setupShares();
                    invalidateOptionsMenu();
                });
		// Of the file operations, only a RESET reloads the shares.
		fileOperationSubscription = subscriptionStreamsProvider.fileOperations().observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileOperationDiffEntry -> {
                    if (fileOperationDiffEntry.getEventType() == EventType.RESET) {
                        setupShares();
                    }
                });
	}
	
	/**
	 * Expects startDiffListeners to have run; onResume always runs before onPause, so both
	 * subscriptions are set.
	 */
	public void stopDiffListeners() {
		shareSubscription.unsubscribe();
		fileOperationSubscription.unsubscribe();
	}
	
	private void showErrorDialog() {
		AlertDialog.Builder errBuilder = new AlertDialog.Builder(this);
		errBuilder.setTitle(getResources().getString(R.string.folder_not_exits));
		errBuilder.setMessage(getResources().getString(R.string.folder_not_exits_message));
		errBuilder.setPositiveButton(getResources().getString(R.string.ok_label), (dialog, which) -> {
            dialog.dismiss();
            finish();
        });

		AlertDialog dialog = errBuilder.create();
		DialogUtils.showDialog(this, dialog);
	}
	
	/**
	 * Picks the concrete screen before launch: a folder the user owns opens
	 * ManageOutgoingShareActivity, while a foreign or missing folder opens
	 * ManageIncomingShareActivity.
	 */
	public static Class<? extends ManageSharesActivity> getClassForFolder(DBHelper DB_link, long folder_id) {
		PCFile currentFolder = getFolder(DB_link, folder_id);
		if(currentFolder != null && currentFolder.isMine) {
			return ManageOutgoingShareActivity.class;
		}
		
		return ManageIncomingShareActivity.class;
	}
	
	private static PCFile getFolder(DBHelper DB_link, long folder_id) {
		return DB_link.getFolderById(folder_id, false, false, false);
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed invite refreshes the menu and may show the rate-the-app prompt; a
        // cancelled invite does neither.
        if(requestCode == 1337 && resultCode == RESULT_OK) {
			invalidateOptionsMenu();
			rateTheAppController.openRateTheAppIfNeeded(getSupportFragmentManager());
        }
    }

	@Override
	public void changePermission(ShareUsersHolder holder) {
		showChangePermissionsDialog(holder);
	}

	@Override
	public void deleteShare(ArrayList<ShareUsersHolder> items) {
		confirmDeleteShares(items);
	}

	/**
	 * Updates the changed holder in place from the permissions field instead of reloading. Assumes
	 * userSharesAdapter exists, which holds only if initUserSharesAdapter found shares.
	 */
	private final SharesClient.SharePermissionsChangedEvent.Listener changedPermissionsListener = new SharesClient.SharePermissionsChangedEvent.Listener(){

		@Override
		public void onEvent(SharesClient.SharePermissionsChangedEvent event) {
			ShareUsersHolder holder = event.getShareItem();
			// Examples: 1 through 7 turn on create, modify and delete; 8, 0 or a negative value
			// turn everything off; 12 turns on manage only.
			boolean canCreate = permissions > 0 && permissions < 8;
			boolean canManage = permissions > 8;
			Toast.makeText(ManageSharesActivity.this, R.string.action_permission_success, Toast.LENGTH_SHORT).show();
			holder.setCanCreate(canCreate);
			holder.setCanModify(canCreate);
			holder.setCanDelete(canCreate);
			holder.setCanManage(canManage);
			userSharesAdapter.notifyDataSetChanged();
		}
	};

	/**
	 * OK stops every share passed in and closes the activity right away, without waiting for the
	 * server to reply.
	 */
	public void confirmDeleteShares(List<ShareUsersHolder> toStop) {
		confirmDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.btn_stop)
				.setMessage(getDeletionMessage(toStop))
				.setPositiveButton(R.string.ok_label, (dialog, which) -> {
                    sharesClient.stopShares(toStop);
                    confirmDialog.dismiss();
                    finish();
                })
				.setNegativeButton(R.string.cancel_label, null)
				.create();
		DialogUtils.showDialog(this, confirmDialog);
	}

	/**
	 * progress is set only on the MissingShareException path, so a load finished for another
	 * reason finds it null or already dismissed.
	 */
	private BusinessUsersManager.LoadUsersAndTeamsEvent.Listener loadTeamsAndUsersListener = new BusinessUsersManager.LoadUsersAndTeamsEvent.Listener() {

		@Override
		public void onEventMainThread(BusinessUsersManager.LoadUsersAndTeamsEvent event) {
			if(progress != null) {
				progress.dismiss();
			}
			setupShares();
		}
	};

}
