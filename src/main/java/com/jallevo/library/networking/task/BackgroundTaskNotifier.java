package com.jallevo.library.networking.task;

import com.jallevo.networking.task.PCBackgroundTask;

/**
 * Shows the progress of the background task queue outside the app (StatusBarTaskNotifier puts it
 * in the status bar).
 */
public interface BackgroundTaskNotifier {

    /**
     * Shows or updates the notice for the task that runs now and the number of tasks left.
     */
    void createAndShowNotification(PCBackgroundTask activeTask, int tasksLeft, boolean canUploadOrDownloadTask);

    /**
     * Removes the notice once no task is left.
     */
    void removeNotification();
}
