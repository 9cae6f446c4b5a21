/*
 * Contract for starting and stopping the background tasks service.
 */
package com.jallevo.networking.task;

public interface BackgroundTaskServiceNotifier {
    void startBackgroundTasksService();

    void stopBackgroundTasksService();
}
