/*
 * Uploads a file in chunks through a FileUploader and commits it to the parent folder, resuming a
 * server-side upload when one was started earlier. The upload id is kept in taskInfo.totalSize:
 * createUpload resumes with that id or starts a new upload, then writes the new id back. onExecute
 * runs uploadFile until it returns or stopUpload is set, retries when the upload has disappeared,
 * and maps other errors to failure codes. Pause, resume, cancel and restart only toggle two
 * volatile flags that the worker thread reads.
 */
package com.jallevo.networking.task.upload;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.jallevo.content.upload.ContentMismatchException;
import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.content.upload.UploadConflictResolution;
import com.jallevo.content.upload.UploadNotFoundException;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;

 public class RegularUploadTask extends PCBackgroundTask {

    /**
     * Set only by cancellation and never cleared, so it keeps stopUpload set through resume and
     * restart and suppresses error reporting.
     */
    private volatile boolean uploadDestroyed;
    private volatile boolean stopUpload;

    private FileUploader fileUploader;

    RegularUploadTask(PCBackgroundTaskInfo taskInfo, FileUploader fileUploader) {
        super(taskInfo);
        this.fileUploader = fileUploader;

        // Turns -1 into 0 so createUpload sees no saved upload id and starts a fresh upload.
        if (taskInfo.totalSize == -1) {
            taskInfo.totalSize = 0;
        }
    }

    @Override
    public void handleCancellationRequest() {
        uploadDestroyed = true;
        stopUpload = true;
    }

    @Override
    public void pauseTask() {
        super.pauseTask();
        stopUpload = true;
    }

    @Override
    public void resumeTask() {
        // A cancelled task stays stopped; otherwise the flag is cleared before the base class
        // resumes the task.
        stopUpload = uploadDestroyed;
        super.resumeTask();
    }

    @Override
    public void restartTask() {
        super.restartTask();
        stopUpload = uploadDestroyed;
    }

    private void uploadFile() throws IOException, ApiException {
        FileUpload upload = null;
        try {
            upload = createUpload(getTaskInfo());
            boolean endReached = false;

            reportProgress(upload);

            // A writeChunk result of -1 marks the end; the stop flag is checked before every
            // chunk, so a pause takes effect after the current chunk.
            while (!stopUpload && !(endReached = (upload.writeChunk() == -1))) {
                reportProgress(upload);
            }

            // After a pause, control falls through to finally, which closes the upload; the next
            // run resumes it by its saved id.
            if (!stopUpload && endReached) {
                commitUpload(upload, getTaskInfo());
                finish();
            }
        } finally {
            IOUtils.closeQuietly(upload);
        }
    }

    @Override
    public void onExecute() {
        try {
            while (true) {
                if (stopUpload) {
                    return;
                }

                // An UploadNotFoundException here comes from writing or committing, because
                // createUpload catches it when resuming; the retry then tries the same id, fails
                // to resume and starts a new upload.
                try {
                    uploadFile();
                    return;
                } catch (UploadNotFoundException e) {
                    // The upload is gone, try again.
                }
            }

        } catch (ApiException apiError) {
            if(!uploadDestroyed) {
                onFailed(apiError.getErrorCode());
            }
        } catch (IOException ioError) {
            if(!uploadDestroyed) {
                onFailed(PCloudIOUtils.isNetworkError(ioError) ? 9002 :
                        9001);
            }
        } catch (SecurityException se){
            if(!uploadDestroyed) {
                onFailed(9004);
            }
        } catch (Exception e) {
            SLog.w(getClass().getSimpleName(), "Error during task execution", e);
            if(!uploadDestroyed) {
                onFailed(9001);
            }
        }
    }

    private void reportProgress(FileUpload upload) {
        long totalSize = upload.bytesTotal();
        long bytesWritten = upload.bytesSent();

        if (totalSize != -1) {
            // For example, 2048 of 8192 bytes sent gives 0.25 and reports 25 together with the
            // bytes sent.
            float writtenPercent = (float) bytesWritten / totalSize;
            notifyProgress((int) (writtenPercent * 100), bytesWritten);
        } else {
            notifyProgress(0, -1);
        }
    }

    @WorkerThread
    protected RemoteFile commitUpload(FileUpload upload, PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        return upload.commit(taskInfo.parentFolderId, taskInfo.getFileName(), UploadConflictResolution.Rename.INSTANCE);
    }

    @WorkerThread
    @NonNull
    private FileUpload createUpload(PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        long uploadId = taskInfo.totalSize;
        Uri fileUri = taskInfo.getFileURI();
        FileUpload upload = null;

        if (uploadId != 0) { //resume upload with uploadId
            try {
                upload = fileUploader.resumeUpload(fileUri, uploadId);
            } catch (UploadNotFoundException | ContentMismatchException e) {
                // Fall back to starting a new upload.
            }
        }

        if (upload == null) {
            upload = fileUploader.startUpload(fileUri);
        }

        // Storing the id lets a later run resume: if startUpload returned id 42, totalSize becomes
        // 42 and the next createUpload calls resumeUpload with 42.
        taskInfo.totalSize = upload.uploadId();

        return upload;
    }
}
