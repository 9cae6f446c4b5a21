/*
 * Callback run when an action ends: only on COMMITTED does it enqueue the persisted tasks under
 * the task queue's lock, giving each a status from the network state and counting it. One pending
 * signal is sent after the loop if any task came out pending. A broadcast follows outside the lock
 * whenever the list was non-empty.
 */
package com.jallevo.networking.task

import com.jallevo.utils.Action
import com.jallevo.utils.OperationStatus
import kotlin.sequences.Sequence
import kotlin.concurrent.withLock

class AddTasksCommitAction(val persistedTasks: List<PCBackgroundTask>,
                           val manager: BackgroundTasksManager2, val tasks: Sequence<PCBackgroundTask>)
    : Function3<Action, OperationStatus, Any?, Unit> {
    override fun invoke(actionId: Action, status: OperationStatus, data: Any?) {
        if (status == OperationStatus.COMMITTED) {
            var resumePending = false
            manager.taskQueue.lock.withLock {
                for (task in persistedTasks) {

                    // Shutdown is rechecked for each task, so a shutdown during the loop leaves
                    // the remaining tasks unqueued.
                    if (!manager.isShutDown) {
                        manager.persistTargetUri(task)
                        val status = manager.getTaskStatusFlagForNetworkState(task)
                        // 1: pending
                        resumePending = resumePending || status == 1
                        task.status = status
                        manager.taskQueue.add(task)
                        manager.incrementCount(status)
                    }
                }
                if (resumePending) {
                    manager.taskQueue.signalForPending()
                }
            }
            if (!persistedTasks.isEmpty()) {
                manager.broadcastTaskAction()
            }
        }
    }
}
