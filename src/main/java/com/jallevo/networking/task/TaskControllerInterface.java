/*
 * Lifecycle controls for cancelling, pausing, restarting and resuming a task.
 */
package com.jallevo.networking.task;

public interface TaskControllerInterface {

    void cancelTask();

    void pauseTask();

    void restartTask();

    void resumeTask();
}
