/*
 * Gate checked before a task runs: true only while the manager is not shut down, the executor is
 * not terminating, and the task's status is not -1.
 */
package com.jallevo.networking.task

import java.util.concurrent.ThreadPoolExecutor

class ShouldRunTaskCheck(val consumerThread: BackgroundTasksManager2.ConsumerThread, val taskExecutor: ThreadPoolExecutor)
    : Function1<PCBackgroundTask, Boolean> {
    override fun invoke(task: PCBackgroundTask): Boolean {
        // -1: cancelled
        return !consumerThread.manager.isShutDown && !taskExecutor.isTerminating &&
                task.status != -1
    }
}
