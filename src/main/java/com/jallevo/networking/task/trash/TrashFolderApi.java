/*
 * Contract for listing a trashed folder, restoring an item and clearing an item, each
 * authenticated by an auth string; transport errors surface as IOException and server errors as
 * ApiException.
 */
package com.jallevo.networking.task.trash;

import com.jallevo.model.PCFile;
import com.jallevo.networking.api.ApiException;

import java.io.IOException;

public interface TrashFolderApi {

    int INVALID_FOLDER_ID = 1017;
    int INVALID_FILE_ID = 1018;

    PCFile trashList(String auth, long folderId) throws IOException, ApiException;

    void trashRestore(String auth, PCFile file) throws IOException, ApiException;

    void trashClear(String auth, PCFile file) throws IOException, ApiException;
}
