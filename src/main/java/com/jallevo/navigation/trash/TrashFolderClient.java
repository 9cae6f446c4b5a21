package com.jallevo.navigation.trash;

import com.jallevo.model.PCFile;

import rx.Observable;

/**
 * Client for the recycle bin.
 */
public interface TrashFolderClient {

    /**
     * Lists the recycle bin's contents.
     *
     * @param folderId The id of the folder to list.
     * @return an {@link Observable} that emits the {@link PCFile} of the listed recycle bin folder.
     */
    Observable<PCFile> listTrashFolder(long folderId);

    /**
     * Restores a file or folder from the recycle bin.
     *
     * @param file The {@link PCFile} to restore.
     * @return an {@link Observable} that emits restored, finalized file or folder.
     */
    Observable<PCFile> trashRestore(PCFile file);

    /**
     * Wipes the file or folder from the recycle bin. This method is irreversible.
     *
     * @param file The {@link PCFile} to wipe.
     * @return an {@link Observable} that completes once the file or folder is wiped.
     */
    Observable<Void> trashClear(PCFile file);
}
