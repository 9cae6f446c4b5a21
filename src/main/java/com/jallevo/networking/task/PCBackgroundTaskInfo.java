/*
 * Holds the mutable state of one background task and can only be created through the nested
 * Builder, because the constructor is private. Builder presets fill the fields for downloads,
 * favourite downloads, uploads, automatic uploads and edited-file uploads. TaskFactoryModule later
 * picks a task class from action_id, and PCBackgroundTask reads and writes progress, status and
 * error code here while it runs. Equality and hashing cover identity and target data but not
 * progress, status or error code, so an info stays equal to itself as a run advances.
 */
package com.jallevo.networking.task;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFile;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Objects;

public class PCBackgroundTaskInfo {

    /**
     * These status values are not in lifecycle order (FLAG_FINISHED is 5 while
     * FLAG_WAITING_NETWORK is 4), so compare them by equality, not by range.
     */
    public static final int FLAG_RUNNING = 0;
    public static final int FLAG_CANCELED = -1;
    public static final int FLAG_PENDING = 1;
    public static final int FLAG_PAUSED = 2;
    public static final int FLAG_FAILED = 3;
    /**
     * Same value as FLAG_FAILED (3), so either name matches a failed status.
     */
    public static final int STATUS_FAILED = FLAG_FAILED;
    public static final int FLAG_FINISHED = 5;
    public static final int FLAG_WAITING_NETWORK = 4;
    public static final int FLAG_WAITING_UNMETERED_NETWORK = 6;


    /**
     * Action ids run from 13 to 18. TaskFactoryModule switches on them, and PCBackgroundTask tests
     * 13, 14 and 15 to classify automatic uploads and favourites.
     */
    public static final byte ACTION_FAVOURITE = 15;//task for automatic download of favorite file in range
    public static final byte ACTION_INSTANT_UPLOAD = 14; //task for automatic upload of a photo
    public static final byte ACTION_LOW_FAVOURITE = 13;//task for automatic download of favorite file
    public static final byte ACTION_UPLOAD = 16; //task for uploading a file
    public static final byte ACTION_DOWNLOAD = 17; //task for downloading a file
    public static final byte ACTION_UPLOAD_EDITED_FILE = 18; //task for uploading edited file


    /**
     * New infos start pending. The volatile field and the synchronized accessors make a status
     * written on one thread visible to the next read on another.
     */
    private @StatusFlag volatile int statusFlag = FLAG_PENDING;

    @SuppressLint("SupportAnnotationUsage")
    @Action
    public byte action_id;
    public Uri fileURI;
    public boolean overwrite;
    public int progress = 0;
    public long progress_bytes = 0;
    public boolean hasStarted = false;
    public boolean hasEnded = false;

    @SuppressWarnings("WeakerAccess")public boolean forceStart = false;//start the task as soon it is added to queue
    private String fileName = "";
    private Uri destinationUri;
    private int failureErrorCode;
    /**
     * Boxed, so it may be null; equals compares it with Objects.equals, and hashCode uses 0 for
     * null.
     */
    private Long taskId;
    /**
     * Stays -1 unless a builder sets it; only the edited-file preset fills it.
     */
    public long modified = -1; //seconds from epoch
    @SuppressWarnings("FieldCanBeLocal") private long targetFileId;
    /**
     * RegularUploadTask turns -1 into 0, then stores the id from FileUpload.uploadId() here. A
     * nonzero value makes it try to resume that upload.
     */
    @SuppressWarnings("FieldCanBeLocal") public long totalSize = -1; //bytes or upload id
    private String name;
    /**
     * Stays -1 until a preset or setParentFolderId fills it. Uploads commit into this folder, and
     * TaskFactoryModule loads it to decide on encryption.
     */
    public long parentFolderId = -1;

    private PCBackgroundTaskInfo() {}

    public byte getActionId() {
        return action_id;
    }

    public Uri getDestinationUri() {
        return destinationUri;
    }

    public int getFailureErrorCode() {
        return failureErrorCode;
    }

    public String getFileName() {
        return fileName;
    }

    public Uri getFileURI() {
        return fileURI;
    }

    @StatusFlag
    public synchronized int getStatus() {
        return statusFlag;
    }

