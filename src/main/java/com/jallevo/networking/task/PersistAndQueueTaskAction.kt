/*
 * Adds each regenerated task to the manager's queue while holding the queue's lock, and skips
 * tasks the queue already contains. For a new task, its target URI is persisted first. Statuses 0,
 * 6, 3 and 4 are then reset to 1, and the manager's count for the final status is incremented.
 */
package com.jallevo.networking.task

import rx.functions.Action1

class PersistAndQueueTaskAction(private val factory: LoadTasksCompletableFactory) : Action1<PCBackgroundTask> {
    override fun call(task: PCBackgroundTask) {
        with(factory.manager.taskQueue.lock) {
            lock()
            try {
                with(factory.manager) {
                    // The contains check and the add happen under one lock, so a duplicate task is
                    // never queued or counted twice.
                    if (!taskQueue.contains(task)) {
                        persistTargetUri(task)
                        taskQueue.add(task)
                        var status = task.status
                        // Example: a stored status of 4 becomes 1 and triggers signalForPending,
                        // while a status of 2 stays 2 and only increments the count for 2.
                        status = when (status) {
                            0,
                            6,
                            3,
                            4 -> 1
                            else -> task.status
                        }
                        task.status = status
                        if (status == 1) {
                            taskQueue.signalForPending()
                        }
                        incrementCount(status)
                    }
                }
            } finally {
                // Runs in finally so the lock is released even when persistTargetUri or a queue
                // call throws.
                unlock()
            }
        }
    }
}
