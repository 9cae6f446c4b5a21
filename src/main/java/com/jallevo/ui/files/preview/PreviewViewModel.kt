/*
 * Holds the file entries shown in a preview pager and finds the position of the previewed entry.
 * submit reduces a data set to its files off the main thread and hands the result to an
 * AsyncDiffer. The differ's loading flag and current value are merged into entriesDataSetState.
 * findTargetPositionInDataSet reports through previewedEntryPositionFlow. It tries the last known
 * position first, then loads the entry and locates it by binary search under the sort order, by a
 * scan by id, or by searching outward from a hint. Each new submit or search cancels the previous
 * job of the same kind.
 */
package com.jallevo.ui.files.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallevo.GroupInfo
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.FileSortOptionsKt
import com.jallevo.dataset.cloudentry.toComparator
import com.jallevo.dataset.indices
import com.jallevo.dataset.size
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryLoader.Companion.load
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.utils.AsyncDiffer
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.State
import com.jallevo.utils.cancellable
import com.jallevo.utils.diffCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Searches outwards from [startIndex], alternating between the left and the right side,
 * for the index of an element whose selected key equals the key of [value].
 * Returns -1 when [startIndex] is out of bounds or no element matches.
 */
private inline fun <T, K> List<T?>.spiralSearch(
        value: T?,
        valueSelector: (T?) -> K? = { null },
        startIndex: Int
): Int {
    if (startIndex !in indices) return -1 // Out of bounds.

    // With the default selector every key is null, so any in-bounds start index matches at once.
    if (valueSelector(value) == valueSelector(getOrNull(startIndex))) {
        return startIndex
    }

    var left = startIndex - 1
    var right = startIndex + 1

    // Each pass checks one element on each side, so start 3 visits 3, 2, 4, 1, 5, 0, 6 and so on;
    // once one side runs out, the other continues alone.
    while (left >= 0 || right < size) {
        // Check for matches on the left
        if (left >= 0) {
            if (valueSelector(value) == valueSelector(getOrNull(left))) return left
            left--
        }

        // Check for matches on the right
        if (right < size) {
            if (valueSelector(value) == valueSelector(getOrNull(right))) return right
            right++
        }
    }

    return -1
}

