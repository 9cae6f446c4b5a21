/*
 * Diffs each newly submitted list against the previous one off the main thread, then commits it as
 * currentList and reports the changes to a change collector. submit records the requested list,
 * cancels any diff still running and launches a commit on the report dispatcher. When both lists
 * are non-empty, the diff runs on the background dispatcher; otherwise one removal or insertion
 * range is reported. nextList and the job fields are shared with the launched coroutines, and
 * setCurrentList and submit both work under the instance lock.
 */
package com.jallevo.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AsyncListDiffer <T> constructor(
        private val changeCollector: DiffChangeCollector,
        private val itemCallback: ItemCallback<T> = ItemCallback.default(),
        private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.Default,
        changesReportDispatcher: CoroutineDispatcher = Dispatchers.Main) {

    /**
     * Set only by setCurrentList, so it trails nextList until a launched commit runs.
     */
    var currentList: List<T>? = null
        private set

    /**
     * Latest submitted list. submit compares it by identity to drop repeats, and setCurrentList
     * compares it by equality to decide loadingState.
     */
    private var nextList: List<T>? = null
    private var lastChangeJob: Job? = null
    /**
     * Base list of the diff in lastChangeJob. It becomes the base again if a newer submission
     * cancels that diff.
     */
    private var lastChangeBase: List<T>? = null

    private val _loadingState = MutableStateFlow(false)
    /**
     * Stays true from a submission until a commit whose list equals nextList. For example,
     * submitting A then B keeps it true through A's commit and clears it at B's.
     */
    val loadingState = _loadingState as StateFlow<Boolean>

    /**
     * With a SupervisorJob, one failing commit does not cancel later ones.
     */
    private val changesScope = CoroutineScope(SupervisorJob() + changesReportDispatcher)

    private inline fun setCurrentList(list: List<T>?, block: (List<T>?) -> Unit) {
        synchronized(this@AsyncListDiffer) {
            this.currentList = list
            block(list)
            _loadingState.value = (nextList != list)
        }
    }

    fun submit(
            newList: List<T>?,
            commitAction: ((List<T>?, Any?) -> Unit)? = null,
            tag: Any? = null,
            reportChanges: Boolean = true
    ) {
        synchronized(this@AsyncListDiffer) {
            // A diff still running is cancelled below before it commits, so the collector keeps
            // that diff's own starting list; otherwise it will hold the last submitted list.
            val lastList = if (lastChangeJob?.isActive == true) lastChangeBase else this@AsyncListDiffer.nextList
            // The check is by reference, so an equal but distinct list is still processed.
            if (this@AsyncListDiffer.nextList === newList) {
                // nothing to do
                return
            }

            // a newer submission cancels any diff that is still running
            this.nextList = newList
            lastChangeJob?.cancel()
            _loadingState.value = true

            // A real diff is needed only when both lists have items.
            if (lastList != null && !lastList.isEmpty() && newList != null && !newList.isEmpty()) {
                if (reportChanges) {
                    lastChangeBase = lastList
                    lastChangeJob = changesScope.launch {
                        try {
                            val changes = withContext(backgroundDispatcher) {
                                calculateChanges(lastList, newList, itemCallback)
                            }

                            // A newer submit may cancel this job while the diff runs. This check
                            // keeps the outdated list from being committed.
                            if (isActive) {
                                setCurrentList(newList) { list1 ->
                                    commitAction?.invoke(list1, tag)
                                    changes.dispatchUpdatesTo(changeCollector)
                                }
                            }
                        } catch (ex: CancellationException) {
                            // changes were cancelled. Just go on...
                        }
                    }
                }else{
                    // This job is not stored in lastChangeJob, so a later submit cannot cancel it.
                    changesScope.launch {
                        if (isActive) {
                            setCurrentList(newList) { list ->
                                commitAction?.invoke(list, tag)
                            }
                        }
                    }
                }
            } else if (lastList != null && !lastList.isEmpty()) {
                changesScope.launch {
                    if (isActive) {
                        setCurrentList(newList) { list ->
                            commitAction?.invoke(list, tag)
                            if (reportChanges) {
                                // The new list is null or empty, so all old items are reported
                                // removed as one range starting at 0.
                                changeCollector.onRemoved(0, lastList.size)
                            }
                        }
                    }
                }
            } else {
                changesScope.launch {
                    if (isActive) {
                        setCurrentList(newList) { list ->
                            commitAction?.invoke(list, tag)
                            if (reportChanges) {
                                if (list != null && !list.isEmpty()) {
                                    // With no previous items, the whole new list is reported as
                                    // one insertion at the start.
                                    changeCollector.onInserted(0, 0, list.size)

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
