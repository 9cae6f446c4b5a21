package com.jallevo.networking.task

/**
 * Maps a task to its taskInfo wherever a function value is expected.
 */
internal object TaskInfoSelector : Function1<PCBackgroundTask, PCBackgroundTaskInfo> {

    override fun invoke(task: PCBackgroundTask): PCBackgroundTaskInfo = task.taskInfo

}
