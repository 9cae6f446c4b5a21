/*
 * Defines cleanup steps run on task records, a do-nothing action, and a combinator that runs
 * several actions in order.
 */
package com.jallevo.task

internal interface TaskCleanupAction {
    public suspend operator fun invoke(record: TaskRecord)
    /**
     * Calls the single-record form once per record, in iteration order.
     */
    public suspend operator fun invoke(records: Iterable<TaskRecord>) {
        for (record in records) {
            this(record)
        }
    }

    companion object {
        object NoOp : TaskCleanupAction {
            override suspend fun invoke(record: TaskRecord) {
                // No-op
            }
        }

        fun of(actions: Iterable<TaskCleanupAction>): TaskCleanupAction {
            return object : TaskCleanupAction {
                /**
                 * Each action handles the whole batch before the next starts, so A then B over r1,
                 * r2 gives A(r1), A(r2), B(r1), B(r2).
                 */
                override suspend fun invoke(records: Iterable<TaskRecord>) {
                    for (action in actions) {
                        action(records)
                    }
                }

                override suspend fun invoke(record: TaskRecord) {
                    for (action in actions) {
                        action(record)
                    }
                }
            }
        }
    }
}
