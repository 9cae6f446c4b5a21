/*
 * Adds an encrypted flag and the given key to the createfolder parameters, after the base
 * constructor has added the folder id, icon format and name.
 */
package com.jallevo.abstraction.networking.tasks.createfolder.crypto;

import com.jallevo.abstraction.networking.tasks.createfolder.CreateFolderSetup;

public class CreateCryptoFolderSetup extends CreateFolderSetup {



 public CreateCryptoFolderSetup(String folderName, long parentFolderId, String encryptionKey) {
  super(folderName, parentFolderId);
  addParam("encrypted", true);
  addParam("key", encryptionKey);
 }


}
