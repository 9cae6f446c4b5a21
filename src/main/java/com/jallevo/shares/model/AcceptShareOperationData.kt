package com.jallevo.shares.model

/**
 * Accepting a share invitation into the folder with the given name and id.
 */
data class AcceptShareOperationData(
    val shareId: Long,
    val folderName: String,
    val folderId: Long,
)
