package com.jallevo.networking.task;

/**
 * Callback interface for progress events associated with a certain task.
 *
 * @see PCBackgroundTask
 */
public interface TaskProgressListener {

    /**
     * The task has started.
     *
     * @param type The {@link PCBackgroundTaskInfo} type of task that is running.
     */
    void onStart(int type);

    /**
     * Progress has changed.
     *
     * @param percent The progress in percents.
     */
    void onProgress(int percent);

    /**
     * The task has finished successfully
     */
    void onFinish();

    /**
     * The task was cancelled
     */
    void onCancel();

    /**
     * The task has failed with an error.
     */
    void onError(int errorCode);

    /**
     * The task has restarted after an error has occurred.
     */
    void onRestart();
}
