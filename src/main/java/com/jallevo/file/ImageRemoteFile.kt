/*
 * Models image files as remote files that can be offline-accessible and favorited. It adds pixel
 * height and width and fixes category and icon id to 1. The companion's invoke operators let
 * callers build instances with constructor syntax, from Metadata or from explicit fields, and both
 * paths return DefaultImageFile.
 */
package com.jallevo.file

interface ImageRemoteFile : RemoteFile, OfflineAccessible, Favorable {
    override val category: Int
        get() = 1

    override val iconId: Int
        get() = 1

    val height: Int

    val width: Int

    companion object {
        operator fun invoke(metadata: Metadata): ImageRemoteFile {
            return DefaultImageFile(metadata)
        }

        /**
         * Omitted timestamps default to -1 and omitted flags to false. Because contentType and
         * offlineState follow defaulted parameters, they are easiest to pass by name.
         */
        operator fun invoke(
            id: String,
            name: String,
            isFavorite: Boolean,
            created: Long,
            modified: Long,
            size: Long,
            isOffline: Boolean,
            height: Int,
            width: Int,
            addedAt: Long = -1,
            updatedAt: Long = -1,
            syncedAt: Long = -1,
            contentType: String,
            isShared: Boolean = false,
            isLinked: Boolean = false,
            offlineState: OfflineAccessState,
            isExcluded: Boolean = false,
        ): ImageRemoteFile {
            return DefaultImageFile(
                id,
                name,
                isFavorite,
                created,
                modified,
                size,
                isOffline,
                height,
                width,
                addedAt,
                updatedAt,
                syncedAt,
                contentType,
                isShared,
                isLinked,
                offlineState,
                isExcluded
            )
        }

        /**
         * Returns this same instance when it already implements ImageRemoteFile, and null for
         * every other RemoteFile.
         */
        fun RemoteFile.asImageFile(): ImageRemoteFile? {
            return if (this is ImageRemoteFile) this else null
        }
    }
}
