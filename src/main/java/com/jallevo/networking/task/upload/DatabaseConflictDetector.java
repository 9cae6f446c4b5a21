/*
 * Answers CryptoUploadTask's conflict checks by asking PCDatabase whether the folder already holds
 * a file with the given name; the database call takes the name first, then the folder id.
 */
package com.jallevo.networking.task.upload;

import androidx.annotation.NonNull;

import com.jallevo.database.PCDatabase;

public class DatabaseConflictDetector implements CryptoUploadTask.ConflictDetector {

    private PCDatabase database;

    public DatabaseConflictDetector(PCDatabase database) {
        this.database = database;
    }

    @Override
    public boolean detectFileNameConflict(long folderId, @NonNull String name) {
        return database.fileNameAlreadyExistsInFolder(name, folderId);
    }
}
