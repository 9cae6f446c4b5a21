/*
 * Kotlin function object that maps a task to its taskInfo, exactly as PauseTasksInfoSelector does.
 */
package com.jallevo.networking.task

internal object RestartTasksInfoSelector: (PCBackgroundTask) -> PCBackgroundTaskInfo {
    override fun invoke(task: PCBackgroundTask): PCBackgroundTaskInfo = task.taskInfo
}
