package com.jallevo.networking.task

import rx.functions.Action1

/**
 * Removes the given task infos from the [TaskInfoStore] of the [BackgroundTasksManager2].
 */
class CleanupTaskInfosAction(private val factory: LoadTasksCompletableFactory): Action1<List<PCBackgroundTaskInfo>> {
    /**
     * Called with the whole filtered batch from toList, which may be an empty list.
     */
    override fun call(taskInfos: List<PCBackgroundTaskInfo>) {
        TaskInfoStore.deleteTasks(factory.manager.taskInfoStore, taskInfos)
    }
}
