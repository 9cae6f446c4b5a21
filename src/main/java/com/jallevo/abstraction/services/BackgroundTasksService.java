/*
 * Background worker for the app. BaseService.onCreate calls performWork, which fetches the
 * database and API singletons and builds the shared BTManager. It then registers a connectivity
 * receiver and, if online, subscribes to server diffs from the latest cached notification id. On
 * reconnect the receiver resubscribes and restarts pending tasks, jobs and workers; on disconnect
 * it ends the subscription and closes the manager. stopPerformingWork, called from onDestroy,
 * closes the manager, stops the subscription and unregisters the receiver.
 */
package com.jallevo.abstraction.services;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.jallevo.MyApplication;
import com.jallevo.abstraction.background.PCBackgroundTasksManager;
import com.jallevo.abstraction.networking.PCApiConnector;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCUser;
import com.jallevo.listeners.WifiConnectionListener;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;

public class BackgroundTasksService extends BaseService {

    /**
     * Static, so it is shared across instances and reassigned by each performWork.
     */
    public static PCBackgroundTasksManager BTManager;
    protected DBHelper DB_link;
    protected PCApiConnector APIConnector;
    public static final String TAG = "BackgroundTasksService";
    public long diffId = -1;
    protected WifiConnectionListener connListener = null;

    @Override
    public void performWork() {
        SLog.d(TAG, "performWork()");
        DB_link = DBHelper.getInstance();
        APIConnector = PCApiConnector.getInstance();
        // This must run before startInternetListnening, since the receiver callbacks dereference
        // BTManager.
        BTManager =
                PCBackgroundTasksManager.getInstance(DB_link, APIConnector);

        startInternetListnening();
        // When offline, the subscription waits for the receiver's connectionEstablished.
        if (MobileinnoNetworking.haveInternet())
            listenForDiffs();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SLog.d(TAG,
                String.format(
                        "BackgroundTasksService onStartCommand(intent: %s, flags: %s, startId: %s))",
                        intent, flags, startId));
        // This overrides BaseService's START_STICKY, so the system does not recreate this service
        // after killing it.
        return START_NOT_STICKY;
    }

    public void listenForDiffs() {
        SLog.d(TAG, "listenForDiffs");
        // The subscription resumes from the newest notification id already cached.
        long ID =
                MyApplication.getInstance().getNotificationManager()
                        .getLatestCachedNotificationId();
        MyApplication.getInstance().getSubscriptionManager().startSubscription(ID);
    }

    private void stopListeningForDiffs() {
        SLog.d(TAG, "stopListeningForDiffs");
        MyApplication.getInstance().getSubscriptionManager().stopSubscription();
    }

    @Override
    public void stopPerformingWork() {
        SLog.d(TAG, "Service Killed");
        if (BTManager != null) {
            // Shutdown passes true, while the disconnect callback passes false.
            BTManager.close(true);
        }

        stopListeningForDiffs();
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. Catching it lets shutdown finish.
        try {
            if(connListener != null) {
                unregisterReceiver(connListener);
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "stopPerformingWork(): ", e);
        }

    }

    public void startInternetListnening() {
        IntentFilter filter =
                new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        
        SLog.d(TAG, 
        		String.format("startInternetListnening() connListener: %s, filter: %s)", connListener, filter)
        		);

        // The listener is created once and reused, so a repeated call registers the same object
        // again.
        if(connListener == null) {
        	connListener = new WifiConnectionListener() {
        		@Override
        		protected void connectionEstablished(boolean isWifi) {

        			SLog.d(TAG,
        					"wcl, Signal received network established! Network data: "
        							+ isWifi);
        			
        			listenForDiffs();
        			
        			PCUser user = DB_link.getCachedUser();
        			if (user == null) {
        				user = DB_link.getCachedUser();
        			}
        			if (user == null) {
        				user = new PCUser();
        			}
        			// Wi-Fi with canSyncFiles false calls restartPendingTasks(true) and skips
        			// not-started jobs. Any other case restarts with false and also starts those
        			// jobs.
        			if(isWifi) {
        				if(!MobileinnoNetworking.canSyncFiles()) {
        					BTManager.restartPendingTasks(true);
        				} else {
        					BTManager.restartPendingTasks(false);
        					BTManager.startNotStartedJobs();
        				}
        			} else {
        				BTManager.restartPendingTasks(false);
        				BTManager.startNotStartedJobs();
        			}
        			
        			SLog.d(TAG, 
                       String.format("startInternetListnening() Will start startWorkers(BackgroundTasksService.this :%s)", 
        			BackgroundTasksService.this))   ;
        			// Workers start after either branch.
        			BTManager.startWorkers();
        			
        		}

        		@Override
        		protected void connectionDisconnected() {
        			SLog.d(TAG,
        					"wcl, Signal received network Disconnected!");
        			stopListeningForDiffs();
        			// Only stops work; the receiver stays registered to catch the next reconnect.
        			BTManager.close(false);
        		}
        	};
        }

        registerReceiver(connListener, filter);
    }
}
