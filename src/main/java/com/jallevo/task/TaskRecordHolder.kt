/*
 * Declares a keyed collection of task records that notifies listeners, plus extension helpers
 * built only on its public methods. Listeners registered with add receive an Event and the record
 * before and after the change. subscribe wraps that registration in a disposable handle, and
 * monitorChanges turns it into a Flow that lasts as long as its collector. A listener is removed
 * by passing the same function instance that was added, so callers must keep that reference. The
 * companion's invoke builds a ConcurrentTaskRecordHolder ordered by DefaultComparator unless
 * another comparator is given.
 */
package com.jallevo.task

import com.jallevo.task.TaskRecord.Event
import com.jallevo.utils.Disposable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

public interface TaskRecordHolder : TaskRecordCollection {
    public fun add(record: TaskRecord): Boolean
    public fun add(
        eventsFilter: Set<Event>? = null,
        recordsFilter: ((event: Event, originalTask: TaskRecord?, updatedTask: TaskRecord?) -> Boolean)? = null,
        listener: (event: Event, originalTask: TaskRecord?, newTask: TaskRecord?) -> Unit
    ): Boolean

    public fun clear(): Boolean
    override fun iterator(): MutableIterator<TaskRecord>
    public fun put(request: TaskRecord) : TaskRecord?
    public fun remove(id: UUID): TaskRecord?
    public fun remove(id: UUID, task: TaskRecord): Boolean
    public fun remove(listener: (event: Event, originalTask: TaskRecord?, updatedTask: TaskRecord?) -> Unit): Boolean
    public fun update(task: TaskRecord) : TaskRecord?
    public fun update(id: UUID, transform: (TaskRecord) -> TaskRecord?) : TaskRecord?
    public fun <T> update(
        id: UUID,
        value: T,
        transform: (task: TaskRecord, value: T) -> TaskRecord?
    ): TaskRecord?


    public companion object Companion {
        public operator fun invoke(comparator: Comparator<TaskRecord> = DefaultComparator): TaskRecordHolder {
            return ConcurrentTaskRecordHolder(comparator)
        }


        // count does not stop early, so every record is offered to add. The result is true when at
        // least one record was accepted.
        public fun TaskRecordHolder.addAll(records: Iterable<TaskRecord>): Boolean = records.count { add(it) } > 0

        // Removes whatever record has the task's id, then returns true only if that removed record
        // equals task.
        public fun TaskRecordHolder.remove(task: TaskRecord): Boolean = remove(task.id) == task

        public fun TaskRecordHolder.removeAll(taskIds: Iterable<UUID>): Boolean = taskIds.count { remove(it) != null } > 0

        public fun TaskRecordHolder.subscribe(
            eventsFilter: Set<Event>? = null,
            recordsFilter: ((event: Event, originalTask: TaskRecord?, updatedTask: TaskRecord?) -> Boolean)? = null,
            listener: (event: Event, originalTask: TaskRecord?, newTask: TaskRecord?) -> Unit
        ) : DisposableHandle {
            // The returned handle removes this exact listener lambda when it is disposed.
            return if (add(eventsFilter, recordsFilter, listener)) {
                Disposable {
                    remove(listener)
                }
            } else Disposable.Disposed
        }

        // For REMOVE the old record is the latest one, and for other events the new one. The !!
        // throws if that side is null.
        public fun Event.latest(
            oldState: TaskRecord?,
            newState: TaskRecord?
        ): TaskRecord = if(this != Event.REMOVE) newState!! else oldState!!


        public fun TaskRecordHolder.monitorChanges (
            eventsFilter: Set<Event>? = null,
            recordsFilter: ((event: Event, originalTask: TaskRecord?, updatedTask: TaskRecord?) -> Boolean)? = null,
        ) : Flow<TaskRecord> = callbackFlow {
            val listener: (Event, TaskRecord?, TaskRecord?) -> Unit = { event, oldState, newState ->
                val record = when (event) {
                    Event.UPDATE, Event.ADD -> newState!!
                    Event.REMOVE -> oldState!!
                }
                trySendBlocking(record)
                    .onFailure { cause ->
                        if (cause != null && cause !is CancellationException) {
                            throw cause
                        }
                    }
            }
            add(eventsFilter, recordsFilter, listener)
            // When the collector stops, the listener is unregistered so the holder no longer calls
            // it.
            awaitClose {
                remove(listener)
            }
        }.buffer(Channel.UNLIMITED)


        // Newest records first, ties broken by id.
        public object DefaultComparator : Comparator<TaskRecord> by compareBy<TaskRecord>(
            TaskRecord::created,
            TaskRecord::id
        ).reversed()
    }
}
