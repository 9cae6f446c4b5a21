package com.jallevo.abstraction.networking.tasks.createfolder.crypto;

import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderResponseHandlerTask;
import com.jallevo.utils.ResultHandler;

/**
 * The createfolder task for an encrypted folder: the same run and results as
 * CreateFolderResponseHandlerTask, sent through CreateCryptoFolderSetup (encrypted flag and key).
 */
public class CreateCryptoFolderResponseHandler extends CreateFolderResponseHandlerTask {

    public CreateCryptoFolderResponseHandler(ResultHandler handler, long parentFolderId, String folderName, String encryptionKey) {
        super(handler);
        setup = new CreateCryptoFolderSetup(folderName, parentFolderId, encryptionKey);
    }
}
