/*
 * Kotlin predicate that matches a task only when its status is exactly 3.
 */
package com.jallevo.networking.task

internal object FailedTaskFilter: (PCBackgroundTask) -> Boolean {
    override fun invoke(task: PCBackgroundTask): Boolean {
        return task.status == 3
    }
}
