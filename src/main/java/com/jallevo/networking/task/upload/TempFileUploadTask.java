/*
 * Uploads a temporary copy the same way RegularUploadTask does, and deletes that copy once the
 * upload is committed or the task is cancelled.
 */
package com.jallevo.networking.task.upload;

import android.content.Context;
import android.net.Uri;

import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import java.io.File;
import java.io.IOException;

class TempFileUploadTask extends RegularUploadTask {

    private Context context;

    TempFileUploadTask(PCBackgroundTaskInfo taskInfo, FileUploader uploader, Context context) {
        super(taskInfo, uploader);
        this.context = context;
    }

    @Override
    protected RemoteFile commitUpload(FileUpload upload, PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        // The file is deleted only after the commit returns; if the commit throws, the temporary
        // copy is kept.
        RemoteFile remoteFile = super.commitUpload(upload, taskInfo);
        deleteTempFile();
        return remoteFile;
    }

    @Override
    public void handleCancellationRequest() {
        super.handleCancellationRequest();
        deleteTempFile();
    }

    protected final void deleteTempFile() {
        Uri fileUri = getTaskInfo().getFileURI();
        // A file URI is removed from disk directly; any other scheme is deleted through the
        // ContentResolver.
        if ("file".equals(fileUri.getScheme())) {
            new File(fileUri.getPath()).delete();
        } else {
            context.getContentResolver().delete(fileUri, null, null);
        }
    }
}
