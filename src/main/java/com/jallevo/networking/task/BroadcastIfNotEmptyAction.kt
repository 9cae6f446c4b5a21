/*
 * Runs when the task-loading stream terminates, and calls broadcastTaskAction on the manager only
 * if the manager's task queue is not empty.
 */
package com.jallevo.networking.task

import rx.functions.Action0

class BroadcastIfNotEmptyAction(private val factory: LoadTasksCompletableFactory) : Action0 {
    override fun call() {
        if (!factory.manager.taskQueue.isEmpty()) {
            factory.manager.broadcastTaskAction()
        }
    }
}
