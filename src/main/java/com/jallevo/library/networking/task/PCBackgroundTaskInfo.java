/*
 * Holds the mutable state of one background task: its target name and id, action kind, local and
 * remote file details, progress, status flag and last failure code. Instances are made only
 * through the nested Builder, whose setters write straight into one shared instance that build
 * returns. The static factories fill in fixed combinations for plain and automatic uploads, and
 * for downloads and favourites of a remote file. Status, progress and failure code change at run
 * time while the task executes; equals and hashCode ignore them.
 */
package com.jallevo.library.networking.task;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.RemoteFile;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.utils.FileUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicLong;

public class PCBackgroundTaskInfo {

	public static final int FLAG_RUNNING = 0;
	public static final int FLAG_PENDING = 1;
	public static final int FLAG_PAUSED = 2;
	public static final int FLAG_FAILED = 3;
	public static final int FLAG_WAITINGWIFI = 4;
	public static final int FLAG_FINISHED = 5;
	
	/**
	 * Works out to -1, one below FLAG_RUNNING, so it sits outside the 0 to 5 range of the other
	 * flags.
	 */
	public static final int FLAG_CANCELED = FLAG_RUNNING -1;


	public static final byte ACTION_LOW_FAVOURITE = 13;
	public static final byte ACTION_INSTANT_UPLOAD = 14;
	public static final byte ACTION_FAVOURITE = 15;
	public static final byte ACTION_UPLOAD = 16;
	public static final byte ACTION_DOWNLOAD = 17;

	
	/**
	 * SOURCE retention means these annotations are discarded at compile time and do not restrict
	 * values at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface StatusFlag {}
	
	@SuppressLint("UniqueConstants")
	@Retention(RetentionPolicy.SOURCE)
	public @interface Action{}
	
	private final TaskTarget taskTarget;

	public byte action_id;
	public boolean hasStarted = false;
	public boolean hasEnded = false;
	public int progress= 0;
	public long progress_bytes = 0;

	public String fileDir = "";
	
	private String fileName = "";

	public String encryptedRemoteName = "";

	public long modified = -1;
	public long encryptedFileSize = -1;
    public long parentFolderId = -1;
    public boolean overwrite;
    public Uri fileURI;
    private int failureErrorCode;
	
	public boolean forceStart = false;
	/**
	 * Volatile so a status written on a worker thread becomes visible to threads reading
	 * getStatus.
	 */
	public volatile @StatusFlag int statusFlag = FLAG_PENDING;

	/**
	 * Fixed at construction and excluded from equals and hashCode.
	 */
	public final long taskNumber;

	private PCBackgroundTaskInfo(TaskTarget taskTarget, long taskNumber) {
		this.taskTarget = taskTarget;
		this.taskNumber = taskNumber;
	}
	
	public String getTaskName(){
		return taskTarget.getName();
	}

	public void setTaskName(String fileName) {
		taskTarget.setName(fileName);
	}

	public @Action byte getActionId() {
		return action_id;
	}

	public long getTargetId(){
		return taskTarget.getId();
	}

	public String getFileDir(){
		return fileDir;
	}
	
	public String getFileName() {
		return fileName;
	}

	public Uri getFileURI() {
		return fileURI;
	}

	public int getFailureErrorCode() {
		return failureErrorCode;
	}
	
	public void setFailureErrorCode(int failureErrorCode) {
		this.failureErrorCode = failureErrorCode;
	}

	@Override
	public String toString() {
		return "PCBackgroundTaskInfo{" +
				"taskTarget=" + taskTarget +
				", action_id=" + action_id +
				", fileDir='" + fileDir + '\'' +
				", fileName='" + fileName + '\'' +
				", fileURI=" + fileURI +
				", failureErrorCode=" + failureErrorCode +
				", statusFlag=" + statusFlag +
				", taskNumber=" + taskNumber +
				'}';
	}

	/**
	 * Compares identity-like fields only; status, progress, progress_bytes, hasStarted, hasEnded,
	 * failureErrorCode and taskNumber are left out, so the same task at two points in its run
	 * compares equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PCBackgroundTaskInfo that = (PCBackgroundTaskInfo) o;

		if (action_id != that.action_id) return false;
		if (modified != that.modified) return false;
		if (encryptedFileSize != that.encryptedFileSize) return false;
		if (parentFolderId != that.parentFolderId) return false;
		if (overwrite != that.overwrite) return false;
		if (forceStart != that.forceStart) return false;
		if (!taskTarget.equals(that.taskTarget)) return false;
		if (fileDir != null ? !fileDir.equals(that.fileDir) : that.fileDir != null) return false;
		if (fileName != null ? !fileName.equals(that.fileName) : that.fileName != null)
			return false;
		if (encryptedRemoteName != null ? !encryptedRemoteName.equals(that.encryptedRemoteName) : that.encryptedRemoteName != null)
			return false;
		return fileURI != null ? fileURI.equals(that.fileURI) : that.fileURI == null;

	}

	@Override
	public int hashCode() {
		int result = taskTarget.hashCode();
		result = 31 * result + (int) action_id;
		result = 31 * result + (fileDir != null ? fileDir.hashCode() : 0);
		result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
		result = 31 * result + (encryptedRemoteName != null ? encryptedRemoteName.hashCode() : 0);
		// Each long is folded by XORing its high and low halves; for modified = -1 that gives
		// 0xFFFFFFFF00000000, which casts to int 0.
		result = 31 * result + (int) (modified ^ (modified >>> 32));
		result = 31 * result + (int) (encryptedFileSize ^ (encryptedFileSize >>> 32));
		result = 31 * result + (int) (parentFolderId ^ (parentFolderId >>> 32));
		result = 31 * result + (overwrite ? 1 : 0);
		result = 31 * result + (fileURI != null ? fileURI.hashCode() : 0);
		result = 31 * result + (forceStart ? 1 : 0);
		return result;
	}

	public static class Builder{

		/**
		 * Static, so every builder in the process shares one counter; it starts at Long.MIN_VALUE
		 * and getAndIncrement hands out MIN_VALUE, then MIN_VALUE + 1 and so on, with no
		 * duplicates even across threads.
		 */
		private static AtomicLong uploadTaskNumber = new AtomicLong(Long.MIN_VALUE);

