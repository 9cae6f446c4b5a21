package com.jallevo.file

import com.jallevo.crypto.CryptoManager
import com.jallevo.networking.await
import com.jallevo.networking.throwApiException
import com.jallevo.networking.throwIfUnsuccessful
import com.jallevo.networking.response.FileApiResponse
import com.jallevo.utils.FileUtils
import com.jallevo.utils.await

/**
 * SKIP and OVERWRITE use createOrReturnFolder, so an existing folder does not fail.
 */
private suspend fun createFolder(api: FileActionsApi, parentPath: String, strategy: FileOperationErrorStrategy): FileApiResponse = when(strategy) {
      FileOperationErrorStrategy.SKIP,
      FileOperationErrorStrategy.OVERWRITE -> api.createOrReturnFolder(parentPath).await().throwIfUnsuccessful()
      FileOperationErrorStrategy.RENAME -> {
        val indexOfSlash = parentPath.lastIndexOf('/')
        // RENAME needs a name after the last slash: "/a/b" gives parent "/a" and name "b", while
        // "b" or "/a/" throw.
        if(indexOfSlash == -1 || indexOfSlash == parentPath.lastIndex ) {
          throw IllegalArgumentException("Invalid path `$parentPath`.")
        }
        val parent = parentPath.substring(0, indexOfSlash)
        var folderName = parentPath.substringAfterLast('/')
        // Retry with a numbered name while the server answers with result 2004.
        while(true) {
          var response = api.createFolder("$parent/$folderName").await()
          when (response.resultCode()) {
            // Numbering starts from the last tried name with no retry limit; any other non-zero
            // code throws.
            2004L -> folderName = FileUtils.addNumber(folderName)
            0L -> return response
            else -> response.throwApiException()
          }
        }
      }
      FileOperationErrorStrategy.NONE,
      FileOperationErrorStrategy.MATCH_CONTENT ->  api.createFolder(parentPath).await().throwIfUnsuccessful()
    }

/**
 * Takes no error strategy, unlike the API overloads.
 */
private suspend fun createFolder(
    manager: CryptoManager,
    folderId: Long,
    name: String,
    encryptName: Boolean
): RemoteFolder {
  return manager.createEncryptedFolder(folderId, name, encryptName).await()
}

/**
 * Same strategies, addressed by parent folder id and name, so no path parsing.
 */
private suspend fun createFolder(
    api: FileActionsApi,
    folderId: Long,
    name: String,
    strategy: FileOperationErrorStrategy
): FileApiResponse = when(strategy) {
      FileOperationErrorStrategy.RENAME -> {
        var folderName = name
        // Retry with a numbered name while the server answers with result 2004.
        while(true) {
          var response = api.createFolder(folderId, folderName).await()
          when (response.resultCode()) {
            2004L -> folderName = FileUtils.addNumber(folderName)
            0L -> return response
            else -> response.throwApiException()
          }
        }
      }
      FileOperationErrorStrategy.SKIP,
      FileOperationErrorStrategy.OVERWRITE -> api.createOrReturnFolder(folderId, name).await().throwIfUnsuccessful()
      FileOperationErrorStrategy.NONE,
      FileOperationErrorStrategy.MATCH_CONTENT ->  api.createFolder(folderId, name).await().throwIfUnsuccessful()
    }
