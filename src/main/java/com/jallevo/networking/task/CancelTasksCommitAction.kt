/*
 * Only on COMMITTED, removes each listed task from the queue under its lock. Only tasks the queue
 * actually held are cancelled, have their target URI released, get status -1 and decrement the
 * count for -1; absent tasks are skipped. A broadcast follows outside the lock if the list was
 * non-empty, even when nothing was removed.
 */
package com.jallevo.networking.task

import com.jallevo.utils.Action
import com.jallevo.utils.OperationStatus
import kotlin.sequences.Sequence
import kotlin.concurrent.withLock

class CancelTasksCommitAction(val tasksForRemoval: List<PCBackgroundTask>, val manager: BackgroundTasksManager2, val tasks: Sequence<PCBackgroundTask>)
    : Function3<Action, OperationStatus, Any?, Unit> {

    override fun invoke(actionId: Action, status: OperationStatus, data: Any?) {

        if (status == OperationStatus.COMMITTED) {
            manager.taskQueue.lock.withLock {
                for (task in tasksForRemoval) {
                    if (TaskQueue.removeTask(manager.taskQueue, task) != null) {
                        task.cancelTask()
                        manager.releaseTargetUri(task)
                        // -1: cancelled
                        manager.setTaskStatus(task, -1)
                        manager.decrementCount(-1)
                    }
                }
            }
            if (!tasksForRemoval.isEmpty()) {
                manager.broadcastTaskAction()
            }
        }
    }

}
