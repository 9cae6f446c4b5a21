package com.jallevo.task

import com.jallevo.utils.BitwiseOperation
import java.util.Comparator
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

/**
 * A [TaskRecordHolder] that stores records into different categories determined by the [selector] function.
 * Subclasses should implement [selector] to determine the type T for each task record.
 *
 * @param T The type of the category.
 * @property selector The user-provided functional parameter which establishes the category or type of the task.
 */
internal interface CategorizedTaskRecordHolder<T : Any> : TaskRecordHolder {

    fun getByType(type: T): TaskRecordHolder

    val selector: (TaskRecord) -> T

    companion object {

        operator fun <T : Any> invoke(
            comparator: Comparator<TaskRecord> = TaskRecordHolder.Companion.DefaultComparator,
            typeContainer: () -> ConcurrentMap<T, TaskRecordHolder> = { ConcurrentHashMap() },
            selector: (TaskRecord) -> T
        ): CategorizedTaskRecordHolder<T> =
            DefaultCategorizedTaskRecordHolder(selector, comparator, typeContainer)

        fun <T : Any> CategorizedTaskRecordHolder<T>.contains(task: TaskRecord): Boolean {
            // Only the holder for the task's own category is searched.
            return task.id in this.getByType(selector(task))
        }

        fun <T : Any> CategorizedTaskRecordHolder<T>.remove(task: TaskRecord): Boolean {
            // Returns true only when the record removed under this id equals the given task.
            return this.getByType(selector(task)).remove(task.id) == task
        }

        fun <T : Any> CategorizedTaskRecordHolder<T>.removeAll(tasks: Iterable<TaskRecord>): Boolean {
            val operation = BitwiseOperation.OR
            // All arguments are evaluated before the call, so every task is removed even after an
            // earlier removal has succeeded. The result is true if any removal found a record.
            return tasks.fold(false) { modified, task ->
                val recordHolder = getByType(selector(task))
                operation.invoke(modified, recordHolder.remove(task.id) != null)
            }
        }
    }
}
