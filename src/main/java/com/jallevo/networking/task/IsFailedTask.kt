/*
 * Checks a task's own status field against 3, the failed value.
 */
package com.jallevo.networking.task

object IsFailedTask : Function1<PCBackgroundTask, Boolean> {
    override fun invoke(task: PCBackgroundTask): Boolean {
        return task.status == 3
    }
}
