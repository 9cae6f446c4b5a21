/*
 * Loads and publishes the details shown for one cloud entry: its size, owner name, parent folders
 * and slash-joined location. Assigning target runs onTargetChange, which cancels the loading jobs
 * of the previous entry and starts three new ones on the IO dispatcher. Each job writes to its own
 * private MutableStateFlow, which is exposed read-only. Size, owner and parents arrive
 * independently and in any order. A null target starts nothing and leaves the last values in
 * place.
 */
package com.jallevo.ui.files.details

import androidx.lifecycle.viewModelScope
import com.jallevo.contacts.model.ContactLoader
import com.jallevo.crypto.qualifier.Crypto
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFolder
import com.jallevo.ui.util.RxViewModel
import com.jallevo.utils.SLog
import com.jallevo.utils.asFlow
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class CloudEntryDetailsViewModel(
    @Crypto private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
    private val contactLoader: ContactLoader
) : RxViewModel() {

    /**
     * Until the first load finishes, size holds UNKNOWN_FILESIZE and the other three hold null;
     * they are not reset when a new target is set, so old values stay visible until replaced.
     */
    private val _entrySize = MutableStateFlow(UNKNOWN_FILESIZE)
    private val _ownerName = MutableStateFlow<String?>(null)
    private val _fileLocation = MutableStateFlow<String?>(null) 
    private val _fileParents = MutableStateFlow<List<RemoteFolder>?>(null)
    public val entrySize: StateFlow<Long> = _entrySize.asStateFlow()
    public val ownerName: StateFlow<String?> = _ownerName.asStateFlow()
    public val fileLocation: StateFlow<String?> = _fileLocation.asStateFlow()
    public val fileParents: StateFlow<List<RemoteFolder>?> = _fileParents.asStateFlow()
    /**
     * Kept so that the next target change can cancel the running loads.
     */
    private var sizeJob: Job? = null
    private var ownerJob: Job? = null
    private var parentsJob: Job? = null

    /**
     * The observer runs on every assignment, even of the same entry, so each set reloads all
     * details.
     */
    public var target: DetailedCloudEntry? by Delegates.observable(null) { _, _, newValue ->
        onTargetChange(newValue)
    }

    /**
     * Each parent entry is turned into a folder, and all of them are gathered into one list that
     * is emitted as a single flow value.
     */
    private fun loadEntryParents(cloudEntryId: String): Flow<List<RemoteFolder>> =
        cloudEntryLoader.loadParents(cloudEntryId, false)
            .map(CloudEntry::asFolder)
            .toList()
            .asFlow()

    private fun onTargetChange(entry: DetailedCloudEntry?) {
        entry?.let {
            sizeJob?.cancel()
            ownerJob?.cancel()
            parentsJob?.cancel()
            sizeJob = viewModelScope.launch(Dispatchers.IO) {
                if (!it.isFolder) {
                    _entrySize.value = it.asFile().size
                } else {
                    val folderSize = cloudEntryLoader.getFolderSize(it.asFolder().folderId, true, true)
                    // Computing a folder's size may take long; if the target changed meanwhile,
                    // the job stops here so the stale size does not overwrite the newer one.
                    ensureActive()
                    _entrySize.value = folderSize
                }
            }
            ownerJob = viewModelScope.launch(Dispatchers.IO) { 
                if (!entry.isMine) {
                    // For a file, the owner is looked up through the folder that contains it.
                    val folderId = if (it.isFolder) it.asFolder().folderId else it.parentFolderId
                    // launchIn starts a child coroutine of this IO coroutine, so cancelling it
                    // also stops the lookup.
                    contactLoader.folderOwnerById(folderId).asFlow()
                        .onEach {
                            _ownerName.value = it.name()
                        }
                        .catch {
                            _ownerName.value = null
                            SLog.e("Details", "Shares error: ${it.message}")
                        }
                        .flowOn(Dispatchers.IO)
                        .launchIn(this)
                } else {
                    // Own entries show no owner name.
                    _ownerName.value = null
                }
            }


            parentsJob = loadEntryParents(entry.id)
                .map {
                    // Example: after reversing, [root (id 0), Docs, Work] gives the path
                    // "/Docs/Work/"; if only the root is present, the path is "//".
                    val parents = it.reversed()
                    // Path of the parent folders, skipping the root folder (id 0)
                    parents to parents.asSequence()
                        .filter { it.folderId != 0L }
                        .joinToString("/", "/", "/") { it.name }
                }
                .onEach { (parents, path) ->
                    _fileParents.value = parents
                    _fileLocation.value = path
                }
                .catch {
                    // Both the location and the parents are cleared on failure.
                    _fileParents.value = null
                    _fileLocation.value = null
                    SLog.e("Details", "Parent folder error: ${it.message}")
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    companion object {
        /**
         * Sentinel meaning the size has not been loaded yet.
         */
        const val UNKNOWN_FILESIZE = -1L
    }
}
