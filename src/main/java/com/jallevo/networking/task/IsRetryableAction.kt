/*
 * Predicate true when a task's action id is 14, 16 or 18; TaskRunnable passes it to pauseTasks on
 * error 2008.
 */
package com.jallevo.networking.task

object IsRetryableAction : Function1<PCBackgroundTask, Boolean> {
    override fun invoke(task: PCBackgroundTask): Boolean {
        return task.actionId == 14.toByte()
                || task.actionId == 16.toByte()
                || task.actionId == 18.toByte()
    }
}
