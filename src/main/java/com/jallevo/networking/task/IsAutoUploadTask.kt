/*
 * Predicate that is true only when a task's action id equals 14.
 */
package com.jallevo.networking.task

object IsAutoUploadTask : Function1<PCBackgroundTask, Boolean> {
    override fun invoke(task: PCBackgroundTask): Boolean {
        return task.actionId == 14.toByte()
    }
}
