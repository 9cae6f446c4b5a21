/*
 * Closes an activity with a long toast when a stopped share contains the folder that activity
 * shows. register stores the activity and subscribes this listener, and unregister clears the
 * activity and unsubscribes. onEvent consumes each event and then walks the folder's ancestors
 * through the database helper until it reaches id 0, the stopped share's folder, or -1.
 */
package com.jallevo.shares;

import android.app.Activity;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.clients.EventDriver;
import com.jallevo.database.DBHelper;

public class ShareStoppedListener implements SharesClient.ShareStoppedEvent.Listener {

    private Activity activity;
    private long currentFolderId;
    private EventDriver eventDriver;
    private DBHelper dbHelper;

    public ShareStoppedListener(EventDriver eventDriver, DBHelper dbHelper, long currentFolderId) {
        this.currentFolderId = currentFolderId;
        this.eventDriver = eventDriver;
        this.dbHelper = dbHelper;
    }

    /**
     * All three methods are synchronized on this listener, so the activity field cannot change
     * between the null-out in unregister and the loop in onEvent.
     */
    public synchronized void register(Activity activity) {
        this.activity = activity;
        eventDriver.registerSticky(this, 1);
    }

    public synchronized void unregister() {
        activity = null;
        eventDriver.unregister(this);
    }

    @Override
    public synchronized void onEvent(SharesClient.ShareStoppedEvent event) {
        eventDriver.consumeEvent(event);

        // Walk up from the current folder; close the screen if it lies inside the stopped share
        for (long cursor = currentFolderId; cursor != 0; cursor = dbHelper.getFolderParentId(cursor)) {
            // Example: current folder 42 whose parent is 7, with a stop event for folder 7, checks
            // 42 and then 7, which matches and closes the screen. A parent lookup that yields -1
            // also closes it.
            if (cursor == event.getFolderId() || cursor == -1) {
                activity.runOnUiThread(() -> Toast.makeText(activity, activity.getResources().getString(R.string.share_access_stopped), Toast.LENGTH_LONG).show());
                activity.finish();
                break;
            }
        }
    }
}
