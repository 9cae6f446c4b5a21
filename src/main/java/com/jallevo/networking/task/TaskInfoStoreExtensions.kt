package com.jallevo.networking.task

import com.jallevo.utils.OperationScope
import com.jallevo.utils.OperationStatus

/**
 * Inserts [task]'s info and gives the task the new store id.
 *
 * @return the task, or null when the store did not insert it (id -1).
 */
fun TaskInfoStore.Editor.insert(task: PCBackgroundTask): PCBackgroundTask? {
    val taskId = insert(task.taskInfo)
    if (taskId == -1L) {
        return null
    }
    task.taskInfo.taskId = taskId
    return task
}

/**
 * Removes [task] through this editor. A task without an id was never stored, so nothing is removed.
 */
fun TaskInfoStore.Editor.remove(task: PCBackgroundTask): Boolean {
    val taskId = task.taskId ?: return false
    return remove(taskId)
}

/**
 * Batch deletes the tasks with the given ids from [store], in one transaction.
 */
fun TaskInfoStore.Companion.deleteTasks(store: TaskInfoStore, taskIds: Sequence<Long>) {
    store.edit().use { editor ->
        editor.begin(null)
        try {
            taskIds.forEach { editor.remove(it) }
            editor.apply()
        } catch (e: Throwable) {
            try {
                editor.abort()
            } catch (abortError: Exception) {
                e.addSuppressed(abortError)
            }
            throw e
        }
    }
}

/**
 * Loads every task info in the store, blocking until the store has emitted them all.
 */
fun TaskInfoStore.loadAll(): List<PCBackgroundTaskInfo> = loadTasks().toList().toBlocking().single()

/**
 * Starts [item] in this scope; [onCommitted] runs when the scope finishes COMMITTED, and never
 * when it is aborted.
 */
internal fun <T> OperationScope.start(item: T, onCommitted: () -> Unit) {
    start(item) { _, status, _ ->
        if (status == OperationStatus.COMMITTED) {
            onCommitted()
        }
    }
}
