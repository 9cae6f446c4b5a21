/*
 * Selector returning the taskInfo object held by a task.
 */
package com.jallevo.networking.task

object TaskInfoSelector : Function1<PCBackgroundTask, PCBackgroundTaskInfo> {
    override fun invoke(task: PCBackgroundTask): PCBackgroundTaskInfo {
        return task.taskInfo
    }
}
