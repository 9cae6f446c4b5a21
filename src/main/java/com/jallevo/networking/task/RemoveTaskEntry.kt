/*
 * Removes a task's store entry by its id and returns the editor's result; a null id throws.
 */
package com.jallevo.networking.task

class RemoveTaskEntry(private val editor: TaskInfoStore.Editor)
    : Function1<PCBackgroundTask, Boolean> {

    override fun invoke(task: PCBackgroundTask): Boolean {
        return editor.remove(task.taskId!!)
    }
}
