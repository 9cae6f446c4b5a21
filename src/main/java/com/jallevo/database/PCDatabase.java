package com.jallevo.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.model.PCFile;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.PCBackgroundTaskInfo;

import io.requery.android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Lookups by id or folder return null when nothing matches. The folder-tree and file-list queries
 * never return null.
 */
public interface PCDatabase {
    @Nullable
    PCFile getPCFileById(String id);

    @Nullable
    PCFile getPCFileById(String id, boolean firstOption, boolean secondOption);

    @Nullable
    PCFile getFolderById(long folderId);

    @Nullable
    PCFile getFolderById(long folderId, boolean firstOption, boolean secondOption);

    @NonNull
    List<PCFile> getFolderAndSubfolders(PCFile folder);

    @NonNull
    List<PCFile> getFilesInFolders(@NonNull List<PCFile> folders);

    @Nullable
    PCFile getCryptoFolderById(long folderId);

    boolean fileNameAlreadyExistsInFolder(String name, long folderId);

    boolean favourite(String id, boolean flag);

    void unfavourite(String id);

    void putTask(PCBackgroundTaskInfo taskInfo);

    void putTask(PCBackgroundTask task);

    void removeTask(String taskId);

    SQLiteDatabase getInstanceWritableDB();

    /**
     * The id of the auto upload root folder of the older auto upload scheme, 0 or less when there
     * is none.
     */
    long getRootFolderIdForAutoUpload();

    /**
     * The id of the folder named after the device inside the given older auto upload root, 0 or
     * less when there is none.
     */
    long getFolderIdForAutoUpload(String deviceId, Long rootFolderId);
}
