/*
 * Chooses an upload task from a task info's action id. Id 14 gives a RegularUploadTask, 18 an
 * EditedFileUploadTask, and 16 a task that depends on where the file lives. Any other id, or a
 * null file URI, gives null. For id 16, a file-scheme path whose parent is the temp-upload
 * directory or the legacy "Temp" folder becomes a TempFileUploadTask, so that file is deleted
 * after upload.
 */
package com.jallevo.networking.task;

import android.content.Context;
import android.net.Uri;

import com.jallevo.content.cache.TempUploadFileDirectory;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.graph.qualifier.Global;

import java.io.File;

import javax.inject.Provider;

public final class UploadTaskFactory implements PCBackgroundTask.Factory {

    private final Provider<Context> contextProvider;
    private final Provider<FileUploader> fileUploaderProvider;
    private final File tempUploadDirectory;
    private final File legacyTempUploadDirectory;

    public UploadTaskFactory(@Global Provider<Context> contextProvider, Provider<FileUploader> uploaderProvider,
                             @TempUploadFileDirectory File tempUploadDirectory) {
        this.contextProvider = contextProvider;
        this.fileUploaderProvider = uploaderProvider;
        this.tempUploadDirectory = tempUploadDirectory;
        // Create the File object pointing to the legacy upload directory
        File externalFilesDir = contextProvider.get().getExternalFilesDir(null);
        this.legacyTempUploadDirectory = externalFilesDir != null ? new File(externalFilesDir, "Temp") : null;
    }

    @Override
    public PCBackgroundTask createTask(PCBackgroundTaskInfo taskInfo) {
        Uri uri = taskInfo.getFileURI();
        if (uri == null) {
            return null;
        }

        PCBackgroundTask task;
        switch (taskInfo.getActionId()) {
            case 14:
                task = new RegularUploadTask(taskInfo, fileUploaderProvider.get());
                break;
            case 18:
                task = new EditedFileUploadTask(taskInfo, fileUploaderProvider.get(), contextProvider.get());
                break;
            case 16:
                // For id 16, a non-file URI or a null path falls back to a plain regular upload,
                // so no file is deleted.
                if (!"file".equals(uri.getScheme()) || uri.getPath() == null) {
                    task = new RegularUploadTask(taskInfo, fileUploaderProvider.get());
                    break;
                }
                File parentDir = new File(uri.getPath()).getParentFile();
                // File.equals compares paths as written, not canonical paths, so a parent such as
                // "/x/../Temp" would not match.
                if (tempUploadDirectory.equals(parentDir) || (legacyTempUploadDirectory != null && (legacyTempUploadDirectory.equals(parentDir)))) {
                    task = new TempFileUploadTask(taskInfo, fileUploaderProvider.get(), contextProvider.get());
                } else {
                    // For id 16, a local file outside both temp directories yields no task.
                    task = null;
                }
                break;
            default: {
                task = null;
                break;
            }
        }
        return task;
    }
}
