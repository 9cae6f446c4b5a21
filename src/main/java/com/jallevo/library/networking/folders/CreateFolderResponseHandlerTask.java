package com.jallevo.library.networking.folders;

import com.jallevo.model.PCFile;
import com.jallevo.networking.ResponseHandlerTask;
import com.jallevo.networking.ResultCallback;

/**
 * Creates a folder ("createfolder") when run and hands the new folder to the callback on the main
 * thread; an error reply, a failed request or an entry that is no folder goes to onFailure.
 */
class CreateFolderResponseHandlerTask extends ResponseHandlerTask<PCFile, Void> {

    private final CreateFolderSetup setup;

    CreateFolderResponseHandlerTask(ResultCallback<PCFile, Void> callback, long parentFolderId, String folderName) {
        super(callback);
        setup = new CreateFolderSetup(folderName, parentFolderId);
    }

    @Override
    public void run() {
        PCFile folder = setup.doQuery();
        if (folder != null && folder.isFolder) {
            success(folder);
        } else {
            fail(null);
        }
    }
}
