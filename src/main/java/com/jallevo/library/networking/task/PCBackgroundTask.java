/*
 * Defines the shared base for background network tasks: it holds the task's PCBackgroundTaskInfo
 * and passes progress and end-of-task events on to any registered TaskProgressListener. Subclasses
 * supply execute and handleCancellationRequest, and call the onProgress, onFinish, onFailed and
 * onRestart callbacks as work advances. Each callback first records state in the shared taskInfo,
 * then notifies listeners. Finish, failure, restart and cancel also drop every listener
 * afterwards, so a caller must add its listener again to follow a later run.
 */
package com.jallevo.library.networking.task;

import android.support.annotation.CallSuper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PCBackgroundTask  implements TaskControllerInterface, TaskProgressListener{
	private static final String TAG = PCBackgroundTask.class.getSimpleName();
	
	/**
	 * A set backed by ConcurrentHashMap, so listeners can be added or removed from another thread
	 * while a callback loop is iterating, without ConcurrentModificationException.
	 */
	private Set<TaskProgressListener> taskProgressListeners = Collections.newSetFromMap(new ConcurrentHashMap<TaskProgressListener, Boolean>(0));

	protected final PCBackgroundTaskInfo taskInfo;

	protected PCBackgroundTask(PCBackgroundTaskInfo taskInfo){
		this.taskInfo = taskInfo;
	}

	public boolean addTaskProgressListener(TaskProgressListener taskProgressListener){
		// Null is turned away here because ConcurrentHashMap rejects null keys and would throw
		// NullPointerException.
		return taskProgressListener == null ? false : taskProgressListeners.add(taskProgressListener);
	}
	
	public boolean removeTaskProgressListener(TaskProgressListener taskProgressListener){
		return taskProgressListener == null ? false : taskProgressListeners.remove(taskProgressListener);
	};

	public void removeAllProgressListeners() {
		taskProgressListeners.clear();
	}

	public PCBackgroundTaskInfo getTaskInfo(){
		return taskInfo;
	}

	public String getTaskName() {
		return taskInfo.getTaskName();
	}
	
	public byte getActionId(){
		return taskInfo.getActionId();
	}
	
	/**
	 * Package-private, so only code in this package changes status; the field it writes is
	 * volatile.
	 */
	void setStatus(int statusFlag){
		taskInfo.statusFlag = statusFlag;
	}
	
	public int getStatus(){
		return taskInfo.statusFlag;
	}
	
	@Override
	public void pauseTask() {
	}
	@Override
	public void resumeTask() {
	}

	@Override
	@CallSuper
	public void cancelTask() {
		handleCancellationRequest();
		onCancelled();
	}
	
	@Override
	public void restartTask(){
		// Clearing the code to 0 means failedWithNetError reports false for the new attempt.
		taskInfo.setFailureErrorCode(0);
		onRestart();
	};

	@Override
	public void onProgress(int percent, long fileProgress) {
		// Progress is stored before listeners run, so a listener reading getTaskInfo sees the same
		// values it was passed.
		getTaskInfo().progress = percent;
		getTaskInfo().progress_bytes = fileProgress;

		for (TaskProgressListener listener : taskProgressListeners){
			listener.onProgress(percent, fileProgress);
		}
	}

	@Override
	public void onFinish(String remoteId) {
		for (TaskProgressListener listener : taskProgressListeners){
			listener.onFinish(remoteId);
		}
		// The listener set is emptied after the last notification, so a finished task holds no
		// listener references.
		removeAllProgressListeners();
	}

	@Override
	public void onFailed(int errorCode) {
		taskInfo.setFailureErrorCode(errorCode);
		
		for (TaskProgressListener listener : taskProgressListeners){
			listener.onFailed(errorCode);
		}
		
		removeAllProgressListeners();
	}
	
	@Override
	public final void onRestart(){
		for (TaskProgressListener listener : taskProgressListeners){
			listener.onRestart();
		}
		removeAllProgressListeners();
	};

	@Override
	public final void onCancelled() {
		for (TaskProgressListener listener : taskProgressListeners){
			listener.onCancelled();
		}
		removeAllProgressListeners();
	}

	public int getFailureErrorCode(){
		return taskInfo.getFailureErrorCode();
	}
	
	public boolean failedWithNetError(){
		// 6 is the network error code
		return getFailureErrorCode() == 6;
	}

	public long getTargetId() {
		return getTaskInfo().getTargetId();
	}

	public long getTaskNumber(){
		return getTaskInfo().taskNumber;
	}

	public abstract void execute();
	public abstract void handleCancellationRequest();

	public boolean isAutomaticUpload() {
		return getActionId() == PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD;
	}

	public boolean isAutomaticFavorite() {
		return getActionId() == PCBackgroundTaskInfo.ACTION_LOW_FAVOURITE;
	}

	/**
	 * True for action 13 (ACTION_LOW_FAVOURITE) or 14 (ACTION_INSTANT_UPLOAD).
	 */
	public boolean isAutomaticTask(){
		return isAutomaticFavorite() || isAutomaticUpload();
	}

	@Override
	public String toString() {
		return "PCBackgroundTask{" +
				"taskInfo=" + taskInfo +
				", taskProgressListeners=" + taskProgressListeners +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PCBackgroundTask that = (PCBackgroundTask) o;

		// Two tasks are equal only if they are the same concrete class and their infos are equal,
		// and listeners play no part.
		return taskInfo.equals(that.taskInfo);

	}

	@Override
	public int hashCode() {
		return taskInfo.hashCode();
	}
}
