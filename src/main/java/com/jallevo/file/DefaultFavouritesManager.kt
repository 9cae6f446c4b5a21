/*
 * Keeps the ID of a generic collection named "Favourites" in sync with the local collection store,
 * and adds or removes files through the collection manager. On construction, a coroutine in the
 * user scope loads the ID from the store once right away and again after each store change, then
 * publishes it in collectionId. Adding files uses an explicit ID, then the cached one, and
 * otherwise creates the collection under a mutex. After creating it, the code waits up to ten
 * seconds for the store to report the new ID. Removal never creates a collection.
 */
package com.jallevo.file

import com.jallevo.graph.qualifier.User
import com.jallevo.networking.api.ApiException
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class DefaultFavouritesManager(
    fileCollectionsManagerProvider: Provider<FileCollectionsManager>,
    fileCollectionsStoreProvider: Provider<FileCollectionStore<RemoteFile>>,
    @User scope: CoroutineScope
) : FavouritesManager {

    /**
     * Resolved on first access rather than when the class is built.
     */
    private val fileCollectionsStore by lazy { fileCollectionsStoreProvider.get() }

    private val fileCollectionsManager by lazy { fileCollectionsManagerProvider.get() }

    private val creationMutex = Mutex()

    /**
     * Null until the store holds a matching collection; inside this class, only the init collector
     * writes it.
     */
    internal val collectionId = MutableStateFlow<Long?>(null)

    init {
        scope.launch {
            fileCollectionsStore.observeChanges()
                .onStart {
                    // This extra emission makes the ID load at once instead of only after the
                    // first store change.
                    emit(Unit)
                }
                .collect {
                    collectionId.value = loadStoredCollectionId()
                }
        }
    }

    /**
     * Suspends until the ID is non-null, but returns normally after the timeout, so a slow store
     * sync does not make creation fail.
     */
    private suspend fun awaitStoredFavouritesCollection() {
        withTimeoutOrNull(STORE_SYNC_TIMEOUT_MS) {
            collectionId.first {
                it != null
            }
        }
    }

    private suspend fun createFavouritesCollection(fileIds: List<Long>) {
        creationMutex.withLock {
            // After trying to acquire the lock, re-check in case it was called
            // from another thread and a new collection has been created or retrieved
            val currentCollectionId = collectionId.value
            if (currentCollectionId != null) {
                return linkFiles(currentCollectionId, fileIds)
            }

            try {
                fileCollectionsManager.createCollection(
                    name = "Favourites",
                    type = FileCollection.Type.Generic,
                    isHidden = false,
                    fileIds = fileIds,
                    conflict = NameConflict.Fail
                )
            } catch (error: ApiException) {
                // 2073: a collection with this name already exists remotely
                if (error.errorCode != 2073) {
                    throw error
                }

                // The name exists remotely but the store has not reported it yet, so the files go
                // to the collection found by name; if none is found,
                // FileCollectionNotFoundException is thrown.
                linkFiles(
                    collectionId = findRemoteFavouritesCollectionId()
                        ?: throw FileCollectionNotFoundException(),
                    fileIds
                )
            }
            // Waiting while still holding the lock means a queued caller finds the new ID in its
            // re-check and links files instead of creating again.
            awaitStoredFavouritesCollection()
        }
    }

    private suspend fun findRemoteFavouritesCollectionId(): Long? {
        // Only Generic collections are listed, with includeAll false; the first one named
        // "Favourites" wins, and null entries are skipped by the safe call.
        return fileCollectionsManager
            .listCollections(
                includeAll = false,
                type = FileCollection.Type.Generic
            )
            .find { it?.name == "Favourites" }?.id
    }

    private suspend fun linkFiles(collectionId: Long, fileIds: List<Long>) {
        fileCollectionsManager.addToCollection(
            collectionId = collectionId,
            fileIds = fileIds
        )
    }

    internal suspend fun loadStoredCollectionId(): Long? {
        return fileCollectionsStore.load()
            .withName("Favourites", FileCollection.Type.Generic, false)
            ?.id
    }

    override suspend fun addToFavourites(
        files: Iterable<Long>,
        favouritesCollectionId: Long?
    ): Boolean {
        val fileIds = files.toList()
        // Empty input returns false without any remote call.
        if (fileIds.isEmpty()) {
            return false
        }
        // An explicit ID bypasses both the cached value and creation.
        if (favouritesCollectionId != null) {
            linkFiles(favouritesCollectionId, fileIds)
        } else {
            when (val currentCollectionId = collectionId.value) {
                null -> createFavouritesCollection(fileIds)
                else -> linkFiles(currentCollectionId, fileIds)
            }
        }
        return true
    }

    override fun observeFavouritesCollectionId(): Flow<Long?> {
        return collectionId
    }

    override suspend fun removeFromFavourites(
        files: Iterable<Long>,
        favouritesCollectionId: Long?
    ): Boolean {
        val fileIds = files.toList()
        if (fileIds.isEmpty()) {
            return false
        }
        // The explicit ID is tried first and the cached one second; for example, null and a cached
        // 42 remove the files from 42. With neither, it returns false.
        val collectionId = (favouritesCollectionId ?: this.collectionId.value) ?: return false
        fileCollectionsManager.removeFromCollection(
            collectionId = collectionId,
            fileIds = fileIds
        )
        return true
    }

    private companion object {
        private const val STORE_SYNC_TIMEOUT_MS = 10_000L
    }
}
