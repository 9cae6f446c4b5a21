/*
 * Rebuilds a task from stored info through the manager, which may return null; NonNullTaskFilter
 * removes those null results downstream.
 */
package com.jallevo.networking.task

import rx.functions.Func1

class RegenerateTaskFunc(private val factory: LoadTasksCompletableFactory): Func1<PCBackgroundTaskInfo, PCBackgroundTask> {
    override fun call(info: PCBackgroundTaskInfo): PCBackgroundTask? = factory.manager.regenerateTask(info)
}
