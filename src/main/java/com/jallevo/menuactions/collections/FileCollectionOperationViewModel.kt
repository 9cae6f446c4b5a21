/*
 * Runs one file-collection, favourites or shared-link operation at a time and publishes its
 * progress as a state flow. submit launches a job in viewModelScope, moves to the background
 * dispatcher and calls executeOperation, which branches on the operation subtype. Most branches
 * first narrow the operation's target spec with the non-encrypted and files-only filters, resolve
 * it to ids through targetsLoader, and pass the converted file ids to the collections or
 * favourites manager. The state moves from None to Loading and then to Loaded or Error, and cancel
 * sets it back to None. A second submit while a job is still active throws from check.
 */
package com.jallevo.menuactions.collections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.asFileId
import com.jallevo.file.FavouritesManager
import com.jallevo.file.FileCollectionsManager
import com.jallevo.links.model.LinksManager
import com.jallevo.utils.await
import com.jallevo.utils.State
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The managers arrive as dagger Lazy, so each is only obtained when a branch calls get() on it.
 */
class FileCollectionOperationViewModel(
    private val fileCollectionsManager: Lazy<FileCollectionsManager>,
    private val favouritesManager: Lazy<FavouritesManager>,
    private val linksManager: Lazy<LinksManager>,
    private val targetsLoader: DataSetLoader<List<String>, FileDataSetRule>,
    private val backgroundDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Uses Dispatchers.IO as the background dispatcher when none is passed.
     */
    constructor(
        fileCollectionsManager: Lazy<FileCollectionsManager>,
        favouritesManager: Lazy<FavouritesManager>,
        linksManager: Lazy<LinksManager>,
        targetsLoader: DataSetLoader<List<String>, FileDataSetRule>
    ) : this(fileCollectionsManager, favouritesManager, linksManager, targetsLoader, Dispatchers.IO)

    companion object {
        // Added on top of the normal filters only for SetMediaQueue.
        private val AUDIO_FILES_ONLY = FileCategoryFilter(3)
    }

    /**
     * Typed with a star projection because branches return different Result subtypes.
     */
    private val _state = MutableStateFlow<State<FileCollectionOperation.Result<*>>>(State.None())
    /**
     * Holds the last launched job even after it finishes; submit only looks at isActive, so a
     * finished or cancelled job does not block the next one.
     */
    private var currentOperationJob: Job? = null

    val state: StateFlow<State<FileCollectionOperation.Result<*>>> = _state


    /**
     * Inside apply the receiver is the builder, so this call resolves to the Builder overload
     * below and does not recurse.
     */
    private fun FileDataSetRule.normalizeForFileCollections(): FileDataSetRule {
        return newBuilder().apply { normalizeForFileCollections() }.build()
    }

    // Collections can only hold regular, non-encrypted files.
    private fun FileDataSetRule.Builder.normalizeForFileCollections(): FileDataSetRule.Builder {
        filters.add(NonEncryptedFilesOnly)
        filters.add(FilesOnly)
        return this
    }

    /**
     * Exceptions from loaders or managers are not caught here but in submit. Results:
     * FileCollection for the five branches that return a collection, Boolean for Move, SharedLink
     * for GenerateLink, and None for Delete and both favourites branches.
     */
    private suspend fun executeOperation(operation: FileCollectionOperation): FileCollectionOperation.Result<*> {
        return when (operation) {
            is FileCollectionOperation.SetMediaQueue -> {
                // The resulting spec gets the two normalizing filters plus AUDIO_FILES_ONLY, so it
                // keeps only files that pass all three.
                val targetsSpec = operation.targetsSpec.newBuilder().apply {
                    normalizeForFileCollections()
                    filters.add(AUDIO_FILES_ONLY)
                }.build()
                val collectionFiles = targetsLoader.load(targetsSpec)!!
                // The ids are mapped lazily through a sequence, so each conversion happens only
                // when the manager iterates.
                val collection = fileCollectionsManager.get().setAsMediaQueue(collectionFiles.asSequence().map { it.asFileId }.asIterable())
                FileCollectionOperation.Result.FileCollection(operation, collection)
            }
            is FileCollectionOperation.Append -> {
                val targetsSpec = operation.targetsSpec.normalizeForFileCollections()
                val collectionFiles = targetsLoader.load(targetsSpec)!!
                val collection = fileCollectionsManager.get().addToCollection(operation.collectionId, collectionFiles.map { it.asFileId })
                FileCollectionOperation.Result.FileCollection(operation, collection)
            }
            is FileCollectionOperation.Create -> {
                val targetsSpec = operation.targetsSpec.normalizeForFileCollections()
                val collectionFiles = targetsLoader.load(targetsSpec)!!
                val collection = fileCollectionsManager.get().createCollection(operation.collectionName, operation.type, fileIds = collectionFiles.asSequence().map { it.asFileId }.asIterable())
                FileCollectionOperation.Result.FileCollection(operation, collection)
            }
            is FileCollectionOperation.Rename -> {
                val collection = fileCollectionsManager.get().renameCollection(operation.collectionId, operation.newName)
                FileCollectionOperation.Result.FileCollection(operation, collection)
            }
            is FileCollectionOperation.Delete -> {
                fileCollectionsManager.get().removeCollection(operation.collectionId)
                FileCollectionOperation.Result.None(operation)
            }
            is FileCollectionOperation.Move -> {
                // Move loads no targets; it passes the given file id and the two positions
                // straight through and reports the manager's boolean.
                val success = fileCollectionsManager.get().moveInCollection(operation.collectionId, operation.targetFileId, operation.fromPosition, operation.toPosition)
                FileCollectionOperation.Result.Boolean(operation, success)
            }
            is FileCollectionOperation.RemoveFromCollection -> {
                val targetsSpec = operation.targetsSpec.normalizeForFileCollections()
                val collectionFiles = targetsLoader.load(targetsSpec)!!
                val collection = fileCollectionsManager.get().removeFromCollection(operation.collectionId, collectionFiles.asSequence().map { it.asFileId }.asIterable())
                FileCollectionOperation.Result.FileCollection(operation, collection)
            }
            is FileCollectionOperation.GenerateLink -> {
                // await suspends until the link result is available.
                val sharedLink = linksManager.get().createSharedLink(operation.collectionId).await()
                 FileCollectionOperation.Result.SharedLink(operation, sharedLink)
            }
            is FileCollectionOperation.AppendToFavourites -> {
                val targetsSpec = operation.targetsSpec.normalizeForFileCollections()
                val targetIds = targetsLoader.load(targetsSpec)!!
                favouritesManager.get().addToFavourites(targetIds.map { it.asFileId }, operation.collectionId)
                FileCollectionOperation.Result.None(operation)
            }
            is FileCollectionOperation.RemoveFromFavourites -> {
                val targetsSpec = operation.targetsSpec.normalizeForFileCollections()
                val targetIds = targetsLoader.load(targetsSpec)!!
                favouritesManager.get().removeFromFavourites(targetIds.map { it.asFileId },  operation.collectionId)
                FileCollectionOperation.Result.None(operation)
            }
        }

    }

    /**
     * The state resets at once, without waiting for the job to finish. A cancelled job rethrows
     * its CancellationException, so it does not write Error over this None.
     */
    fun cancel() {
        currentOperationJob?.cancel()
        _state.value = State.None()
    }


    fun submit(operation: FileCollectionOperation) {
        // Throws IllegalStateException only while the previous job is still active.
        check(currentOperationJob?.isActive != true) {
            "There's already an active operation, cancel it first."
        }
        // Loading is set before the launch, so observers see it even if the job has not started
        // yet.
        _state.value = State.Loading()
        currentOperationJob = viewModelScope.launch {
            try {
                // Only executeOperation runs on the background dispatcher; the state writes around
                // it happen in viewModelScope's own context.
                val result = withContext(backgroundDispatcher) {
                    executeOperation(operation)
                }
                _state.value = State.Loaded(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The None result carries the operation, so observers can tell which one failed.
                _state.value = State.Error(e, FileCollectionOperation.Result.None(operation))
            }
        }
    }
}
