/*
 * Uploads an edited temp file back over its remote file. commitUpload commits into the parent
 * folder under the task's file name, overwriting only when the remote version matches the recorded
 * modified value, and then deletes the temp file. Finishing notifies observers of the file URI,
 * and a cancellation also deletes the temp file.
 */
package com.jallevo.networking.task;

import android.content.Context;

import com.jallevo.content.upload.FileUpload;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.content.upload.UploadConflictResolution;
import com.jallevo.file.RemoteFile;
import com.jallevo.networking.api.ApiException;

import java.io.IOException;
import java.util.Date;

public class EditedFileUploadTask extends TempFileUploadTask {

    private Context context;

    public EditedFileUploadTask(PCBackgroundTaskInfo backgroundTask,
                                FileUploader fileUploader,
                                Context context) {
        super(backgroundTask, fileUploader, context);
        this.context = context;
    }

    @Override
    public RemoteFile commitUpload(FileUpload upload, PCBackgroundTaskInfo taskInfo) throws IOException, ApiException {
        long folderId = taskInfo.parentFolderId;
        long modified = taskInfo.modified;
        String fileName = taskInfo.getFileName();
        // The commit date is the current time. The task's modified value is used only for the
        // conflict check.
        RemoteFile file = upload.commit(folderId, fileName, new Date(), UploadConflictResolution.overwriteOnVersionMatch(modified));
        // The temp file is deleted only after the commit returns. If the commit throws, the file
        // stays in place.
        deleteTempFile();
        return file;
    }

    @Override
    public void finish() {
        super.finish();
        // Observers of the file URI are notified after the base finish has run.
        context.getContentResolver().notifyChange(taskInfo.getFileURI(), null, true);
    }

    // Delete the temp file.
    @Override
    public void handleCancellationRequest() {
        super.handleCancellationRequest();
        deleteTempFile();
    }
}
