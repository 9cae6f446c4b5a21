/*
 * Gives CryptoUploadTask a read-only descriptor for the content URI in the task info, opened
 * through the ContentResolver.
 */
package com.jallevo.networking.task.upload;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import java.io.FileNotFoundException;

import javax.inject.Provider;

class PMobileContentUriUploadTask extends CryptoUploadTask {

    private Context context;

    PMobileContentUriUploadTask(Context context, PCBackgroundTaskInfo taskInfo, Provider<CryptoManager> cryptoManagerProvider,
                                String accessToken, boolean useEncryption, ConflictDetector conflictDetector) {
        super(taskInfo, cryptoManagerProvider, accessToken, useEncryption, conflictDetector);
        // Keeps the application context so the task does not hold on to a shorter-lived context
        // passed by the caller.
        this.context = context.getApplicationContext();
    }

    @Override
    @NonNull
    protected ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri fileUri = getTaskInfo().getFileURI();
        // Any other scheme throws IllegalStateException, which uploadContent handles through its
        // generic failure branch.
        if (fileUri == null || !"content".equals(fileUri.getScheme())) {
            throw new IllegalStateException("Task info contains an invalid content Uri " + fileUri);
        }

        ContentResolver resolver = context.getContentResolver();
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(fileUri, "r");
        // A null descriptor from the resolver is turned into FileNotFoundException, so it is
        // reported the same way as a missing file.
        if(descriptor == null){
            throw new FileNotFoundException("Could not open file descriptor for " + fileUri);
        }
        return descriptor;
    }
}
