package com.jallevo.abstraction.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.networking.subscribe.SubscriptionManager;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.FolderResyncUtils;
import com.jallevo.utils.SLog;

/**
 * Started by the home folder screen each time it opens. A signed-in user whose folder tree has not
 * been synced again in full since the first-generation lists changed (FolderResyncUtils) gets one
 * full resync (favourites kept), unless the tree is synced in full anyway (never synced yet, or the
 * initial sync is running); the user is then marked resynced, so later starts do nothing.
 */
public class FolderResyncService extends Service {

    private static final String TAG = FolderResyncService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DBHelper db = DBHelper.getInstance();
        PCUser user = db.getCachedUser();
        if (user != null && !FolderResyncUtils.getIsUserResynced(user.userid)) {
            SubscriptionManager subscriptionManager = MyApplication.getInstance().getSubscriptionManager();
            // A tree never synced yet (diff id 0) or being synced from the start now gets a full
            // sync anyway.
            if (db.getLastDiffId() != 0 && !subscriptionManager.isDoingInitialSync()) {
                SLog.d(TAG, "Full resync for user " + user.userid);
                subscriptionManager.forceResync(false);
            }
            FolderResyncUtils.setIsUserResynced(user.userid, true);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
