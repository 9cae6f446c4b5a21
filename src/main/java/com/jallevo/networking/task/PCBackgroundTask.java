/*
 * Base for background transfer tasks: each task wraps one PCBackgroundTaskInfo, which holds its
 * state and decides equality, and fans lifecycle events out to two listener sets. execute reports
 * the stored progress through onStart and then hands control to the subclass's onExecute, which
 * reports back through notifyProgress, onFailed, finish and setStatus. Cancel, restart, failure
 * and finish clear the progress listeners after notifying them, so a caller must register again to
 * hear a later run. Status listeners stay until they are unregistered.
 */
package com.jallevo.networking.task;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PCBackgroundTask implements TaskControllerInterface {

    public final PCBackgroundTaskInfo taskInfo;

    /**
     * Backed by ConcurrentHashMap, so a listener can be added or removed while another thread
     * loops over the set, without a ConcurrentModificationException. Adding the same listener
     * twice keeps one entry and returns false.
     */
    private final Set<TaskProgressListener> taskProgressListeners = Collections.newSetFromMap(new ConcurrentHashMap<TaskProgressListener, Boolean>(0));

    private final Set<TaskStatusListener> taskStatusListeners = Collections.newSetFromMap(new ConcurrentHashMap<TaskStatusListener, Boolean>(0));

    public PCBackgroundTask(PCBackgroundTaskInfo info) {
        taskInfo = info;
    }

    private void notifyCancelled() {
        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onCancel();
        }
        removeAllProgressListeners();
    }

    private void notifyRestarted() {
        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onRestart();
        }
        removeAllProgressListeners();
    }

    private void notifyStarted(int progress) {
        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onStart(progress);
        }
    }


    public boolean addTaskProgressListener(TaskProgressListener taskProgressListener) {
        if (taskProgressListener == null) return false;
        return taskProgressListeners.add(taskProgressListener);
    }

    @Override
    public void cancelTask() {
        // The subclass stops its work before listeners hear onCancel; in RegularUploadTask this
        // sets the flag that keeps a later exception from also being reported through onFailed.
        handleCancellationRequest();
        notifyCancelled();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PCBackgroundTask that = (PCBackgroundTask) o;

        // Only the info is compared, after the exact runtime class check above, so two tasks of
        // the same class over equal infos are equal and hash alike.
        return taskInfo.equals(that.taskInfo);

    }

    public final void execute() {
        // Listeners hear onStart with the progress already saved in the info before onExecute
        // begins; for example, 40 if an earlier run or the builder left progress at 40.
        notifyStarted(taskInfo.progress);
        onExecute();
    }


    public boolean failedWithNetError() {
        int ec = getFailureErrorCode();
        // True only for codes 6 and 9002; RegularUploadTask reports 9002 for an IOException judged
        // a network error or for a SocketException.
        return (ec == 6 || ec == 9002);
    }

    public void finish() {
        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onFinish();
        }
        removeAllProgressListeners();
    }

    public byte getActionId() {
        return taskInfo.getActionId();
    }

    public int getFailureErrorCode() {
        return taskInfo.getFailureErrorCode();
    }

    @PCBackgroundTaskInfo.StatusFlag
    public int getStatus() {
        return taskInfo.getStatus();
    }

    public long getTargetId() {
        return taskInfo.getTargetId();
    }

    public Long getTaskId() {
        return taskInfo.getTaskId();
    }

    public PCBackgroundTaskInfo getTaskInfo() {
        return taskInfo;
    }

    public String getTaskName() {
        return taskInfo.getTaskName();
    }

    @Override
    public int hashCode() {
        return taskInfo.hashCode();
    }

    public boolean isAutomaticUpload() {
        return (getActionId() == PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD);
    }

    public boolean isFavorite() {
        return (getActionId() == PCBackgroundTaskInfo.ACTION_LOW_FAVOURITE
                || getActionId() == PCBackgroundTaskInfo.ACTION_FAVOURITE);
    }

    public abstract void handleCancellationRequest();

    public abstract void onExecute();

    /**
     * called when the task is executing and should pass progress to registered listener as a percent
     */
    public void notifyProgress(int percentProgressDelta, long progress_bytes) {
        // The value is saved into the info before listeners are called, so the next execute starts
        // listeners from it. The byte count goes only to the info, not to listeners.
        getTaskInfo().progress = percentProgressDelta;
        getTaskInfo().progress_bytes = progress_bytes;

        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onProgress(percentProgressDelta);
        }
    }

    /**
     * called when the task has finished with an error.
     *
     * @param errorCode task error code
     */
    public void onFailed(int errorCode) {
        // The code stays on the info, where failedWithNetError reads it, until restartTask resets
        // it to 0.
        taskInfo.setFailureErrorCode(errorCode);
        for (TaskProgressListener taskProgressListener : taskProgressListeners) {
            taskProgressListener.onError(errorCode);
        }
        removeAllProgressListeners();
    }

    public boolean registerTaskStatusListener(TaskStatusListener listener) {
        if (listener == null) return false;
        return taskStatusListeners.add(listener);
    }

    public void removeAllProgressListeners() {
        taskProgressListeners.clear();
    }

    public boolean removeTaskProgressListener(TaskProgressListener taskProgressListener) {
        return (taskProgressListener != null) && taskProgressListeners.remove(taskProgressListener);
    }

    @Override
    public void restartTask() {
        // After this, failedWithNetError returns false; the status is left unchanged.
        taskInfo.setFailureErrorCode(0);
        notifyRestarted();
    }

    @Override
    public void pauseTask() {
    }

    @Override
    public void resumeTask() {
    }

    public void setStatus(@PCBackgroundTaskInfo.StatusFlag int statusFlag) {
        // Listeners are called even when the flag did not change. Because the flag is stored
        // first, getStatus already returns it inside the callback.
        taskInfo.setStatus(statusFlag);
        for (TaskStatusListener listener : taskStatusListeners) {
            listener.onStatusChanged(statusFlag);
        }
    }

    @Override
    public String toString() {
        return "PCBackgroundTask{" +
                "taskInfo=" + taskInfo +
                ", taskProgressListeners=" + taskProgressListeners +
                '}';
    }

    public boolean unregisterTaskStatusListener(TaskStatusListener listener) {
        return (listener != null) && taskStatusListeners.remove(listener);
    }

    public interface Factory {
        /**
         * TaskFactoryModule's implementation returns null for an action it cannot route.
         */
        PCBackgroundTask createTask(PCBackgroundTaskInfo info);
    }
}
