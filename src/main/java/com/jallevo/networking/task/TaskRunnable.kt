/*
 * Executor job that runs one task if the gate still allows it, and otherwise only calls
 * notifyTaskCompleted. While the task executes, a progress listener maps its outcome onto manager
 * state: finishing removes it from the queue and store, errors set it pending or failed, and a
 * restart resets it to pending. The listener is detached in a finally block.
 */
package com.jallevo.networking.task

import java.util.concurrent.ThreadPoolExecutor
import kotlin.concurrent.withLock

class TaskRunnable(val currentTask: PCBackgroundTask, val consumerThread: BackgroundTasksManager2.ConsumerThread, val taskExecutor: ThreadPoolExecutor, val shouldRunTask: ShouldRunTaskCheck)
    : Runnable {

    override fun run() {
        // The gate is evaluated when the job runs, not when it was submitted, so a task cancelled
        // or a shutdown begun while waiting in the executor stops execution.
        if (shouldRunTask.invoke(currentTask)) {
            val taskProgressListener = object : SimpleTaskProgressListener() {
                override fun onProgress(progress: Int) {
                }

                // Queue removal, status change and count update happen together under the queue
                // lock; URI release, store removal and notifications run after the lock is
                // released.
                override fun onFinish() {
                    consumerThread.manager.taskQueue.lock.withLock {
                        TaskQueue.removeTask(consumerThread.manager.taskQueue, currentTask)
                        // 5: completed
                        consumerThread.manager.setTaskStatus(currentTask, 5)
                        consumerThread.manager.decrementCount(5)
                    }
                    consumerThread.manager.releaseTargetUri(currentTask)
                    TaskInfoStore.remove(consumerThread.manager.taskInfoStore, currentTask.taskInfo)
                    consumerThread.manager.broadcastTaskAction()
                    consumerThread.manager.notifyTaskCompleted()
                }

                override fun onError(error: Int) {
                    when (error) {
                        1000, 2000 -> {
                            // invalidate the access token and put the task back to pending
                            consumerThread.manager.accountManagerLazy.get()
                                    .invalidateAccessToken(consumerThread.manager.accountEntryLazy.get())
                            // Status 1 is pending; the task is not removed from the queue in this
                            // branch.
                            consumerThread.manager.setTaskStatus(currentTask, 1)
                        }

                        2008 -> {
                            // Every task matching IsRetryableAction is paused before this one is
                            // marked failed and saved.
                            consumerThread.manager.pauseTasks(IsRetryableAction)
                            // 3: failed
                            consumerThread.manager.setTaskStatus(currentTask, 3)
                            TaskInfoStore.saveTask(consumerThread.manager.taskInfoStore, currentTask.taskInfo)
                            consumerThread.manager.broadcastTaskAction()
                            consumerThread.manager.notifyTaskCompleted()
                        }

                        else -> {
                            // Any other error code marks the task failed and saves its info; the
                            // queue entry stays.
                            consumerThread.manager.setTaskStatus(currentTask, 3)
                            TaskInfoStore.saveTask(consumerThread.manager.taskInfoStore, currentTask.taskInfo)
                            consumerThread.manager.broadcastTaskAction()
                            consumerThread.manager.notifyTaskCompleted()
                        }
                    }

                }

                override fun onRestart() {
                    // 1: pending
                    consumerThread.manager.setTaskStatus(currentTask, 1)
                    consumerThread.manager.notifyTaskCompleted()
                }

                override fun onCancel() {
                    consumerThread.manager.broadcastTaskAction()
                    consumerThread.manager.notifyTaskCompleted()
                }
            }
            currentTask.addTaskProgressListener(taskProgressListener)
            try {
                currentTask.execute()
            } finally {
                // Runs even if execute throws, so the listener never stays attached after this
                // run.
                currentTask.removeTaskProgressListener(taskProgressListener)
            }
        } else {
            // A task that fails the gate still calls notifyTaskCompleted.
            consumerThread.manager.notifyTaskCompleted()
        }
    }
}
