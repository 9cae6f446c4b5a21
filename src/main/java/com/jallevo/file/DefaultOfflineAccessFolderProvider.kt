/*
 * Turns storage-root updates into offline-access storage states. On construction a coroutine
 * collects the storage roots, picks one root, creates the offline folder under it and publishes
 * the result through a state flow. When the internal root is picked, offline folders on external
 * roots are first moved into it, and the state is published only after that move.
 */
package com.jallevo.file

import com.jallevo.utils.RxUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DefaultOfflineAccessFolderProvider(storageStateProvider: StorageStateProvider) :
    OfflineAccessStorageStateProvider {

    /**
     * SupervisorJob keeps a failing child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Starts as null because no state exists before the first storage emission; later collectors
     * receive only the latest value.
     */
    private val _offlineAccessFolderFlow = MutableStateFlow<OfflineAccessStorageState?>(null)

    /**
     * filterNotNull hides the initial null, so subscribers wait for a real state.
     */
    override val offlineAccessStorageStateFlow: Flow<OfflineAccessStorageState> =
        _offlineAccessFolderFlow.filterNotNull()

    init {
        scope.launch {
            // Emissions are handled one at a time, so a new storage update waits until the
            // previous relocation finishes.
            storageStateProvider.storageRoots.collect { storageState ->
                val storageRoot = selectStorageRoot(storageState)
                val offlineAccessDirectory = getOfflineAccessDirectoryForRoot(storageRoot)
                // The result of mkdirs is ignored, so the state is published whether the folder
                // already existed or could not be created.
                offlineAccessDirectory.mkdirs()
                val state = OfflineAccessStorageState(
                    storageState,
                    storageRoot,
                    offlineAccessDirectory
                )
                if (storageRoot == storageState.internalStorageRoot) {
                    // The scope already runs on Dispatchers.Default, so this keeps the same
                    // dispatcher.
                    withContext(Dispatchers.Default) {
                        startMigratingFilesToInternalStorage(state)
                    }
                }
                _offlineAccessFolderFlow.value = state
            }
        }
    }

    /**
     * Gives <root>/.fav for any root, internal or external.
     */
    private fun getOfflineAccessDirectoryForRoot(root: StorageRoot): File {
        return File(root.root, OFFLINE_ACCESS_FOLDER_NAME)
    }

    private fun selectStorageRoot(storageState: StorageState): StorageRoot {
        // Prefers an emulated external root, then a non-removable one, then any external root.
        // An emulated, non-removable root falls back to the internal storage root.
        val rootSequence = storageState.externalStorageRoots.asSequence()
        // With roots [removable A, non-removable B] and none emulated, B is picked; with only
        // removable roots, the first one is picked.
        val emulatedExternalStorageRoot = rootSequence.firstOrNull(StorageRoot::isEmulated)
            ?: rootSequence.firstOrNull { !it.isRemovable }
            ?: rootSequence.firstOrNull()

        // An emulated removable root is returned as is; having no external root, or an emulated
        // non-removable one, selects internal storage.
        return when {
            emulatedExternalStorageRoot == null -> storageState.internalStorageRoot
            emulatedExternalStorageRoot.isEmulated && !emulatedExternalStorageRoot.isRemovable ->
                storageState.internalStorageRoot
            else -> emulatedExternalStorageRoot
        }
    }

    /**
     * Roots are handled in list order, each move from that root's folder into the internal folder
     * finishing before the next starts.
     */
    private suspend fun startMigratingFilesToInternalStorage(state: OfflineAccessStorageState) {
        val internalStorageRoot = state.storageState.internalStorageRoot
        // Suspends until relocation completes. onErrorComplete turns a failure into completion, so
        // the state is still published. Offline folders left on any external root are moved, also
        // on the first emission after a start.
        state.storageState.externalStorageRoots.forEach { root ->
            RxUtils.suspendAwait(
                OfflineFilesRelocator.relocateOfflineFiles(
                    getOfflineAccessDirectoryForRoot(root),
                    getOfflineAccessDirectoryForRoot(internalStorageRoot)
                ).onErrorComplete()
            )
        }
    }

    companion object {
        private const val OFFLINE_ACCESS_FOLDER_NAME = ".fav"
    }
}
