/*
 * Upload task whose source is a file Uri. createDescriptor checks the scheme, records the file's
 * modification time and opens the file read-only. saveStreamContent later passes that time along
 * when saving the stream into the info's parent folder. The two methods share
 * lastFileModifiedDate, so saveStreamContent must run after createDescriptor.
 */
package com.jallevo.networking.task;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.PMobileOutputStream;
import com.jallevo.networking.api.ApiException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Provider;

public class PMobileFileUploadTask extends CryptoUploadTask {

    /**
     * Stays 0 until createDescriptor runs.
     */
    private long lastFileModifiedDate;

    public PMobileFileUploadTask(PCBackgroundTaskInfo taskInfo,
                                 Provider<CryptoManager> cryptoManagerProvider,
                                 String crypoTargetFolderId, boolean encrypted, ConflictDetector conflictDetector) {
        super(taskInfo, cryptoManagerProvider, crypoTargetFolderId, encrypted, conflictDetector);
    }

    @NonNull
    @Override
    public ParcelFileDescriptor createDescriptor() throws FileNotFoundException {
        Uri uri = getTaskInfo().getFileURI();
        if(uri == null || !ContentResolver.SCHEME_FILE.equals(uri.getScheme())){
            throw new IllegalStateException("Task info contains an invalid non-file Uri "+uri);
        }

        File file = new File(uri.getPath());
        // Milliseconds are cut to whole seconds; for example, 12,345 ms becomes 12. A missing file
        // gives -1, and the open below then throws FileNotFoundException.
        lastFileModifiedDate = file.exists() ? file.lastModified() / 1000 : -1;

        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public long saveStreamContent(@NonNull PMobileOutputStream outputStream)
            throws CryptoException, IOException, ApiException {
        long folderId = getTaskInfo().parentFolderId;
        String name = getRemoteName(folderId);
        return outputStream.saveContentToStorage(folderId, name, lastFileModifiedDate);
    }
}
