/*
 * Keeps a live count, per constraint, of the tasks that hold it, by subscribing to task record
 * events and adjusting one shared counter; all reads are forwarded to that counter. Adds raise
 * counts, while removals and updates into Cancelled lower them.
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
internal class TaskConstraintCounter : TaskUpdater, ObservableCounter<Constraint> {

    private val counter = MutableObservableCounter<Constraint>()

    override val values: StateFlow<Set<Constraint>> = counter.values
    override fun get(value: Constraint): Int = counter[value]
    override fun monitor(value: Constraint): Flow<Int> = counter.monitor(value)
    override fun monitor(values: Set<Constraint>): Flow<Int> = counter.monitor(values)

    private fun decrementCount(record: TaskRecord) {
        for (constraint in record.constraints) {
            counter -= constraint
        }
    }

    private fun incrementCount(record: TaskRecord) {
        for (constraint in record.constraints) {
            counter += constraint
        }
    }

    override suspend fun launch(holder: TaskRecordHolder) = coroutineScope {
        // The subscription is tied to this coroutine scope, so it lasts only while launch is
        // suspended.
        this += holder.subscribe { event, previousTaskRecord, newTaskRecord ->
            val record = with(TaskRecordHolder) { event.latest(previousTaskRecord, newTaskRecord) }
            if (record.constraints.isNotEmpty()) {
                when (event) {
                    TaskRecord.Event.ADD -> {
                        incrementCount(record)
                    }

                    TaskRecord.Event.REMOVE -> {
                        // A task already cancelled was decremented by its update into Cancelled,
                        // so it is skipped here to avoid counting it down twice.
                        if (record.state != TaskState.Cancelled) {
                            decrementCount(record)
                        }
                    }

                    TaskRecord.Event.UPDATE -> {
                        // A cancelled task no longer holds its constraints.
                        if (record.state == TaskState.Cancelled && previousTaskRecord?.state != TaskState.Cancelled) {
                            decrementCount(record)
                        }
                    }
                }
            }
        }
        // Suspends until cancelled so the scope, and with it the subscription, stays alive.
        awaitCancellation()
    }
}
