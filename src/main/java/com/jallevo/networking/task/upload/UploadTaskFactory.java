/*
 * Builds the upload task for a stored task description, choosing it by action id, the parent
 * folder's encryption and the file URI's scheme and location. Encrypted folders get
 * CryptoUploadTask subclasses, fed with the crypto manager, the access token and the conflict
 * detector. Unencrypted folders get chunked FileUploader tasks, including temp-file variants that
 * delete their source. A null result means no task could be built: the URI is missing, the parent
 * folder is not in the database, or the combination is not handled.
 */
package com.jallevo.networking.task.upload;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.content.cache.TempUploadFileDirectory;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.PCDatabase;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.task.BackgroundTaskFactory;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Provider;

@UserScope
public class UploadTaskFactory implements BackgroundTaskFactory {

    private final Provider<CryptoManager> cryptoManagerProvider;
    private final Provider<String> tokenProvider;
    private final Provider<Context> contextProvider;
    private final Provider<FileUploader> fileUploaderProvider;
    private final Provider<PCDatabase> database;
    private final Provider<CryptoUploadTask.ConflictDetector> conflictDetector;

    private final File tempUploadDirectory;
    private final File legacyTempUploadDirectory;

    @Inject
    UploadTaskFactory(Provider<CryptoManager> cryptoManagerProvider,
                      @AccessToken Provider<String> tokenProvider,
                      @Global Provider<Context> contextProvider,
                      Provider<FileUploader> fileUploaderProvider,
                      Provider<PCDatabase> database,
                      Provider<CryptoUploadTask.ConflictDetector> conflictDetector,
                      @TempUploadFileDirectory File tempUploadDirectory) {
        this.cryptoManagerProvider = cryptoManagerProvider;
        this.tokenProvider = tokenProvider;
        this.contextProvider = contextProvider;
        this.database = database;
        this.conflictDetector = conflictDetector;
        this.fileUploaderProvider = fileUploaderProvider;
        this.tempUploadDirectory = tempUploadDirectory;
        File externalFiles = contextProvider.get().getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, in which case no
        // legacy directory is checked.
        this.legacyTempUploadDirectory =  externalFiles != null ? new File(externalFiles, "Temp") : null;
    }

    @Nullable
    @Override
    public PCBackgroundTask createTask(@NonNull PCBackgroundTaskInfo taskInfo) {
        Uri fileUri = taskInfo.getFileURI();
        if (fileUri == null ){
            return null;
        }

        // The folder must be known locally; its encryption flag decides which family of tasks is
        // used.
        RemoteFolder parentFolder = database.get().getFolderById(taskInfo.parentFolderId, false, true);
        if(parentFolder == null){
            return null;
        }

        boolean useEncryption = parentFolder.isEncrypted();
        switch (taskInfo.action_id) {
            // Action 14 always yields a RegularUploadTask, whatever the folder's encryption.
            case 14:
                return new RegularUploadTask(taskInfo, fileUploaderProvider.get());

            case 18:
                // Action 18 has no encrypted variant, so an encrypted folder yields null.
                return useEncryption ? null : new EditedFileUploadTask(taskInfo, fileUploaderProvider.get(), contextProvider.get());

            case 16:
                // Encrypted uploads pick the descriptor source by scheme; any scheme other than
                // content or file yields null.
                if(useEncryption) {
                    if ("content".equals(fileUri.getScheme())) {
                        return new PMobileContentUriUploadTask(contextProvider.get(), taskInfo,
                                cryptoManagerProvider, tokenProvider.get(), true, conflictDetector.get());

                    } else if ("file".equals(fileUri.getScheme())) {
                        return new PMobileFileUploadTask(taskInfo, cryptoManagerProvider, tokenProvider.get(),
                                true, conflictDetector.get());
                    }
                    return null;
                } else if("file".equals(fileUri.getScheme()) && fileUri.getPath() != null) {
                    File parent = new File(fileUri.getPath()).getParentFile();
                    // File.equals compares path strings, so for example tmp/a.jpg matches only if
                    // its parent is spelled exactly like one of the temp directories.
                    if((tempUploadDirectory.equals(parent) || (legacyTempUploadDirectory != null && legacyTempUploadDirectory.equals(parent)))) {
                        return new TempFileUploadTask(taskInfo, fileUploaderProvider.get(), contextProvider.get());
                    }
                }
                // Every other unencrypted case, including content URIs and files outside the temp
                // directories, uses the plain chunked task.
                return new RegularUploadTask(taskInfo, fileUploaderProvider.get());

        }
        // Action ids not handled above produce no task.
        return null;
    }
}