    public long getTargetId() {
        return targetFileId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PCBackgroundTaskInfo that = (PCBackgroundTaskInfo) o;

        // progress, status, error code, targetFileId, name, hasStarted and hasEnded are not
        // compared.
        if (!Objects.equals(taskId, that.taskId)) return false;
        if (action_id != that.action_id) return false;
        if (modified != that.modified) return false;
        if (totalSize != that.totalSize) return false;
        if (parentFolderId != that.parentFolderId) return false;
        if (overwrite != that.overwrite) return false;
        if (forceStart != that.forceStart) return false;
        if (!Objects.equals(destinationUri, that.destinationUri)) return false;
        if (!Objects.equals(fileName, that.fileName)) return false;
        return Objects.equals(fileURI, that.fileURI);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits as Long.hashCode does, then mixes in only fields that
        // equals also compares, so equal infos hash alike. For example, taskId 1 and action 17
        // with all three Uri and name fields null: 1*31+17=48, then 48*31*31*31 = 1429968.
        int result = taskId != null ? (int) (taskId ^ (taskId >>> 32)) : 0;
        result = 31 * result + action_id;
        result = 31 * result + (destinationUri != null ? destinationUri.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        result = 31 * result + (fileURI != null ? fileURI.hashCode() : 0);
        return result;
    }

    public void setDestinationUri(Uri destinationUri) {
        this.destinationUri = destinationUri;
    }

    public void setFailureErrorCode(int failureErrorCode) {
        this.failureErrorCode = failureErrorCode;
    }

    public synchronized void setStatus(@StatusFlag int statusFlag) {
        this.statusFlag = statusFlag;
    }

    public void setTargetId(long targetFileId) {
        this.targetFileId = targetFileId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PCBackgroundTaskInfo{" +
                "id=" + taskId +
                ", action_id=" + action_id +
                ", destinationUri='" + destinationUri + '\'' +
                ", fileName='" + fileName + '\'' +
                ", fileURI=" + fileURI +
                ", failureErrorCode=" + failureErrorCode +
                ", status=" + getStatus() +
                '}';
    }

    /**
     * Both annotations have source retention only, for lint checks; they do not restrict values at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FLAG_RUNNING, FLAG_CANCELED, FLAG_PENDING, FLAG_PAUSED, FLAG_FAILED, FLAG_FINISHED,
            FLAG_WAITING_NETWORK, FLAG_WAITING_UNMETERED_NETWORK})
    public @interface StatusFlag {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION_FAVOURITE, ACTION_INSTANT_UPLOAD, ACTION_LOW_FAVOURITE, ACTION_UPLOAD, ACTION_DOWNLOAD, ACTION_UPLOAD_EDITED_FILE})
    @SuppressLint("UniqueConstants") public @interface Action {
    }

    public static class Builder {
        private final PCBackgroundTaskInfo task;

        public Builder() {
            // Each builder owns exactly one info from the start, and every setter changes it in
            // place.
            this.task = new PCBackgroundTaskInfo();
        }

        public static Builder createAutoUploadTaskInfo(@NonNull Uri fileUr, long parentFolderId, @NonNull String uploadTo) {
            // Same as a plain upload except for ACTION_INSTANT_UPLOAD, which TaskFactoryModule
            // sends straight to the upload factory without the encrypted-folder lookup.
            return createUploadTaskInfo(fileUr, parentFolderId, uploadTo)
                    .setActionId(PCBackgroundTaskInfo.ACTION_INSTANT_UPLOAD);
        }

        public static Builder createDownloadTaskInfo(@NonNull CloudEntry entry, @NonNull Uri destination) {
            // The shortened name is used both as task name and as file name; the target id and the
            // file Uri come from entry.asFile().
            String truncatedFileName = restrictFileName(entry.getName());
            return new Builder()
                    .setTaskName(truncatedFileName)
                    .setTargetId(entry.asFile().getFileId())
                    .setActionId(PCBackgroundTaskInfo.ACTION_DOWNLOAD)
                    .setFileName(truncatedFileName)
                    .setFileUri(PCloudContentContract.buildFileContentUri(entry.asFile()))
                    .setParentFolderId(entry.getParentFolderId())
                    .setDestinationUri(destination);
        }

        public static Builder createEditedFileUploadTaskInfo(@NonNull Uri fileUri,
                                                             long remoteParentId,
                                                             @NonNull String remoteName,
                                                             long modified) {
            // Like createUploadTaskInfo, but with its own action id and the remote modification
            // time in seconds; no target id is set.
            return new Builder()
                    .setTaskName(remoteName)
                    .setActionId(PCBackgroundTaskInfo.ACTION_UPLOAD_EDITED_FILE)
                    .setForceStart(true)
                    .setStatusFlag(FLAG_PENDING)
                    .setFileName(remoteName)
                    .setParentFolderId(remoteParentId)
                    .setModified(modified)
                    .setFileUri(fileUri);
        }

        public static Builder createFavouriteTaskInfo(@NonNull RemoteFile entry, @NonNull Uri destination, boolean isLowPriority) {
            // Starts from the download preset and only swaps the action id, which makes
            // TaskFactoryModule route the info to the offline-file factory instead of the download
            // factory.
            return createDownloadTaskInfo(entry, destination)
                    .setActionId(isLowPriority ?
                            PCBackgroundTaskInfo.ACTION_LOW_FAVOURITE :
                            PCBackgroundTaskInfo.ACTION_FAVOURITE);
        }

        public static Builder createUploadTaskInfo(@NonNull Uri fileUr, long parentFolderId, @NonNull String uploadTo) {
            // forceStart is set, and FLAG_PENDING is set explicitly even though a new info already
            // starts pending; the remote name doubles as task name.
            return new Builder()
                    .setTaskName(uploadTo)
                    .setActionId(PCBackgroundTaskInfo.ACTION_UPLOAD)
                    .setForceStart(true)
                    .setStatusFlag(FLAG_PENDING)
                    .setFileName(uploadTo)
                    .setParentFolderId(parentFolderId)
                    .setFileUri(fileUr);
        }

        private static String restrictFileName(@NonNull String name){
            // Names of 127 or more chars are cut to the first 127 UTF-16 chars: a 200-char name
            // becomes 127, and a 126-char name passes unchanged.
            return name.length() >= 127 ? name.substring(0, 127) : name;
        }

        public PCBackgroundTaskInfo build() {
            // Returns the builder's own instance, not a copy, so a setter called after build still
            // changes the returned info, and a second build returns the same object.
            return task;
        }

        public Builder setActionId(byte actionId) {
            this.task.action_id = actionId;
            return this;
        }

        public Builder setDestinationUri(Uri destinationUri) {
            this.task.setDestinationUri(destinationUri);
            return this;
        }

        public Builder setFailureErrorCode(int failureErrorCode) {
            this.task.setFailureErrorCode(failureErrorCode);
            return this;
        }

        public Builder setFileName(String fileName) {
            this.task.fileName = fileName;
            return this;
        }

        public Builder setFileUri(@NonNull Uri fileURI) {
            this.task.fileURI = fileURI;
            return this;
        }

        public Builder setForceStart(boolean forceStart) {
            this.task.forceStart = forceStart;
            return this;
        }

        public Builder setHasFinished(boolean hasFinished) {
            this.task.hasEnded = hasFinished;
            return this;
        }

        public Builder setHasStarted(boolean hasStarted) {
            this.task.hasStarted = hasStarted;
            return this;
        }

        public Builder setModified(long lastModifiedSeconds) {
            this.task.modified = lastModifiedSeconds;
            return this;
        }

        public Builder setOverwrite(boolean overwrite) {
            this.task.overwrite = overwrite;
            return this;
        }

        public Builder setParentFolderId(long parentFolderId) {
            this.task.parentFolderId = parentFolderId;
            return this;
        }

        public Builder setProgress(int progress) {
            this.task.progress = progress;
            return this;
        }

        public Builder setProgressBytes(long progressBytes) {
            this.task.progress_bytes = progressBytes;
            return this;
        }

        public Builder setStatusFlag(@StatusFlag int statusFlag) {
            this.task.setStatus(statusFlag);
            return this;
        }

        public Builder setTargetId(long targetId) {
            this.task.setTargetId(targetId);
            return this;
        }

        public Builder setTaskId(Long taskId) {
            this.task.setTaskId(taskId);
            return this;
        }

        public Builder setTaskName(String taskName) {
            this.task.setTaskName(taskName);
            return this;
        }
    }
}
