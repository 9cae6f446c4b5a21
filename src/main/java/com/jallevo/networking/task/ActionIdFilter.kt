/*
 * Keeps a queued task only when its actionId is in the factory's actionIds set;
 * TasksItemsObservableFactory uses it to narrow its task list.
 */
package com.jallevo.networking.task

import rx.functions.Func1

internal class ActionIdFilter internal constructor(private val factory: TasksItemsObservableFactory) : Func1<PCBackgroundTask, Boolean> {
    override fun call(task: PCBackgroundTask): Boolean = factory.actionIds.contains(task.actionId)
}
