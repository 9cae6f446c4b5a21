/*
 * Keeps a playlist's entries in a reorderable wrapper and tracks where the currently playing entry
 * sits in it. The superclass receives a transform that wraps every non-null data set in
 * MutableDataSet, so getMutableDataSet can cast safely. The init block combines each data set with
 * currentEntryId, searches a main-thread snapshot off the main thread, rechecks the result and
 * publishes it to currentEntryIndex. A drag must run in order: startMove, any number of move
 * calls, then completeMove to keep the new order or rollbackMove to pass the wrapped original back
 * to resumeUpdates. Updates stay paused for the whole drag.
 */
package com.jallevo.ui.audio.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jallevo.GroupInfo
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.DataSetSource.Companion.getDataSet
import com.jallevo.dataset.DataSetViewModel
import com.jallevo.dataset.cloudentry.FileDataSet
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.PagedFileDataSet
import com.jallevo.file.AudioRemoteFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class PlaylistEntriesViewModel(
    dataSetProvider: DataSetProvider<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>
) : DataSetViewModel<FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>, FileDataSetRule>(
    dataSetProvider,
    { dataSet ->  when (dataSet) {
            null -> null
            is MutableDataSet -> dataSet
            else -> MutableDataSet(dataSet)
        }
    }
) {

    // Setting the id of the playing entry, or null, triggers a new index search in the init block.
    val currentEntryId = MutableLiveData<String?>(null)

    // Holds the index of currentEntryId in the current entries, or null when it is unset, absent
    // or stale.
    private val _currentEntryIndex = MutableStateFlow<Int?>(null)
    val currentEntryIndex : StateFlow<Int?> = _currentEntryIndex

    // True only from startMove until completeMove or rollbackMove.
    var isMoving : Boolean = false
        private set


    init {
        viewModelScope.launch {
            dataSetState.map { it.value }
                .combine(currentEntryId.asFlow()) { dataSet, currentEntryId -> dataSet to currentEntryId }
                .mapLatest { (dataSet, currentEntryId) ->
                    val snapshot = withContext(Dispatchers.Main.immediate) { dataSet?.toList() }
                    // indexOfFirst gives -1 when no entry matches, and a null data set also maps
                    // to -1.
                    val indexOf = snapshot?.indexOfFirst { it.id == currentEntryId } ?: -1
                    currentEntryId to indexOf
                }
                .flowOn(Dispatchers.Default)
                .map { (entryId, index) ->
                    val dataSet = getDataSet()
                    // The index was computed on an older data set and id, so it is rechecked
                    // against the current ones before it is published. For example, if the id
                    // changed from "a" to "b" meanwhile, the stale index for "a" becomes null.
                    if(index == -1
                        || entryId == null
                        || currentEntryId.value != entryId
                        || dataSet == null
                        || index < 0
                        || index >= dataSet.entries().size
                        || dataSet.get(index).id != entryId){
                        null
                    } else{
                        index
                    }
                }.collect {
                    _currentEntryIndex.value = it
                }
        }
    }

    private fun getMutableDataSet() : MutableDataSet? {
        // The cast relies on the constructor transform, which makes every non-null data set a
        // MutableDataSet.
        return getDataSet() as MutableDataSet?
    }



    fun completeMove(){
        check(isMoving)
        isMoving = false
        resumeUpdates()
    }

    // Moving needs a loaded data set and no drag already in progress.
    val canMove : Boolean
        get() = getMutableDataSet() != null && !isMoving

    fun move(fromIndex : Int, toIndex : Int) : Boolean{
        check(isMoving)
        // Throws if the data set became null during the drag. The result is false when the indices
        // are equal.
        return getMutableDataSet()!!.moveEntry(fromIndex, toIndex)
    }

    fun rollbackMove(){
        check(isMoving)
        isMoving = false
        val mutableDataSet = getMutableDataSet()
        // A rollback hands the delegate back, whose list never saw the moves, so the reordered
        // copy is discarded.
        resumeUpdates(mutableDataSet?.delegate)
    }

    fun startMove(){
        // Pausing before setting the flag keeps canMove true for this check only.
        check(canMove)

        pauseUpdates()
        isMoving = true
    }




    class MutableDataSet(val delegate: FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>) : FileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule>{

        /**
         * These are the delegate's entries as they were at construction, and the delegate is not
         * read for entries after this.
         */
        val initialEntries: List<AudioRemoteFile> = delegate.entries()

        //Created only if the user moves something
        val mutableEntries: MutableList<AudioRemoteFile> by lazy { ArrayList(initialEntries).also { reportedEntries.delegate = it } }


        //The mutableEntries list is only created if the user moves something
        val reportedEntries = EntriesWrapper(initialEntries)

        /**
         * Rule, target, grouping, counts and paging all forward to the delegate, so only the entry
         * order reflects moves.
         */
        override val rule: FileDataSetRule
            get() = delegate.rule


        override val target: AudioRemoteFile
            get() = delegate.target


        override fun entries(): EntriesWrapper {
            return reportedEntries
        }

        override operator fun get(index : Int) : AudioRemoteFile {
            return reportedEntries[index]
        }


        override fun asPaged(): PagedFileDataSet<AudioRemoteFile, AudioRemoteFile, FileDataSetRule> {
            // No paged view is offered, so any call throws.
            throw UnsupportedOperationException()
        }


        override fun getGroupCount(): Int {
            return delegate.groupCount
        }

        override fun getGroupEndPosition(groupIndex: Int): Int {
            return delegate.getGroupEndPosition(groupIndex)
        }

        override fun getGroupIndex(position: Int): Int {
            return delegate.getGroupIndex(position)
        }


        override fun getGroupInfo(): GroupInfo? {
            return delegate.groupInfo
        }

        override fun getGroupKey(groupIndex: Int): Any {
            return delegate.getGroupKey(groupIndex)
        }

        override fun getGroupStartPosition(groupIndex: Int): Int {
            return delegate.getGroupStartPosition(groupIndex)
        }

        override fun getItemCount(groupIndex: Int): Int {
            return delegate.getItemCount(groupIndex)
        }

        override val totalItemCount: Int
            get() = delegate.totalItemCount


        override fun isEmpty(): Boolean {
            return delegate.isEmpty()
        }

        override val isPaged: Boolean
            get() = delegate.isPaged

        override operator fun iterator(): Iterator<AudioRemoteFile> {
            return reportedEntries.iterator()
        }


        /**
         * The copy is made on the first real move, and equal indices return false without creating
         * it. For example, moving from 0 to 2 in [A,B,C,D] removes A to leave [B,C,D], then
         * inserts A at index 2 to give [B,C,A,D]. An index out of range throws.
         */
        fun moveEntry( fromIndex: Int, toIndex: Int): Boolean {
            if(fromIndex != toIndex){
                val entry = mutableEntries.removeAt(fromIndex)
                mutableEntries.add(toIndex, entry)
                return true
            }
            return false
        }

        // Read-only view that always reads through the current delegate, which may be swapped later
        class EntriesWrapper(var delegate : List<AudioRemoteFile>) : List<AudioRemoteFile> {

            override val size: Int
                get() = delegate.size

            override fun contains(element: AudioRemoteFile): Boolean {
                return delegate.contains(element)
            }

            override fun containsAll(elements: Collection<AudioRemoteFile>): Boolean {
                return delegate.containsAll(elements)
            }

            override fun get(index: Int): AudioRemoteFile {
                return delegate[index]
            }

            override fun indexOf(element: AudioRemoteFile): Int {
                return delegate.indexOf(element)
            }

            override fun isEmpty(): Boolean {
                return delegate.isEmpty()
            }

            /**
             * The iterator, list iterators and subList are bound to the list that was the delegate
             * when they were created, so a later swap does not affect them.
             */
            override fun iterator(): Iterator<AudioRemoteFile> {
                return delegate.iterator()
            }

            override fun lastIndexOf(element: AudioRemoteFile): Int {
                return delegate.lastIndexOf(element)
            }

            override fun listIterator(): ListIterator<AudioRemoteFile> {
                return delegate.listIterator()
            }

            override fun listIterator(index: Int): ListIterator<AudioRemoteFile> {
                return delegate.listIterator(index)
            }

            override fun subList(fromIndex: Int, toIndex: Int): List<AudioRemoteFile> {
                return delegate.subList(fromIndex, toIndex)
            }
        }



    }
}
