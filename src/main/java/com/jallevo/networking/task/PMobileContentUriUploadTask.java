/*
 * Upload task whose source is a content Uri. createDescriptor checks the info's Uri and opens it
 * read-only through the ContentResolver; the rest of the upload is left to CryptoUploadTask.
 */
package com.jallevo.networking.task;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.jallevo.crypto.CryptoManager;

import java.io.FileNotFoundException;

import javax.inject.Provider;

public class PMobileContentUriUploadTask extends CryptoUploadTask {

    private Context context;

    public PMobileContentUriUploadTask(Context context, PCBackgroundTaskInfo taskInfo,
                                       Provider<CryptoManager> cryptoManagerProvider,
                                       String crypoTargetFolderId, boolean encrypted, ConflictDetector conflictDetector) {
        super(taskInfo, cryptoManagerProvider, crypoTargetFolderId, encrypted, conflictDetector);
        // Keeps the application context, so the task holds no reference to the possibly
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
    }

    @NonNull
    @Override
    public ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri uri = getTaskInfo().getFileURI();
        // A null or non-content Uri is rejected with an unchecked IllegalStateException, not the
        // declared FileNotFoundException.
        if(uri == null || !ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())){
            throw new IllegalStateException("Task info contains an invalid content Uri "+uri);
        }

        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        // The resolver may return null; that case becomes FileNotFoundException, so callers never
        // receive null.
        if(descriptor == null){
            throw new FileNotFoundException("Could not open file descriptor for "+uri);
        }

        return descriptor;
    }
}
