/*
 * Kotlin function object that maps a task to the value of its taskInfo property.
 */
package com.jallevo.networking.task

internal object PauseTasksInfoSelector: (PCBackgroundTask) -> PCBackgroundTaskInfo {
    override fun invoke(task: PCBackgroundTask): PCBackgroundTaskInfo = task.taskInfo
}
