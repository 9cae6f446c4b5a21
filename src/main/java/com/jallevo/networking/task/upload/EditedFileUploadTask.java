/*
 * Uploads an edited temporary file back over its original remote file, using RegularUploadTask's
 * chunked upload with a different commit. It commits under the original name, deletes the
 * temporary file, and after finishing notifies content observers of the file's URI; cancelling
 * also deletes the temporary file.
 */
package com.jallevo.networking.task.upload;

import android.content.Context;

import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.content.upload.UploadConflictResolution;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import java.io.IOException;
import java.util.Date;

class EditedFileUploadTask extends TempFileUploadTask {

    private Context context;

    EditedFileUploadTask(PCBackgroundTaskInfo taskInfo, FileUploader fileUploader, Context context) {
        super(taskInfo, fileUploader, context);
        this.context = context;
    }

    @Override
    protected RemoteFile commitUpload(FileUpload upload, PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        long newLastModified = taskInfo.modified;
        long folderId = taskInfo.parentFolderId;
        // Calls upload.commit directly instead of super.commitUpload, so RegularUploadTask's
        // rename resolution is replaced by overwriteOnVersionMatch keyed on taskInfo.modified;
        // that is why deleteTempFile has to be called here.
        RemoteFile remoteFile = upload.commit(folderId, taskInfo.getFileName(),
                new Date(), UploadConflictResolution.overwriteOnVersionMatch(newLastModified));
        deleteTempFile();
        return remoteFile;
    }

    @Override
    public void finish() {
        super.finish();

        // The third argument also notifies observers registered for descendants of that URI.
        context.getContentResolver().notifyChange(taskInfo.getFileURI(), null, true);
    }

    @Override
    public void handleCancellationRequest() {
        super.handleCancellationRequest();
        deleteTempFile();
    }
}
