/*
 * Maps a task's stored state, constraints and execution state to an effective TaskState. The
 * companion extension reads all three from a TaskRecord.
 */
package com.jallevo.task

public interface TaskStateResolver {
    public fun resolve(
        state: TaskState,
        constraints: Set<Constraint> = emptySet(),
        executionState: ExecutionState = ExecutionState.EMPTY,
    ): TaskState

    public companion object {
        public fun TaskStateResolver.resolve(taskRecord: TaskRecord): TaskState {
            return resolve(taskRecord.state, taskRecord.constraints, taskRecord.executionState)
        }
    }
}
