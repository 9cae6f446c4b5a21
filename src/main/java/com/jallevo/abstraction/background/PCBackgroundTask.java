/*
 * Base for queued background tasks: it holds the task's info and passes progress, finish and
 * failure on to a set of listeners. It also reports the end of the task to the shared manager held
 * by BackgroundTasksService. On finish or failure the task goes to that manager first; then every
 * listener is called and the set is cleared, so later events reach no one until listeners are
 * added again. Pause and cancel do nothing here, and resume and restart only log.
 */
package com.jallevo.abstraction.background;

import com.jallevo.abstraction.TaskProgressListener;
import com.jallevo.abstraction.services.BackgroundTasksService;
import com.jallevo.utils.SLog;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PCBackgroundTask extends ControlledRunnable implements TaskProgressListener
{
    @SuppressWarnings("unused")
	private static final String TAG = "PCBackgroundTask";

	/**
	 * Concurrent set, so listeners can be added or removed while callbacks iterate over it; adding
	 * the same listener twice keeps a single entry.
	 */
	private Set<TaskProgressListener> taskProgressListeners = 
			Collections.newSetFromMap(new ConcurrentHashMap<TaskProgressListener, Boolean>(0));
	
	protected final PCBackgroundTaskInfo bgTask;

	/**
	 * A null listener is skipped, so the task then starts with no listeners.
	 */
	public PCBackgroundTask(PCBackgroundTaskInfo taskInfo, TaskProgressListener taskProgressListener) {
		this.bgTask = taskInfo;
		addTaskProgressListener(taskProgressListener);
	}

	public PCBackgroundTask(PCBackgroundTaskInfo taskInfo)
	{
		this(taskInfo, null);
	}

	public boolean addTaskProgressListener(TaskProgressListener taskProgressListener)
	{
		if(taskProgressListener == null) return false;
		return taskProgressListeners.add(taskProgressListener);
	}
	
	public boolean removeTaskProgressListener(TaskProgressListener taskProgressListener)
	{
		return taskProgressListeners.remove(taskProgressListener);
	}
	
	public PCBackgroundTaskInfo getTaskInfo()
	{
		return bgTask;
	}

	public String getTaskName()
	{
		return bgTask.getTaskName();
	}

	public int getActionId()
	{
		return bgTask.getActionId();
	}
	
	/**
	 * Writes straight into the shared info, so every holder of that info sees the change; values
	 * are the FLAG_ constants of PCBackgroundTaskInfo.
	 */
	public void setStatus(int status)
	{
		this.bgTask.statusFlag = status;
	}

	public int getStatus() { return this.bgTask.statusFlag; }
	
	public boolean getHasFinished()
	{
		return this.hasFinished;
	}
	
	public void setDoLast(boolean doLast)
	{
		getTaskInfo().doLast = doLast;
	}
	

	/**
	 * True for action ids 16 and 14, the plain and the instant upload.
	 */
	public boolean isUploadTask()
	{
		return (this.getActionId() == PCBackgroundTaskInfo.ACTION_UPLOAD || this.getActionId() == PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD);
	}

	@Override
	public void pauseTask() {
		
	}

	@Override
	public void resumeTask()
	{
		SLog.i(this.getClass().getSimpleName(), "resumeTask ");
	}

	@Override
	public void cancelTask() {
		
	}

	@Override
	public void restartTask()
	{
		SLog.i(this.getClass().getSimpleName(), "restartTask ");
	}

	@Override
	public void onProgress(int percent, long total_size_got)
	{
		SLog.i(this.getClass().getSimpleName(), "onProgress "+percent);
		for(TaskProgressListener taskProgressListener :taskProgressListeners)
		{
			taskProgressListener.onProgress(percent, total_size_got);
		}
	}
	
	/**
	 * The manager is read from a static field of BackgroundTasksService each time a task ends.
	 */
	private PCBackgroundTasksManager getBTManager(){
		return BackgroundTasksService.BTManager;
	}

	@Override
	public void onFinish(final String fileLocalPath)
	{
		getBTManager().addToFinished(this);
		for(TaskProgressListener taskProgressListener :taskProgressListeners)
		{
			taskProgressListener.onFinish(fileLocalPath);
		}
		taskProgressListeners.clear();
	}
	
	/**
	 * The end of an upload: it leaves no local copy, so listeners get the finish without a path.
	 * The uploaded files may be null.
	 */
	public void onFinish(java.util.List<com.jallevo.holders.PCFile> uploadedFiles)
	{
		// The cast picks the String overload, so listeners receive a null path.
		onFinish((String) null);
	}

	@Override
	public void onFailed()
	{
		getBTManager().addToFailed(this);
		for(TaskProgressListener taskProgressListener :taskProgressListeners)
		{
			taskProgressListener.onFailed();
		}
		taskProgressListeners.clear();
	}
	
	public long getTargetId()
	{
		return getTaskInfo().getTargetId();
	}
}