		private PCBackgroundTaskInfo task;
		public Builder(TaskTarget target, long taskNumber) {
			task = new PCBackgroundTaskInfo(target, taskNumber);
		}

		public Builder(TaskTarget target) {
			this(target, uploadTaskNumber.getAndIncrement());
		}

		public Builder(String name, long id, long taskNumber) {
			this(new TaskTarget(name, id), taskNumber);
		}

		public Builder(String name, long id) {
			this(new TaskTarget(name, id), uploadTaskNumber.getAndIncrement());
		}

		public Builder setActionId(@Action byte action_id){
			task.action_id = action_id;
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
			task.modified = modified;
			return this;
		}
		
		public Builder setOverwrite(boolean overwrite){
			task.overwrite = overwrite;
			return this;
		}
		
		public Builder setHasStarted(boolean hasStarted){
			task.hasStarted = hasStarted;
			return this;
		}

		public Builder setHasFinished(boolean hasFinished) {
			task.hasEnded = hasFinished;
			return this;
		}
		
		public Builder setFileUri(Uri fileURI) {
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

		public Builder setForceStart(boolean force){
			task.forceStart = force;
			return this;
		}
		
		public Builder setStatusFlag(@StatusFlag int flag) {
			task.statusFlag = flag;
			return this;
		}

		public Builder setEncryptedName(String encryptedName) {
			task.encryptedRemoteName = encryptedName;
			return this;
		}

		public Builder setEncryptedFileSize(long encryptedFileSize) {
			task.encryptedFileSize = encryptedFileSize;
			return this;
		}
		
		public Builder setParentFolderId(long id){
			task.parentFolderId = id;
			return this;
		}
		
		/**
		 * Returns void, unlike the other setters, so it ends a call chain.
		 */
		public void setFailureErrorCode(int failureErrorCode) {
			task.setFailureErrorCode(failureErrorCode);
		}

		/**
		 * Returns the builder's own instance rather than a copy, so setters called on the builder
		 * after build still change the built object.
		 */
		public PCBackgroundTaskInfo build(){
			return task;
		}

		public static Builder createAutoUploadTaskInfo(@NonNull Uri localUri, long parentFolderId, @NonNull String targetName) {
			// Same as a plain upload except the action becomes ACTION_INSTANT_UPLOAD, which makes
			// isAutomaticUpload true for the task.
			return createUploadTaskInfo(localUri, parentFolderId, targetName)
					.setActionId(PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD);
		}

		public static Builder createUploadTaskInfo(@NonNull Uri localUri, long parentFolderId, @NonNull String targetName) {
			// The target id is -1 because an upload has no remote id yet; forceStart is set and
			// status starts as FLAG_PENDING.
			return new PCBackgroundTaskInfo.Builder(targetName, -1)
					.setActionId(PCBackgroundTaskInfo.ACTION_UPLOAD)
					.setForceStart(true)
					.setStatusFlag(PCBackgroundTaskInfo.FLAG_PENDING)
					.setFileName(targetName)
					.setParentFolderId(parentFolderId)
					.setFileUri(localUri);
		}

		public static Builder createFavouriteTaskInfo(PCFile file, String filePath, boolean streamedFavourite) {
			// A streamed favourite gets ACTION_LOW_FAVOURITE, which counts as an automatic task;
			// otherwise ACTION_FAVOURITE replaces the download action.
			return createDownloadTaskInfo(file.asFile(), filePath).setActionId(streamedFavourite ? PCBackgroundTaskInfo.ACTION_LOW_FAVOURITE : PCBackgroundTaskInfo.ACTION_FAVOURITE);
		}

		public static Builder createDownloadTaskInfo(RemoteFile remoteFile, String filePath) {
			// The restricted name serves as both the target name and the local file name, so the
			// two match for downloads.
			String restrictedName = FileUtils.restrictFileName(remoteFile.name());

			return new Builder(restrictedName, remoteFile.fileId())
					.setActionId(ACTION_DOWNLOAD)
					.setFileName(restrictedName)
					.setFileUri(PCloudContentContract.buildExternalFileUri(remoteFile))
					.setParentFolderId(remoteFile.parentFolderId())
					.setFileDir(filePath);
		}
	}
}
