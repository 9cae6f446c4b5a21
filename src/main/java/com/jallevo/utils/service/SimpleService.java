/*
 * Base service whose binding gives clients a binder wrapping this instance, and whose start
 * requests ask the system not to recreate it after it is killed.
 */
package com.jallevo.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        return new ServiceInstanceBinder<>(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
