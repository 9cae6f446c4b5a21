/*
 * Holds the descriptive fields of one uploaded file as an immutable value with data-class equality
 * and copying.
 */
package com.jallevo.crypto

/**
 * No field is checked here, so sizes, hashes and times are stored as passed.
 */
data class UploadMetadata constructor(
    val fileId: Long,
    val parentFolderId: Long,
    val filename: String,
    val isMine: Boolean,
    val isShared: Boolean,
    val isEncrypted: Boolean,
    val created: Long,
    val modified: Long,
    val fileHash: Long,
    val fileSize: Long,
    val category: Int,
    val iconId: Int,
    val contentType: String,
    val hasThumbnail: Boolean,
    val isPublic: Boolean,
    val isBackup: Boolean
)