internal class PreviewViewModel(
    private val cloudEntryLoader: CloudEntryLoader<CloudEntry>,
) : ViewModel() {

    /**
     * Replaced on every submit, so only the latest data set reaches the differ.
     */
    private var dataSetFilterJob: Job? = null
    /**
     * Cancelled by each new position search and in onCleared.
     */
    private var findEntryPositionJob: Job? = null
    private val _entryPositionFlow = MutableStateFlow<State<Int>>(State.None())
    val previewedEntryPositionFlow: StateFlow<State<Int>> = _entryPositionFlow

    val previewedEntryPosition: Int
        get() = previewedEntryPositionFlow.value.value ?: -1
    /**
     * Diffs entry lists using ItemCallback; the size lambda gives 0 for a null data set, and
     * change reports are delivered on the main thread.
     */
    val asyncDiffer: AsyncDiffer<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>> = AsyncDiffer(
            { oldDataSet, newDataSet ->
                diffCallback(oldDataSet?.entries(), newDataSet?.entries(), ItemCallback).cancellable()
            },
            { it: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>? -> it?.size ?: 0 },
            scope = viewModelScope,
            changesReportDispatcher = Dispatchers.Main
    )

    val entriesDataSetState: StateFlow<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>>
    val dataSet
        get() = entriesDataSetState.value.value

    init {
        // Exposed read-only; only the collector below writes it.
        val entriesDataSetState = MutableStateFlow<State<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>>>(State.None())
        this.entriesDataSetState = entriesDataSetState.asStateFlow()
        viewModelScope.launch {
            // While the differ is loading, its current value travels inside Loading so observers
            // can keep showing it. Otherwise the state is Loaded when a data set exists and None
            // when it does not.
            asyncDiffer.loadingState.combineTransform(asyncDiffer.currentValue) { loading, dataSet ->
                emit(when {
                    loading -> State.Loading(value = dataSet)
                    dataSet != null -> State.Loaded(dataSet)
                    else -> State.None()
                })
            }.collect {
                entriesDataSetState.value = it
            }
        }
    }

    override fun onCleared() {
        // Only the search job is cancelled explicitly; viewModelScope itself is cancelled when the
        // view model is cleared.
        findEntryPositionJob?.cancel()
    }

    fun submit(dataSet: FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>?) {
        dataSetFilterJob?.cancel()
        dataSetFilterJob = viewModelScope.launch {
            // Filtering runs on Dispatchers.Default; a null data set skips it and is submitted as
            // null.
            val filteredDataSet = dataSet?.let { withContext(Dispatchers.Default) { it.filesOnly() } }
            asyncDiffer.submit(filteredDataSet)
        }
    }

    private fun <T, E : CloudEntry> FileDataSet<T, E, FileDataSetRule>.filesOnly(): FileDataSet<T, E, FileDataSetRule> {
        // Only ungrouped data sets are supported; a grouped one throws inside the submit
        // coroutine.
        if (groupInfo != GroupInfo.NO_GROUPS) {
            throw UnsupportedOperationException()
        }
        // A set already marked FilesOnly is returned unchanged.
        if (FilesOnly in rule.filters) {
            return this
        }
        val sortOptions = rule.sortOptions
        val files: List<E> = if (sortOptions != null && FileSortOptionsKt.getFoldersFirst(sortOptions)) {
            // With folders first, a folder in last place means there are no files, and an empty
            // set has none either.
            if (!isEmpty() && !entries().last().isFolder) {
                // If the first entry is a file, there are no folders to cut off.
                if (entries().first().isFile) {
                    entries()
                } else {
                    // The insertion point of 'e' among the ids' first characters marks where the files begin.
                    val firstFileIndex = -entries().binarySearchBy('e') { it.id[0] } - 1
                    // A missing key gives -(insertion point) - 1, so a result of -4 yields
                    // firstFileIndex 3 and the files start at the fourth entry.
                    entries().subList(firstFileIndex, entries().size)
                }
            } else {
                emptyList()
            }
        } else {
            // Without folders-first ordering files may be anywhere, so every entry is tested.
            filter { it.isFile }
        }
        // Adding FilesOnly to the rule lets the early return above recognise this result later.
        val builder = rule.newBuilder()
        builder.filters.add(FilesOnly)
        return FileDataSet(builder.build(), files, target, groupInfo)
    }

    fun findTargetPositionInDataSet(
            dataSet: FileDataSet<out DetailedCloudEntry, out DetailedCloudEntry, FileDataSetRule>,
            targetFileId: String,
            lastKnowPosition: Int,
            positionHint: Int
    ) {
        // Every call first publishes Loading and then replaces it with a result.
        _entryPositionFlow.value = State.Loading()
        findEntryPositionJob?.cancel()

        // An empty data set or a negative last position ends with -1 at once.
        if (dataSet.isEmpty() || lastKnowPosition < 0) {
            _entryPositionFlow.value = State.Loaded(-1)
            return
        }
        val dataSetEntries = dataSet.entries()
        val dataSetSize = dataSetEntries.size

        try {
            // Fast path: if the entry is still at the last known index, nothing needs to be
            // loaded.
            if (lastKnowPosition in dataSet.indices() && targetFileId == dataSetEntries[lastKnowPosition].id) {
                _entryPositionFlow.value = State.Loaded(lastKnowPosition)
                return
            }

            // The entry is loaded on Dispatchers.IO; the job is kept so the next search or
            // onCleared can cancel it.
            findEntryPositionJob = viewModelScope.launch(Dispatchers.IO) {
                try {
                    val entry = cloudEntryLoader.load(targetFileId)
                    val comparator = dataSet.rule.sortOptions?.toComparator()
                    // When the spiral search finds no id, the hint itself is used, clamped to the
                    // last index. A hint of 10 with 6 entries is out of range for the search and
                    // yields 5.
                    val dataSetPosition = when {
                        comparator != null -> dataSetEntries.binarySearch(entry, comparator).let {
                            // A missing entry gives its insertion point, clamped to the last
                            // index. With 5 entries, a result of -6 means insertion point 5, which
                            // becomes 4.
                            if (it < 0) (-it - 1).coerceAtMost(dataSetSize - 1) else it
                        }
                        // With no sort order and a hint of -1, a linear scan by id runs and
                        // returns -1 if the id is absent.
                        positionHint == -1 -> dataSetEntries.indexOfFirst { it.id == entry.id }
                        else -> dataSetEntries.spiralSearch(entry, { it?.id }, positionHint)
                                .takeIf { it != -1 }
                                ?: positionHint.coerceAtMost(dataSetEntries.lastIndex)
                    }

                    _entryPositionFlow.value = State.Loaded(dataSetPosition)
                } catch (e: Exception) {
                    // Cancellation is rethrown so a superseded search stops instead of reporting
                    // an error.
                    if (e is CancellationException) throw e
                    handleError(e, dataSetSize, lastKnowPosition)
                }
            }
        } catch (e: Exception) {
            // Errors raised before the coroutine starts are handled the same way as those inside
            // it.
            handleError(e, dataSetSize, lastKnowPosition)
        }
    }

    private fun handleError(e: Exception, dataSetSize: Int, lastKnownPosition: Int) {
        when (e) {
            is CloudEntryNotFoundException -> {
                // An entry that no longer exists keeps the last known position, clamped to the
                // list: last position 7 in a 5-entry set gives 4.
                val correctedPosition =
                        if (dataSetSize <= lastKnownPosition) dataSetSize - 1 else lastKnownPosition
                _entryPositionFlow.value = State.Loaded(correctedPosition)
            }
            else -> {
                // Any other error is reported together with the position currently read from the
                // flow.
                _entryPositionFlow.value = State.Error(e, previewedEntryPosition)
            }
        }
    }

    companion object {
        private val ItemCallback: ItemCallback<DetailedCloudEntry> = object : ItemCallback<DetailedCloudEntry> {
            override fun areContentsTheSame(oldItem: DetailedCloudEntry, newItem: DetailedCloudEntry): Boolean {
                // Full equality decides whether an item's contents changed.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: DetailedCloudEntry, newItem: DetailedCloudEntry): Boolean {
                // Items are matched by id, so an entry with the same id is tracked as the same
                // item across lists.
                return oldItem.id == newItem.id
            }

            override fun getChangePayload(oldItem: DetailedCloudEntry, newItem: DetailedCloudEntry): Any {
                // The old entry becomes the payload; PreviewViewHolder.bind accepts a CloudEntry
                // in the first payload as the previous item.
                return oldItem
            }
        }
    }
}
