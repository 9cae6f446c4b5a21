/*
 * Upload task for "content" URIs. It supplies the base upload flow with a read-only descriptor
 * opened through the ContentResolver. All reading, encryption, progress and saving happen in
 * CryptoUploadTask.
 */
package com.jallevo.library.networking.task.upload;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;

import java.io.FileNotFoundException;

class ContentUriUploadTask extends CryptoUploadTask {

    private Context context;

    ContentUriUploadTask(Context context, @NonNull PCBackgroundTaskInfo taskInfo, CryptoManager cryptoManager, String accessToken,
                         boolean useEncryption, ConflictDetector conflictDetector) {
        super(taskInfo, cryptoManager, accessToken, useEncryption, conflictDetector);
        // Keeps the application context rather than the caller's context, so the task does not
        // hold on to a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    @NonNull
    protected ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri fileUri = getTaskInfo().getFileURI();
        // A null URI or any scheme other than "content" throws IllegalStateException. In
        // uploadContent that lands in the generic branch and is reported as error code 0.
        if (fileUri == null || !"content".equals(fileUri.getScheme())) {
            throw new IllegalStateException("Task info contains an invalid content Uri " + fileUri);
        }

        ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fileUri, "r");
        // openFileDescriptor can return null. Turning that into FileNotFoundException makes
        // uploadContent report error code 15.
        if (pfd == null) {
            throw new FileNotFoundException("Could not open file descriptor for " + fileUri);
        }
        return pfd;
    }
}
