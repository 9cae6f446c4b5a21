/*
 * Gives CryptoUploadTask a read-only descriptor for a file URI and, when saving, passes the file's
 * own modification time instead of the one in the task info. createDescriptor records that time,
 * in seconds, each time the descriptor is created or recreated after a teardown. saveStreamContent
 * runs only after reading completes, so it always sees the value from the current descriptor.
 */
package com.jallevo.networking.task.upload;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.jallevo.crypto.io.PMobileOutputStream;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Provider;

class PMobileFileUploadTask extends CryptoUploadTask {

    /**
     * Held in seconds, or -1 if the file was missing when the descriptor was opened.
     */
    private long lastFileModifiedDate;

    PMobileFileUploadTask(PCBackgroundTaskInfo taskInfo, Provider<CryptoManager> cryptoManagerProvider,
                          String accessToken, boolean useEncryption, ConflictDetector conflictDetector) {
        super(taskInfo, cryptoManagerProvider, accessToken, useEncryption, conflictDetector);
    }

    @NonNull
    @Override
    protected ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri fileUri = getTaskInfo().getFileURI();
        if(fileUri == null || !"file".equals(fileUri.getScheme())){
            throw new IllegalStateException("Task info contains an invalid non-file Uri " + fileUri);
        }

        File file = new File(fileUri.getPath());
        if(file.exists()){
            // File.lastModified returns milliseconds, so for example 12345678 becomes 12345.
            lastFileModifiedDate = file.lastModified() / 1000;
        } else {
            // Only recorded; ParcelFileDescriptor.open then throws FileNotFoundException for the
            // missing file, and uploadContent reports it.
            lastFileModifiedDate = -1;
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @WorkerThread
    @Override
    protected long saveStreamContent(PMobileOutputStream outputStream) throws CryptoException, IOException {
        long folderId = getTaskInfo().parentFolderId;
        return outputStream.saveContentToStorage(folderId, getRemoteName(folderId),
                lastFileModifiedDate);
    }

}
