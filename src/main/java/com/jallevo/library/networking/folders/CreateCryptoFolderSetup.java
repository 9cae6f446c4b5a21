package com.jallevo.library.networking.folders;

/**
 * The "createfolder" call for an encrypted folder: the folder key goes with the request.
 */
class CreateCryptoFolderSetup extends CreateFolderSetup {

    CreateCryptoFolderSetup(String folderName, long parentFolderId, String encryptionKey) {
        super(folderName, parentFolderId);
        addParam("encrypted", true);
        addParam("key", encryptionKey);
    }
}
