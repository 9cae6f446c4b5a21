/*
 * Starts each TaskUpdater in its own child coroutine, then suspends until cancelled, so cancelling
 * the caller stops all updaters together.
 */
package com.jallevo.task

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun CategorizedTaskRecordHolder<String>.launchUpdaters(
    taskUpdaters: Iterable<TaskUpdater>
): Unit = coroutineScope {
    for (updater: TaskUpdater in taskUpdaters) {
        // Filtered updaters only see the tasks of their target types.
        val taskRecordHolder = if (updater !is FilteredTaskUpdater || updater.targetTypes.isNullOrEmpty()) {
            this@launchUpdaters
        } else {
            PartialTaskRecordHolderKt.partial(this@launchUpdaters, updater.targetTypes!!)
        }
        launch {
            updater.launch(taskRecordHolder)
        }
    }

    awaitCancellation()
}
