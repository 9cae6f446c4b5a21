/*
 * Builds a sorted list of media folder entries from the auto-upload configuration, each marked as
 * selected or not, and shows it filtered by a search term as a loaded, loading or error state. A
 * lazily created flow collects the configuration and rebuilds the full list on each emission. The
 * init block combines that list with the search term and uses collectLatest, so a running filter
 * is dropped whenever either input changes. Callers set the term through setSearchTerm and observe
 * state.
 */
package com.jallevo.ui.autoupload.mediafolder

import com.jallevo.autoupload.AutoUploadManager
import com.jallevo.autoupload.media.StorageVolumes
import com.jallevo.utils.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class DefaultMediaFolderDataProvider(
    private val autoUploadManager: AutoUploadManager,
    coroutineScope: CoroutineScope,
) : MediaFolderDataProvider {

    private val _searchTerm = MutableStateFlow("")
    override val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()

    override val state: StateFlow<State<List<MediaFolderData>>>
    private val _state = MutableStateFlow<State<List<MediaFolderData>>>(State.None())

    /**
     * Created on first access, which is the combine in init, so the configuration collector starts
     * in the same scope.
     */
    private val allMediaFolderEntries by lazy {
        MutableStateFlow<List<MediaFolderData>>(emptyList())
            .also { allFoldersFlow ->
                coroutineScope.launch {
                    // Each configuration emission replaces the whole list, so selection changes
                    // and newly available folders both arrive here.
                    autoUploadManager.autoUploadConfiguration.collect { config ->
                        allFoldersFlow.value = config.availableMediaFolders.asSequence()
                            .map { mediaFolder ->
                                MediaFolderData(
                                    mediaFolder = mediaFolder,
                                    isSelected = mediaFolder in config.selectedMediaFolders,
                                    relativePath = StorageVolumes.getRelativePath(mediaFolder.path),
                                    volumeType = StorageVolumes.getVolumeType(mediaFolder.path),
                                )
                            }
                            .sortedWith(MEDIA_FOLDER_COMPARATOR)
                            .toList()
                    }
                }
            }
    }

    init {
        this.state = _state.asStateFlow()
        coroutineScope.launch {
            _searchTerm.combine(allMediaFolderEntries) { searchTerm, folders ->
                searchTerm to folders
            }.collectLatest { (searchTerm, folders) ->
                if (searchTerm.isEmpty()) {
                    // An empty term skips filtering and shows every folder, with no Loading step.
                    _state.value = State.Loaded(folders)

                } else {
                    var newState: State<List<MediaFolderData>>
                    var oldState: State<List<MediaFolderData>>
                    // Keeps the previous list as the Loading value, so old results stay visible
                    // while filtering runs; compareAndSet retries if another write changed the
                    // state in between.
                    do {
                        oldState = _state.value
                        newState = State.Loading(value = oldState.value)
                    } while (!_state.compareAndSet(oldState, newState))

                    try {
                        // Matches names case-insensitively on the Default dispatcher, so the term
                        // "cam" matches a folder named "Camera".
                        val filteredFolders = withContext(Dispatchers.Default) {
                            folders.filter {
                                it.mediaFolder.name.contains(
                                    other = searchTerm,
                                    ignoreCase = true
                                )
                            }
                        }
                        _state.value = State.Loaded(filteredFolders)
                    } catch (e: Exception) {
                        // collectLatest cancels this block when a newer term or list arrives, so
                        // cancellation is rethrown instead of being shown as an error.
                        if (e is CancellationException) throw e

                        _state.value = State.Error(e)
                    }
                }
            }
        }
    }

    override fun setSearchTerm(searchTerm: String) {
        _searchTerm.value = searchTerm
    }

    companion object {
        /**
         * Sorts by volume type first, then by path, and uses id to order entries with equal paths.
         */
        internal val MEDIA_FOLDER_COMPARATOR = compareBy<MediaFolderData>(
            { it.volumeType },
            { it.mediaFolder.path },
            { it.mediaFolder.id }
        )
    }
}
