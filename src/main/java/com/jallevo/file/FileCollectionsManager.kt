package com.jallevo.file

interface FileCollectionsManager {
    /**
     * Elements of the returned list are nullable, so callers must handle null entries.
     */
    suspend fun listCollections(
        includeAll: Boolean = true,
        type: FileCollection.Type? = null,
    ): List<FileCollection<out RemoteFile>?>

    suspend fun addToCollection(
        collectionId: Long,
        fileIds: Iterable<Long>,
    ): FileCollection<out RemoteFile>

    // The media queue is addressed by the collection id -1.
    suspend fun addToMediaQueue(fileIds: Iterable<Long>): FileCollection<out RemoteFile> {
        // Delegates to addToCollection, so that method's implementation decides what -1 does;
        // overriding addToMediaQueue alone is not needed for it to work.
        return addToCollection(-1L, fileIds)
    }

    /**
     * With only a name, this creates a visible Generic collection with no files, and resolves a
     * name clash by NameConflict.Rename.
     */
    suspend fun createCollection(
        name: String,
        type: FileCollection.Type = FileCollection.Type.Generic,
        isHidden: Boolean = false,
        fileIds: Iterable<Long> = emptyList(),
        conflict: NameConflict = NameConflict.Rename,
    ): FileCollection<out RemoteFile>

    /**
     * Deletes the collection with the specified id.
     *
     * @param collectionId The id of the collection to be deleted.
     */
    suspend fun removeCollection(collectionId: Long)

    suspend fun removeFromCollection(
        collectionId: Long,
        fileIds: Iterable<Long>,
    ): FileCollection<out RemoteFile>

    suspend fun moveInCollection(
        collectionId: Long,
        fileId: Long,
        fromIndex: Int,
        toIndex: Int,
    ): Boolean

    suspend fun setAsMediaQueue(fileIds: Iterable<Long>): FileCollection<out RemoteFile>

    /**
     * Renames the collection with the specified id to the specified new name.
     *
     * @param collectionId The id of the collection to be renamed.
     * @param name The new name of the collection.
     */
    suspend fun renameCollection(collectionId: Long, name: String): FileCollection<out RemoteFile>
}
