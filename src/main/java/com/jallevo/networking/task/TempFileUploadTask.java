/*
 * Uploads a temporary copy of a file through RegularUploadTask, then deletes that copy once the
 * upload is committed or the task is cancelled. The copy is deleted directly for file URIs and
 * through the ContentResolver for any other URI.
 */
package com.jallevo.networking.task;

import android.content.Context;
import android.net.Uri;

import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;

import java.io.File;
import java.io.IOException;

public class TempFileUploadTask extends RegularUploadTask {

    private Context context;

    public TempFileUploadTask(PCBackgroundTaskInfo taskInfo, FileUploader uploader, Context context) {
        super(taskInfo, uploader);
        this.context = context;
    }

    @Override
    public RemoteFile commitUpload(FileUpload upload, PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        // If the parent commit throws, the method exits before deleteTempFile runs, so the
        // temporary file is kept.
        RemoteFile file = super.commitUpload(upload, taskInfo);
        deleteTempFile();
        return file;
    }

    public final void deleteTempFile() {
        Uri uri = getTaskInfo().getFileURI();

        // A file-scheme URI is deleted by its path on disk. Any other scheme, such as content,
        // must be deleted through the ContentResolver.
        if ("file".equals(uri.getScheme())) {
            File tempFile = new File(uri.getPath());
            // The boolean result of delete is ignored, so a missing file is not reported.
            tempFile.delete();
        } else {
            context.getContentResolver().delete(uri, null, null);
        }
    }

    @Override
    public void handleCancellationRequest() {
        super.handleCancellationRequest();
        deleteTempFile();
    }
}
