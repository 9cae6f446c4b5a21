package com.jallevo.file

import com.jallevo.networking.await
import com.jallevo.networking.api.Call
import com.jallevo.utils.FileUtils
import com.jallevo.networking.throwIfUnsuccessful
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import javax.inject.Provider

private suspend fun executeFileCollectionOperationWhileCollectionNameIsNotInUse(
        collectionName: String,
        createCall: (name: String) -> Call<FileCollectionResponse>
): FileCollectionResponse {
    var name = collectionName
    var fileCollectionResultResponse = createCall(name).await()
    // Result code 2073: the collection name is already in use, retry with a numbered name
    while (fileCollectionResultResponse.resultCode() == 2073L) {
        // Each retry numbers the last tried name. Nothing caps the number of retries.
        name = FileUtils.addNumber(name)
        fileCollectionResultResponse = createCall(name).await()
    }
    // Any result other than 2073 is returned as is, including other error codes.
    return fileCollectionResultResponse
}

internal class DefaultFileCollectionsManager(
    fileCollectionsApiProvider: Provider<FileCollectionsApi>,
    fileCollectionsStoreProvider: Provider<FileCollectionStore<RemoteFile>>
) : FileCollectionsManager {

    /**
     * The providers are resolved on first use, not at construction, and each only once.
     */
    private val fileCollectionsStore: FileCollectionStore<RemoteFile> by lazy {
        fileCollectionsStoreProvider.get()
    }

    private val fileCollectionsApi: FileCollectionsApi by lazy {
        fileCollectionsApiProvider.get()
    }

    /**
     * Adds files to a collection.
     *
     * @param collectionId The ID of the collection.
     * @param fileIds The IDs of the files to add.
     */
    override suspend fun addToCollection(
        collectionId: Long,
        fileIds: Iterable<Long>
    ): FileCollection<RemoteFile> = coroutineScope {
        // Local-only collections are edited only in the store and never reach the API. All others
        // go only through the API.
        if (fileCollectionsStore.load().isLocalOnly(collectionId)) {
            fileCollectionsStore.edit().use {
                it.addEntries(collectionId, fileIds)
            }
            // The collection is reloaded after the editor is closed, so the result reflects the
            // added entries.
            fileCollectionsStore.load().withId(collectionId, true)
                ?: throw FileCollectionNotFoundException(collectionId)
        } else {
            fileCollectionsApi.addToCollection(collectionId, fileIds)
                .await()
                .throwIfUnsuccessful()
                .collection
        }
    }

    /**
     * Create a new [FileCollection] with the specified [name], [type] and initial set of [fileIds].
     *
     * @param name The name of the collection.
     * @param type The type of the collection.
     * @param localOnly Whether the collection should be created as a local collection.
     * @param fileIds The initial set of fileIds to add to the collection.
     */
    override suspend fun createCollection(
        name: String,
        type: FileCollection.Type,
        localOnly: Boolean,
        fileIds: Iterable<Long>,
        onNameConflict: NameConflict
    ): FileCollection<RemoteFile> = coroutineScope {
        if (localOnly) {
            val collectionId = fileCollectionsStore.edit().use { editor ->
                editor.begin(null)
                // Any failure aborts the edit, so a half-inserted collection is never applied. An
                // abort failure is added as suppressed, so the original error is the one thrown.
                try {
                    val collectionId = editor.insert(null, name, type)
                    editor.addEntries(collectionId, fileIds)
                    editor.apply()
                    collectionId
                } catch (e: Throwable) {
                    try {
                        editor.abort()
                    } catch (abortError: Exception) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
            fileCollectionsStore.load().withId(collectionId, true)
                ?: throw FileCollectionNotFoundException(collectionId)
        } else {
            val response = when (onNameConflict) {
                NameConflict.Rename -> {
                    // With Rename, the operation gets the name to use, which can differ from the
                    // requested name. The created collection carries the name actually used.
                    executeFileCollectionOperationWhileCollectionNameIsNotInUse(name) { newName ->
                        fileCollectionsApi.createCollection(
                            name = newName,
                            type = type.value,
                            fileIds = fileIds
                        )
                    }
                }

                NameConflict.Fail -> {
                    fileCollectionsApi.createCollection(name, type.value, fileIds)
                        .await()
                }
            }

            // With Fail, a name conflict comes back as an unsuccessful response and is thrown
            // here.
            response.throwIfUnsuccessful().collection
        }
    }

    /**
     * Lists the [FileCollection]s of the given [type].
     *
     * @param includeShared Whether to include shared collections.
     * @param type The type of collections to list.
     * @return A list of [FileCollection]s.
     */
    override suspend fun listCollections(
        includeShared: Boolean,
        type: FileCollection.Type?
    ): List<FileCollection<Metadata>> {
        return fileCollectionsApi.loadCollections(type?.value, includeShared)
            .await()
            .throwIfUnsuccessful()
            .collections
    }

    /**
     * Moves a collection entry from the [fromIndex] to the [toIndex].
     *
     * @param collectionId The ID of the collection.
     * @param fileId The ID of the file
     * @param fromIndex The index of the entry to move.
     * @param toIndex The index to move the entry to.
     * @return true if the entry was moved successfully, false otherwise.
     */
    override suspend fun moveInCollection(
        collectionId: Long,
        fileId: Long,
        fromIndex: Int,
        toIndex: Int
    ): Boolean {
        // Moving to the same index is a no-op: neither the store nor the API is touched, and false
        // is returned.
        if (fromIndex == toIndex) return false

        if (fileCollectionsStore.load().isLocalOnly(collectionId)) {
            return fileCollectionsStore.edit().use { editor ->
                editor.begin(null)
                try {
                    val result = editor.moveEntry(collectionId, fromIndex, toIndex)
                    editor.apply()
                    result
                } catch (e: Throwable) {
                    try {
                        editor.abort()
                    } catch (abortError: Exception) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
        } else {
            //Move the entry on the cloud.
            val apiApplied = fileCollectionsApi.moveInCollection(
                collectionId = collectionId,
                singleFileId = null,
                fromIndex = fromIndex + 1,
                toIndex = toIndex + 1
            )
                .await()
                .throwIfUnsuccessful()
                .isSuccessful

            //Move the entry locally based on whether the api operation succeeded
            return fileCollectionsStore.edit().use { editor ->
                editor.begin(null)
                try {
                    // The API call above shifts both positions by one (fromIndex 0 is sent as 1),
                    // while the local store takes them as passed. runBlocking holds the calling
                    // thread until the position is loaded.
                    val lastPosition = runBlocking {
                        editor.load().positionOf(collectionId, fileId)
                    }
                    var localMovedApplied = false
                    // The local move happens only if the entry is still found at fromIndex, since
                    // -1 means it is not found. Otherwise a later change has already moved it, and
                    // the result follows the API result.
                    if (lastPosition != -1 && lastPosition == fromIndex) {
                        //If the entry is still at fromIndex, move it locally.
                        localMovedApplied = editor.moveEntry(
                            collectionId,
                            lastPosition,
                            toIndex
                        )
                    } else if (apiApplied) {
                        //The entry is no longer at fromIndex, so the move counts as applied when the API call succeeded.
                        localMovedApplied = true
                    }
                    // The edit is applied even when nothing moved locally, and the return value
                    // alone reports the outcome.
                    editor.apply()
                    localMovedApplied
                } catch (e: Throwable) {
                    try {
                        editor.abort()
                    } catch (abortError: Exception) {
                        e.addSuppressed(abortError)
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Removes a collection with the specified [collectionId].
     *
     * @param collectionId The ID of the collection to remove.
     */
    override suspend fun removeCollection(collectionId: Long) {
        // A local-only collection is deleted only from the store. Otherwise only the API delete is
        // called.
        if (fileCollectionsStore.load().isLocalOnly(collectionId)) {
            val removed = fileCollectionsStore.edit().use {
                it.delete(collectionId)
            }
            // delete returning false means no such local collection existed.
            if (!removed) {
                throw FileCollectionNotFoundException(collectionId)
            }
        } else {
            fileCollectionsApi.deleteCollection(collectionId)
                .await()
                .throwIfUnsuccessful()
        }
    }

    /**
     * Removes files from a collection.
     *
     * @param collectionId The ID of the collection.
     * @param fileIds The IDs of the files to remove.
     */
    override suspend fun removeFromCollection(
        collectionId: Long,
        fileIds: Iterable<Long>
    ): FileCollection<RemoteFile> = coroutineScope {
        // Same split as addToCollection: local-only collections are edited in the store, others
        // through the API.
        if (fileCollectionsStore.load().isLocalOnly(collectionId)) {
            fileCollectionsStore.edit().use {
                it.removeEntries(collectionId, fileIds)
            }
            fileCollectionsStore.load().withId(collectionId, true)
                ?: throw FileCollectionNotFoundException(collectionId)
        } else {
            fileCollectionsApi.removeFromCollection(collectionId, fileIds)
                .await()
                .throwIfUnsuccessful()
                .collection
        }
    }

    /**
     * Renames the online or local collection with the specified [collectionId].
     *
     * @param collectionId The ID of the collection.
     * @param name The new name of the collection.
     */
    override suspend fun renameCollection(collectionId: Long, name: String): FileCollection<RemoteFile> {
        if (fileCollectionsStore.load().isLocalOnly(collectionId)) {
            fileCollectionsStore.edit().use {
                it.rename(collectionId, name)
            }
            return fileCollectionsStore.load().withId(collectionId, true)
                ?: throw FileCollectionNotFoundException(collectionId)
        } else {
            val collection = executeFileCollectionOperationWhileCollectionNameIsNotInUse(name) { newName ->
                fileCollectionsApi.renameCollection(collectionId, newName)
            }.throwIfUnsuccessful().collection

            // The local copy takes the name the server returned, not the requested one, because a
            // name conflict may have changed it.
            fileCollectionsStore.edit().use {
                it.rename(collectionId, collection.name)
            }

            return collection
        }
    }

    /**
     * Replaces the entries of the media queue with [fileIds], in the given order.
     *
     * @param fileIds The IDs of the files to set in the queue.
     */
    override suspend fun setAsMediaQueue(fileIds: Iterable<Long>): FileCollection<RemoteFile> = coroutineScope {
        // The media queue is the collection with id -1.
        fileCollectionsStore.edit().use { editor ->
            editor.begin(null)
            try {
                // Clearing and adding in one transaction replaces the queue as a whole. An empty
                // fileIds leaves it empty, and a failure leaves the old queue intact.
                editor.clear(-1L)
                editor.addEntries(-1L, fileIds)
                editor.apply()
            } catch (e: Throwable) {
                try {
                    editor.abort()
                } catch (abortError: Exception) {
                    e.addSuppressed(abortError)
                }
                throw e
            }
        }
        fileCollectionsStore.load().withId(-1L, true)
            ?: throw FileCollectionNotFoundException(-1L)
    }
}
