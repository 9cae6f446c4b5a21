/*
 * Picks the upload task class for a PCBackgroundTaskInfo from its URI scheme: "content" gives
 * ContentUriUploadTask and "file" gives FileUploadTask. Whether the upload is encrypted comes from
 * the target folder's isEncrypted flag in the database. createTask returns null when the URI is
 * null, the folder is not found or the scheme is neither of the two. The crypto manager, token and
 * context are read from their providers once for each task created.
 */
package com.jallevo.library.networking.task.upload;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.database.PCDatabase;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.library.model.PCFile;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.library.networking.task.PCBackgroundTaskInfo;

import javax.inject.Inject;
import javax.inject.Provider;

public class UploadTaskFactory implements BackgroundTaskFactory {

    private PCDatabase database;
    /**
     * Providers are kept rather than values, so each created task gets whatever they return at
     * creation time.
     */
    private Provider<CryptoManager> cryptoManagerProvider;
    private Provider<String> tokenProvider;
    private Provider<Context> contextProvider;
    private CryptoUploadTask.ConflictDetector conflictDetector;

    @Inject
    public UploadTaskFactory(Provider<CryptoManager> cryptoManager, @AccessToken Provider<String> accessTokenProvider,
                             @Global Provider<Context> contextProvider, PCDatabase database,
                             CryptoUploadTask.ConflictDetector conflictDetector) {
        cryptoManagerProvider = cryptoManager;
        this.tokenProvider = accessTokenProvider;
        this.contextProvider = contextProvider;
        this.database = database;
        this.conflictDetector = conflictDetector;
    }

    @Nullable
    @Override
    public PCBackgroundTask createTask(@NonNull PCBackgroundTaskInfo taskInfo) {
        PCBackgroundTask task = null;

        Uri targetUri = taskInfo.getFileURI();
        if (targetUri != null) {
            // A null result, meaning the folder was not found, makes createTask return null.
            PCFile targetFolderFile = database.getFolderById(taskInfo.parentFolderId, false, true);
            if (targetFolderFile != null) {
                // Encryption follows the destination folder, so the same file uploads encrypted
                // only into an encrypted folder.
                boolean encryption = targetFolderFile.isEncrypted;
                if ("content".equals(targetUri.getScheme())) {
                    task = new ContentUriUploadTask(contextProvider.get(), taskInfo,
                            cryptoManagerProvider.get(), tokenProvider.get(),
                            encryption, conflictDetector);
                } else if ("file".equals(targetUri.getScheme())) {
                    task = new FileUploadTask(taskInfo,
                            cryptoManagerProvider.get(), tokenProvider.get(),
                            encryption, conflictDetector);
                }
            }
        }
        // Null for any URI scheme other than "content" or "file".
        return task;
    }
}
