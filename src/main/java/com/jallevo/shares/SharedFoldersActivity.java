/*
 * Hosts the shares screen, a drawer activity whose content frame holds one
 * SharesPagerHolderFragment chosen by the launching intent's action. New intents with a non-null
 * action are passed on to that fragment. Each start clears share notifications from the status
 * bar. As the MySharesFragment listener, the activity turns folder, share-info and pending-share
 * requests into activity launches.
 */
package com.jallevo.shares;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.FileNavigationActivity;
import com.jallevo.ui.navigation.NavigationDrawerActivity;
import com.jallevo.database.DBHelper;
import com.jallevo.graph.Injectable;
import com.jallevo.holders.ShareUsersHolder;
import com.jallevo.pushmessages.NotificationsContract;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.utils.Preconditions;

import javax.inject.Inject;

public class SharedFoldersActivity extends NavigationDrawerActivity implements Injectable, MySharesFragment.Listener {

    /**
     * Intent action values; the activity forwards whatever action it receives to the pager
     * fragment without comparing it against these.
     */
    public static final String INCOMING_SHARES_ACTION = "SharedFoldersActivity.INCOMING_SHARES_ACTION";

    public static final String OUTGOING_SHARES_ACTION = "SharedFoldersActivity.OUTGOING_SHARES_ACTION";

    @Inject
    StatusBarNotifier statusBarNotifier;

    @Inject
    DBHelper DB_link;

    /**
     * Assigned in onCreate, either newly created or restored by the fragment manager. While it is
     * null, onNewIntent drops the new action.
     */
    private SharesPagerHolderFragment fragment;

    public SharedFoldersActivity() {
        // Selects the shares drawer item and a layout that must contain content_frame, the
        // container the fragment is placed into.
        super(R.id.nav_shares, com.jallevo.ui.common.R.layout.activity_drawer_frame);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a first creation builds the fragment; after recreation the fragment manager has
        // already restored it, so replacing again would discard that restored instance.
        if (savedInstanceState == null) {
            fragment = SharesPagerHolderFragment.newInstance(getIntent().getAction());

            // Kept off the back stack, so pressing back does not pop the fragment and leave the
            // frame empty.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).disallowAddToBackStack().commit();
        } else {
            // Looks up the restored fragment by its container so that onNewIntent can still
            // forward actions after recreation.
            fragment = (SharesPagerHolderFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getAction() != null) {
            if (fragment != null)
                fragment.onActionChanged(intent.getAction());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, not only on creation, so share notifications that arrived while the
        // screen was hidden are cleared on return.
        statusBarNotifier.removeAllNotifications(NotificationsContract.ID_SHARE_NOTIFICATIONS);
    }

    @Override
    public void onDisplayFolderRequest(long folderId) {
        startActivity(FileNavigationActivity.createIntent(this, folderId, true));
    }

    @Override
    public void onShareInfoRequest(long folderId) {
        // The database decides which activity class manages this folder, and the folder id travels
        // under the "folder_id" extra with request code 13.
        Intent intent = new Intent(this, ManageSharesActivity.getClassForFolder(DB_link, folderId));
        intent.putExtra("folder_id", folderId);
        startActivityForResult(intent, 13);
    }

    @Override
    public void showPendingShareRequestDialog(@NonNull ShareUsersHolder pendingShare) {
        // Fails fast on null, since the name, owner and id are all read from it below.
        Preconditions.checkNotNull(pendingShare);
        startActivity(PendingShareActivity.createIntent(this,
                pendingShare.getName(),
                pendingShare.getOwner(),
                pendingShare.getId()));
    }
}
