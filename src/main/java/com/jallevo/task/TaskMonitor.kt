/*
 * Declares a contract for querying and observing task records, plus companion extensions built
 * only on that contract. Two counters hold per-constraint and per-state tallies, and most count
 * helpers read them directly instead of scanning tasks. Lookups by id go through the collection
 * from getTasks, and monitorState maps the per-task flow. The unmet-constraint helpers join the
 * constraint counter's tracked keys with the monitor returned for each constraint, in a snapshot
 * form and a reactive form.
 */
package com.jallevo.task

import java.util.UUID
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Provides methods for monitoring and querying [TaskRecord]s.
 */
public interface TaskMonitor {

    public val constraintsCounter: ObservableCounter<Constraint>

    public val stateCounter: ObservableCounter<TaskState>

    public fun <T : Constraint> getConstraintMonitor(constraint: T): ConstraintMonitor<T>

    public fun getTasks(type: String? = null): TaskRecordCollection

    public fun monitor(taskId: UUID): Flow<TaskRecord>

    public fun monitor(types: Set<String>? = null): Flow<Iterable<TaskRecord>>

    public fun subscribe(
        types: Set<String>? = null,
        events: Set<TaskRecord.Event>? = null,
        callback: (TaskRecord.Event, TaskRecord?, TaskRecord?) -> Unit,
    ): DisposableHandle

    public companion object {

        public fun TaskMonitor.getCount(type: String? = null): Int {
            // Counts via the collection's size, so it matches whatever getTasks returns for that
            // type.
            return getTasks(type).size
        }

        public fun TaskMonitor.getCount(types: Set<TaskState>): Int {
            // Sums the per-state tallies; states with counts 2 and 3 give 5, and an empty set
            // gives 0.
            return types.sumOf {
                stateCounter[it]
            }
        }

        public fun TaskMonitor.getCount(type: TaskState): Int {
            return stateCounter[type]
        }

        public fun TaskMonitor.get(taskId: UUID): TaskRecord? {
            // Looks up the id in the collection from getTasks called with no type.
            return getTasks()[taskId]
        }

        public fun TaskMonitor.getState(taskId: UUID): TaskState? {
            return get(taskId)?.state
        }

        public fun TaskMonitor.getUnmetConstraints(): Set<Constraint> {
            // Takes the counter's current key set once and returns a new mutable set of those not
            // met; later changes do not affect it.
            return constraintsCounter
                .values
                .value
                .filterNotTo(mutableSetOf()) { isConstraintMet(it) }
        }

        public fun TaskMonitor.getUsageCount(constraint: Constraint): Int {
            return constraintsCounter[constraint]
        }

        public fun TaskMonitor.isConstraintMet(constraint: Constraint): Boolean {
            return getConstraintMonitor(constraint).isConstraintMet(constraint)
        }

        public fun TaskMonitor.monitor(type: String): Flow<Iterable<TaskRecord>> {
            return monitor(setOf(type))
        }

        public fun TaskMonitor.monitorCount(types: Set<TaskState>): Flow<Int> {
            return stateCounter.monitor(types)
        }

        public fun TaskMonitor.monitorUsageCount(constraint: Constraint): Flow<Int> {
            return constraintsCounter.monitor(constraint)
        }

        public fun TaskMonitor.monitorState(taskId: UUID): Flow<TaskState> {
            return monitor(taskId).map { it.state }
        }

        public fun TaskMonitor.monitorUnmetConstraints(): Flow<Set<Constraint>> {
            // flatMapLatest drops the previous combination whenever the tracked constraint set
            // changes, so removed constraints stop being watched.
            return constraintsCounter.values.flatMapLatest { constraints ->
                combine(
                    constraints
                        .map { constraint ->
                            val constraintMonitor = getConstraintMonitor(constraint)
                            // Emits the constraint while it is unmet, null otherwise.
                            constraintMonitor.monitorChanges(constraint)
                                .transform {
                                    // The value emitted by monitorChanges is ignored; met-ness is
                                    // asked again on each change.
                                    if (!constraintMonitor.isConstraintMet(constraint)) {
                                        emit(constraint)
                                    } else {
                                        emit(null)
                                    }
                                }
                        }
                ) { it.filterNotNullTo(mutableSetOf()) }
                    .distinctUntilChanged()
            }
        }

        /**
         * JvmName is needed because this function and the extension overload would otherwise share
         * one JVM signature.
         */
        @JvmName("monitorCountOf")
        public fun monitorCount(taskManager: TaskMonitor, states: Set<TaskState>): Flow<Int> {
            return taskManager.monitorCount(states)
        }

        /**
         * Renamed for the same JVM signature clash as monitorCountOf.
         */
        @JvmName("monitorUnmetConstraintsOf")
        public fun monitorUnmetConstraints(taskManager: TaskMonitor): Flow<Set<Constraint>> {
            return taskManager.monitorUnmetConstraints()
        }

        public fun TaskMonitor.monitorUsageCount(constraints: Set<Constraint>): Flow<Int> {
            return constraintsCounter.monitor(constraints)
        }
    }
}
