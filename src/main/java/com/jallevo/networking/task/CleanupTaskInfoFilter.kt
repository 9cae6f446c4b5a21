/*
 * Selects stored task infos with status 5 or -1, which LoadTasksCompletableFactory then deletes
 * from the task info store.
 */
package com.jallevo.networking.task

import rx.functions.Func1

internal object CleanupTaskInfoFilter: Func1<PCBackgroundTaskInfo, Boolean> {
    override fun call(taskInfo: PCBackgroundTaskInfo): Boolean {
        return taskInfo.status == 5 || taskInfo.status == -1
    }
}
