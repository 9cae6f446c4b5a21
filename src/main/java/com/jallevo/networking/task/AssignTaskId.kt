/*
 * Stores a task's info through the editor and writes the returned id back onto that same info.
 */
package com.jallevo.networking.task

class AssignTaskId(private val editor: TaskInfoStore.Editor)
    : Function1<PCBackgroundTask, Unit> {
    override fun invoke(task: PCBackgroundTask) {
        task.taskInfo.taskId = editor.insert(task.taskInfo)
    }

}
