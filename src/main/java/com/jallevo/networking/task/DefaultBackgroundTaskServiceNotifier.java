/*
 * Starts and stops BackgroundTasksService, posting starts to the main thread and collapsing
 * repeated requests. An AtomicBoolean marks a start that has been posted but has not yet run.
 * startBackgroundTasksService posts the runnable only when it is the call that flips the flag on.
 * The runnable clears the flag before starting the service. stopBackgroundTasksService either
 * cancels that pending start or, when none is pending, stops the service.
 */
package com.jallevo.networking.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.jallevo.graph.qualifier.Global;

import java.util.concurrent.atomic.AtomicBoolean;

public class DefaultBackgroundTaskServiceNotifier implements BackgroundTaskServiceNotifier {

    private final Context applicationContext;

    private final Handler mainTHreadHandler;

    private final AtomicBoolean startService = new AtomicBoolean(false);

    private final Runnable startServiceRunnable;

    public DefaultBackgroundTaskServiceNotifier(@Global Context applicationContext) {
        this.applicationContext = applicationContext;
        this.mainTHreadHandler = new Handler(applicationContext.getMainLooper());
        this.startServiceRunnable = () -> {
            // Clearing the flag rather than just reading it lets a later start post again. If stop
            // has already cleared it, the service is not started.
            if(startService.getAndSet(false)) {
                ContextCompat.startForegroundService(applicationContext,
                        new Intent(applicationContext, BackgroundTasksService.class));
            }
        };
    }

    @Override
    public void startBackgroundTasksService() {
        // Two start calls before the runnable runs post it only once.
        if(startService.compareAndSet(false, true)) {
            mainTHreadHandler.post(startServiceRunnable);
        }
    }

    @Override
    public void stopBackgroundTasksService() {
        if(startService.compareAndSet(true, false)) {
            // Cancels the posted start. This branch does not call stopService.
            mainTHreadHandler.removeCallbacks(startServiceRunnable);
        } else {
            applicationContext.stopService(new Intent(applicationContext, BackgroundTasksService.class));
        }
    }
}
