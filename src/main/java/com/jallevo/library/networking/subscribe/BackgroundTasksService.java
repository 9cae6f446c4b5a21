/*
 * Service that, when asked to work, injects its dependencies, starts the background task manager's
 * worker and loads the stored tasks from the database. When stopped, it halts the worker and
 * unregisters the connection listener if one is set.
 */
package com.jallevo.library.networking.subscribe;

import android.util.Log;

import com.jallevo.library.BaseApplication;
import com.jallevo.database.DBHelper;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.services.BaseService;
import com.jallevo.utils.BroadcastReceiverUtils;
import com.jallevo.utils.SLog;
import com.jallevo.library.utils.WifiConnectionListener;

import javax.inject.Inject;

public class BackgroundTasksService extends BaseService {
    public static final String TAG = "BackgroundTasksService";

    @Inject
    BackgroundTasksManager2 BTManager;

    @Inject
    PCApiConnector APIConnector;

    @Inject
    DBHelper DB_link;

    public long diffId = -1;

    protected WifiConnectionListener connListener = null;

    @Override
    public void performWork() {
        SLog.d(TAG, "performWork()");
        // Injection has to come first, because BTManager stays null until then; this is also why
        // stopPerformingWork checks it for null.
        BaseApplication.getInstance().getApplicationComponent().inject(this);
        BTManager.startWorker();
        //fetch all tasks from db
        BTManager.loadTasksFromDb();
    }

    @Override
    public void stopPerformingWork() {
        SLog.d(TAG, "BackgroundTasksService killed");
        if (BTManager != null) {
            BTManager.stopWorker();
        }
        // If unregistering throws IllegalArgumentException, as Android does for a receiver that is
        // not registered, the error is logged and not propagated.
        try {
            if (connListener != null) {
                BroadcastReceiverUtils.unregister(this, connListener);
            }
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "stopPerformingWork(): ", e);
        }
    }
}
