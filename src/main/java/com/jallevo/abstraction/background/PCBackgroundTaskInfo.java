/*
 * Mutable record of one background task: its action code, status flag, progress and local file
 * location, with the name and id kept in a TaskTarget. Its fields are public, and tasks read and
 * write them directly. For example, DownloadingTask resumes from progress_bytes, and
 * PCBackgroundTask.setStatus writes statusFlag. Builder fills one instance through chained
 * setters, and build returns that same instance, so setters called after build still change it.
 */
package com.jallevo.abstraction.background;

import android.net.Uri;

import com.jallevo.abstraction.TaskTarget;

public class PCBackgroundTaskInfo {
	/**
	 * Action codes; TaskQueue runs a higher code first, so 16 comes before 15, 14 and 13.
	 */
	public static final byte ACTION_LOW_FAVOURITE = 13;
	public static final byte ACTION_INSTANT_UPLOAD = 14;
	public static final byte ACTION_FAVOURITE = 15;
	public static final byte ACTION_UPLOAD = 16;
	
	/**
	 * Values for statusFlag; new info starts as FLAG_PENDING.
	 */
	public static final int FLAG_RUNNING = 0;
	public static final int FLAG_PENDING = 1;
	public static final int FLAG_PAUSED = 2;
	public static final int FLAG_FAILED = 3;
	public static final int FLAG_WAITINGWIFI = 4;
	public static final int FLAG_FINISHED = 5;
	public static final int FLAG_CANCELED = -1;

    public boolean hasStarted = false;
    public boolean hasEnded = false;
    public byte action_id;
	public int progress = 0;
	/**
	 * Bytes already saved locally; DownloadingTask sends this as the start of its Range request.
	 */
	public long progress_bytes = 0;
	public String fileDir = "";
	public String fileName = "";
	public String encyptotedRemoteName = "";
	/**
	 * Modification time in seconds, -1 when unset; DownloadingTask applies it only when it is
	 * above zero.
	 */
	public long modified = -1;
	public boolean overwrite;
	public Uri fileURI;
    public long encryptedFileSize = -1;
	public long folderId = -1;
	public boolean forceStart = false;
	/**
	 * A doLast task sorts behind every task without the flag in TaskQueue.
	 */
	public boolean doLast = false;
    public int statusFlag = FLAG_PENDING;
    private final TaskTarget taskTarget;

	public PCBackgroundTaskInfo(TaskTarget taskTarget) {
		this.taskTarget = taskTarget;
	}

	public String getTaskName()
	{
		return taskTarget.getName();
	}

	public void setTaskName(String taskName)
	{
		taskTarget.setName(taskName);
	}

	public byte getActionId()
	{
		return action_id;
	}

	public long getTargetId()
	{
		return taskTarget.getId();
	}

	public static class Builder
	{
		private PCBackgroundTaskInfo task;
		
		public Builder(TaskTarget taskTarget)
		{
			task = new PCBackgroundTaskInfo(taskTarget);
		}

		/**
		 * Builds the TaskTarget from id and name, which TaskTarget takes in the reverse order of
		 * this constructor.
		 */
		public Builder(String name, long targetId)
		{
			this(new TaskTarget(targetId, name));
		}
		
		public Builder setActionId(byte actionId){
			task.action_id = actionId;
			return this;
		}
		
		public Builder setFileDir(String fileDir){
			task.fileDir = fileDir;
			return this;
		}
		
		public Builder setFileName(String fileName){
			task.fileName = fileName;
			return this;
		}

        public Builder setModified(long modified){
			task.modified= modified;
			return this;
		}

        public Builder setOverwrite(boolean overwrite){
			task.overwrite= overwrite;
			return this;
		}

        public Builder setHasStarted(boolean hasStarted){
            task.hasStarted= hasStarted;
            return this;
        }

        /**
         * Sets hasEnded, the info field that records the end.
         */
        public Builder setHasFinished(boolean hasFinished){
            task.hasEnded= hasFinished;
            return this;
        }

        public Builder setFileUri(Uri fileURI){
			task.fileURI = fileURI;
			return this;
		}

        public Builder setProgress(int progress){
			task.progress = progress;
			return this;
		}

        public Builder setProgressBytes(long progress_bytes){
			task.progress_bytes = progress_bytes;
			return this;
		}

        public Builder setForceStart(boolean forceStart){
			task.forceStart = forceStart;
			return this;
		}
		
		public Builder setDoLast(boolean lastInLine){
			task.doLast = lastInLine;
			return this;
		}

        public Builder setStatusFlag(int statusFlag){
			task.statusFlag = statusFlag;
			return this;
		}

        public Builder setEncryptedName(String name){
			task.encyptotedRemoteName = name;
			return this;
		}

        public Builder setEncryptedFileSize(long encryptedFileSize){
			task.encryptedFileSize = encryptedFileSize;
			return this;
		}

        public Builder setFolderId(long folderId){
			task.folderId = folderId;
			return this;
		}

		public PCBackgroundTaskInfo build()
		{
			return task;
		}
	}
}
