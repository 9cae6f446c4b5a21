package com.jallevo.abstraction.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jallevo.utils.SLog;

/**
 * Ties the work lifecycle to the service lifecycle: performWork once in onCreate and
 * stopPerformingWork once in onDestroy.
 */
public abstract class BaseService extends Service {
    public static final String TAG = "BaseService";

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SLog.d(TAG, "onCreate: " + this);
        performWork();
    }

    @Override
    public void onDestroy() {
        // Called before super.onDestroy so subclasses can still unregister receivers and close
        // resources.
        stopPerformingWork();

        SLog.d(TAG, "onDestroy: " + this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SLog.d(TAG,
                String.format(
                        "onStartCommand(intent: %s, flags: %s, startId: %s))",
                        intent, flags, startId));
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    /**
     * Called when the service is created, override this method to perform
     * related work.
     */
    public abstract void performWork();

    public abstract void stopPerformingWork();
}
