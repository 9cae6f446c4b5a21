/*
 * Keeps change listeners for a task record holder in a copy-on-write list and calls the matching
 * ones when notifyForEvent reports a record change. Registration rejects only exact duplicates,
 * while removal drops every entry for a listener, whatever its filters. Iteration through this
 * base class always throws.
 */
package com.jallevo.task

import java.util.LinkedHashSet
import java.util.concurrent.CopyOnWriteArrayList

internal abstract class BaseTaskRecordHolder : TaskRecordHolder {

    /**
     * Copy-on-write lets notifyForEvent iterate over a snapshot while listeners are added or
     * removed, even from inside a listener.
     */
    private val listeners = CopyOnWriteArrayList<ListenerData>()

    override fun remove(
        listener: (
            event: TaskRecord.Event,
            old: TaskRecord?,
            new: TaskRecord?
        ) -> Unit
    ): Boolean {
        // Listener functions are compared with ==, so only the same lambda instance matches;
        // returns true if at least one entry was removed.
        return listeners.removeAll(listeners.filterTo(LinkedHashSet()) { it.listener == listener })
    }

    override fun add(
        eventsFilter: Set<TaskRecord.Event>?,
        recordsFilter: ((event: TaskRecord.Event, old: TaskRecord?, new: TaskRecord?) -> Boolean)?,
        listener: (event: TaskRecord.Event, old: TaskRecord?, new: TaskRecord?) -> Unit
    ): Boolean {
        // Duplicate checks use data-class equality over all three fields, so the same listener
        // with different filters is stored twice.
        return listeners.addIfAbsent(ListenerData(eventsFilter, recordsFilter, listener))
    }

    fun notifyForEvent(event: TaskRecord.Event, old: TaskRecord?, new: TaskRecord?) {
        if (listeners.isNotEmpty()) {
            listeners.forEach { listenerData ->
                // A missing filter lets every event and record through.
                if (listenerData.eventsFilter?.contains(event) != false &&
                    listenerData.recordsFilter?.invoke(event, old, new) != false
                ) {
                    listenerData.listener(event, old, new)
                }
            }
        }
    }

    override fun iterator(): MutableIterator<TaskRecord> {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Data class, so two registrations are equal when their filters and listener are equal.
     */
    data class ListenerData(
        val eventsFilter: Set<TaskRecord.Event>?,
        val recordsFilter: ((event: TaskRecord.Event, old: TaskRecord?, new: TaskRecord?) -> Boolean)?,
        val listener: (event: TaskRecord.Event, old: TaskRecord?, new: TaskRecord?) -> Unit,
    )
}
