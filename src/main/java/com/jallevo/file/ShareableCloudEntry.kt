package com.jallevo.file

/**
 * A [CloudEntry] with the sharing state and the access rights of the current user.
 */
interface ShareableCloudEntry : CloudEntry {

    val isShared: Boolean

    val isMine: Boolean

    val isMount: Boolean

    val ownerId: Long

    val canRead: Boolean

    val canModify: Boolean

    val canCreate: Boolean

    val canDelete: Boolean

    val canManage: Boolean

    /**
     * True for a folder in which the current user may create or upload entries.
     */
    val canCreateOrUpload: Boolean
        get() = isFolder && canCreate
}
