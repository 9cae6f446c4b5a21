/*
 * Starts and stops the background tasks service through the injected @Global application context,
 * so the service is not tied to any activity. Starting goes through
 * ContextCompat.startForegroundService, which on newer Android versions requires the service to
 * call startForeground soon after it starts; stopping sends an explicit stop intent for the same
 * service class.
 */
package com.jallevo;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.task.BackgroundTaskServiceNotifier;
import com.jallevo.networking.task.BackgroundTasksService;

import javax.inject.Inject;

public class DefaultBackgroundTaskServiceNotifier implements BackgroundTaskServiceNotifier {

    private Context applicationContext;

    @Inject
    public DefaultBackgroundTaskServiceNotifier(@Global Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void startBackgroundTasksService() {
        ContextCompat.startForegroundService(applicationContext, new Intent(applicationContext, BackgroundTasksService.class));
    }

    @Override
    public void stopBackgroundTasksService() {
        applicationContext.stopService(new Intent(applicationContext, BackgroundTasksService.class));
    }
}
