package com.jallevo.networking.task

object TaskInfoSelector : Function1<PCBackgroundTask, PCBackgroundTaskInfo> {
    override fun invoke(task: PCBackgroundTask): PCBackgroundTaskInfo {
        // Same info object that TaskRunnable saves to or removes from the store.
        return task.taskInfo
    }
}
