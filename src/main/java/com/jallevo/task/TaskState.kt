package com.jallevo.task

/**
 * Kotlin form of TaskState.java: Kotlin callers read the companion's extension properties
 * (`with(TaskState) { state.canBePaused }`), which a Java enum can't offer. Java callers keep
 * `TaskState.Companion.getCanBePaused(state)`.
 */
enum class TaskState {
    Queued,
    Pending,
    Blocked,
    Running,
    Paused,
    Cancelled,
    Failed,
    Completed;

    /**
     * Returns the constant name, so Running prints as "Running".
     */
    override fun toString(): String = name

    companion object {
        /**
         * Only Failed can be retried.
         */
        val TaskState.canBeRetried: Boolean
            get() = this == Failed

        /**
         * Every state except Cancelled and Completed can be cancelled, including Failed and
         * Paused.
         */
        val TaskState.canBeCancelled: Boolean
            get() = when (this) {
                Running, Blocked, Pending, Queued, Failed, Paused -> true
                else -> false
            }

        /**
         * Only Running, Blocked, Pending and Queued can be paused. Paused, Failed, Cancelled and
         * Completed cannot.
         */
        val TaskState.canBePaused: Boolean
            get() = when (this) {
                Running, Blocked, Pending, Queued -> true
                else -> false
            }

        /**
         * Only Paused can be resumed.
         */
        val TaskState.canBeResumed: Boolean
            get() = this == Paused
    }
}
