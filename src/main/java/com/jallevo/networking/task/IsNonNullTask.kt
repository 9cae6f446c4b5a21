/*
 * Predicate for filtering nullable tasks: true for any non-null task.
 */
package com.jallevo.networking.task

object IsNonNullTask : Function1<PCBackgroundTask?, Boolean> {
    override fun invoke(task: PCBackgroundTask?): Boolean {
        return task != null
    }
}
