/*
 * Uploads one file through FileUploader in chunks, resuming an earlier upload when the info holds
 * its id. onExecute retries uploadFile when the upload is not found, and maps each failure to an
 * error code unless the task was cancelled. Two volatile flags link the threads: stopUpload ends
 * the chunk loop on pause or cancel. uploadDestroyed stays true after cancel, so restart and
 * resume cannot clear stopUpload again.
 */
package com.jallevo.networking.task;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.jallevo.content.upload.ContentMismatchException;
import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.content.upload.UploadConflictResolution;
import com.jallevo.content.upload.UploadNotFoundException;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;
import java.net.SocketException;

public class RegularUploadTask extends PCBackgroundTask {

    private FileUploader fileUploader;

    private volatile boolean stopUpload;

    private volatile boolean uploadDestroyed;

    public RegularUploadTask(PCBackgroundTaskInfo taskInfo, FileUploader fileUploader) {
        super(taskInfo);
        this.fileUploader = fileUploader;

        // Turns the -1 default into 0, the value createUpload reads as no upload to resume.
        if (taskInfo.totalSize == -1) {
            taskInfo.totalSize = 0;
        }
    }

    private FileUpload createUpload(@NonNull PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        long progressIdentifier = taskInfo.totalSize;
        Uri uploadedFileUri = taskInfo.getFileURI();
        FileUpload fileUpload = null;

        if (progressIdentifier != 0) {
            try {
                // A stale id or changed content falls through to a fresh startUpload below.
                fileUpload = fileUploader.resumeUpload(uploadedFileUri, progressIdentifier);
            } catch (UploadNotFoundException e) {
                // Intentionally ignored
            } catch (ContentMismatchException e) {
                // Intentionally ignored
            }
        }

        if (fileUpload == null) {
            fileUpload = fileUploader.startUpload(uploadedFileUri);
        }

        // Store the upload id so the upload can be resumed later.
        taskInfo.totalSize = fileUpload.uploadId();

        return fileUpload;
    }

    private void reportProgress(@NonNull FileUpload fileUpload) {
        long uploadProgress = fileUpload.bytesSent();
        long uploadTotalSize = fileUpload.bytesTotal();
        if (uploadTotalSize != -1) {
            // The percent is truncated to int; for example, 250 of 1000 bytes gives 25. An unknown
            // total of -1 reports 0 percent and -1 bytes.
            notifyProgress((int) ((float) uploadProgress / (float) uploadTotalSize * 100), uploadProgress);
        } else {
            notifyProgress(0, -1);
        }
    }

    private void uploadFile() throws IOException, ApiException {
        FileUpload fileUpload = null;
        try {
            fileUpload = createUpload(getTaskInfo());

            reportProgress(fileUpload);

            boolean uploadFinished = false;
            // writeChunk returns -1 at the end. The assignment keeps that result, so the check
            // below can tell a finished upload from one stopped by pause or cancel.
            while (!stopUpload && (uploadFinished = fileUpload.writeChunk() == -1) == false) {
                reportProgress(fileUpload);
            }

            if (stopUpload == false && uploadFinished) {
                // Commits and notifies finish only when all chunks went out and no stop was
                // requested. A stopped upload is left uncommitted, with its id still in totalSize.
                commitUpload(fileUpload, getTaskInfo());
                finish();
            }
        } finally {
            IOUtils.closeQuietly(fileUpload);
        }
    }

    public RemoteFile commitUpload(@NonNull FileUpload fileUpload,
                                   @NonNull PCBackgroundTaskInfo taskInfo)
            throws IOException, ApiException {
        // Commits under the info's parent folder and file name, renaming the file on a name
        // conflict.
        return fileUpload.commit(taskInfo.parentFolderId, taskInfo.getFileName(), UploadConflictResolution.renameFile());
    }

    @Override
    public void handleCancellationRequest() {
        uploadDestroyed = stopUpload = true;
    }

    @Override
    public void onExecute() {
        try {
            while (stopUpload == false) {
                try {
                    // Each pass calls createUpload again, which tries the stored id first and
                    // starts a new upload if that one is missing.
                    uploadFile();
                    return;
                } catch (UploadNotFoundException e) {
                    // Retry with a new upload
                }
            }
        } catch (ApiException exception) {
            if (uploadDestroyed == false) onFailed(exception.getErrorCode());
        } catch (IOException exception) {
            // Network errors and SocketException map to 9002, which failedWithNetError treats as
            // true; any other IOException maps to 9001.
            if (uploadDestroyed == false) onFailed(PCloudIOUtils.isNetworkError(exception) || exception instanceof SocketException ? 9002 : 9001);
        } catch (SecurityException exception) {
            if (uploadDestroyed == false) onFailed(9004);
        } catch (Exception e) {
            SLog.w(getClass().getSimpleName(), "Error during task execution", e);
            if (uploadDestroyed == false) {
                EventsLogger.getDefault().logException(e, "Upload failed for file with uri: " + taskInfo.getDestinationUri());
                onFailed(9001);
            }
        }
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        stopUpload = true;
    }

    @Override
    public void restartTask() {
        super.restartTask();
        // Clears a pause but not a cancel, because uploadDestroyed remains true after cancelTask.
        stopUpload = uploadDestroyed;
    }

    @Override
    public void resumeTask() {
        stopUpload = uploadDestroyed;
        super.resumeTask();
    }
}
