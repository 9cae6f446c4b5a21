/*
 * Keeps a live count of tasks per TaskState by listening to a TaskRecordHolder and passing each
 * add, state change and removal to a MutableObservableCounter. The reads and flows simply delegate
 * to that counter. Counts only change while launch is running.
 */
package com.jallevo.task

import com.jallevo.graph.UserScope
import com.jallevo.task.MutableObservableCounter.Companion.minusAssign
import com.jallevo.task.MutableObservableCounter.Companion.plusAssign
import com.jallevo.task.TaskRecordHolder.Companion.subscribe
import com.jallevo.utils.plusAssign
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@UserScope
internal class TaskStateCounter : TaskUpdater, ObservableCounter<TaskState> {

    private val counter = MutableObservableCounter<TaskState>()
    override val values: StateFlow<Set<TaskState>> = counter.values

    override fun get(value: TaskState): Int {
        return counter[value]
    }

    override fun monitor(value: TaskState): Flow<Int> {
        return counter.monitor(value)
    }

    override fun monitor(values: Set<TaskState>): Flow<Int> {
        return counter.monitor(values)
    }

    /**
     * This never returns normally, because awaitCancellation holds the scope open and keeps the
     * subscription live until the caller cancels.
     */
    override suspend fun launch(holder: TaskRecordHolder) = coroutineScope {
        // The subscription is disposed together with this scope.
        this += holder.subscribe { event, oldRecord, newRecord ->
            when (event) {
                // The non-null assertions rely on ADD supplying the new record, UPDATE both
                // records and REMOVE the old one.
                TaskRecord.Event.ADD -> {
                    counter += newRecord!!.state
                }

                TaskRecord.Event.UPDATE -> {
                    val oldState = oldRecord!!.state
                    val newState = newRecord!!.state
                    // An update that keeps the same state, such as a change to constraints only,
                    // leaves all counts unchanged.
                    if (oldState != newState) {
                        counter -= oldState
                        counter += newState
                    }
                }

                TaskRecord.Event.REMOVE -> {
                    counter -= oldRecord!!.state
                }
            }
        }

        awaitCancellation()
    }
}
