/*
 * Upload task for "file" URIs. It opens the path read-only and stamps the saved content with the
 * local file's last-modified time instead of the one in the task info. createDescriptor records
 * that time, and saveStreamContent uses it after the upload loop.
 */
package com.jallevo.library.networking.task.upload;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.jallevo.content.io.PMobileOutputStream;
import com.jallevo.crypto.CryptoException;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

class FileUploadTask extends CryptoUploadTask {

    /**
     * Seconds since the epoch, or -1 when the file does not exist. It is set in createDescriptor,
     * which each run calls through createFileDescriptorIfNeeded before saving.
     */
    private long lastFileModifiedDate;

    FileUploadTask(PCBackgroundTaskInfo taskInfo, CryptoManager manager, String accessToken,
                   boolean useEncryption, ConflictDetector conflictDetector) {
        super(taskInfo, manager, accessToken, useEncryption, conflictDetector);
    }

    @Override
    @NonNull
    protected ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri fileUri = getTaskInfo().getFileURI();
        // A null URI or another scheme throws IllegalStateException, which the base class reports
        // as error code 0.
        if (fileUri == null || !"file".equals(fileUri.getScheme())) {
            throw new IllegalStateException("Task info contains an invalid non-file Uri " + fileUri);
        }

        File file = new File(fileUri.getPath());
        // lastModified is in milliseconds and integer division truncates, so 1,699 ms becomes 1
        // second. A missing file gives -1, and the open below then throws FileNotFoundException,
        // reported as code 15.
        lastFileModifiedDate = file.exists() ? file.lastModified() / 1000 : -1;
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    @WorkerThread
    protected long saveStreamContent(PMobileOutputStream stream)
            throws CryptoException, IOException {
        final long parentFolderId = getTaskInfo().parentFolderId;
        String remoteName = getRemoteName(parentFolderId);
        // Uses the local file's time recorded when the descriptor was opened, not
        // getTaskInfo().modified as the base class does.
        return stream.saveContentToStorage(parentFolderId, remoteName, lastFileModifiedDate);
    }
}
