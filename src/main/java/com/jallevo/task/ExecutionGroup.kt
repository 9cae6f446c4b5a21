/*
 * Describes which tasks share a concurrency limit, selected by type names, by a TaskRecord
 * predicate, or by neither; noneOf builds the complement of several groups.
 */
package com.jallevo.task

public data class ExecutionGroup(
        val label: String? = null,
        val concurrentLimit: Int = Int.MAX_VALUE,
        val taskTypes: Set<String>? = null,
        val taskFilter: ((TaskRecord) -> Boolean)? = null) {

    public companion object {

        val All: ExecutionGroup = ExecutionGroup()

        fun noneOf(label: String? = null,
                   groups: Set<ExecutionGroup>,
                   concurrentLimit: Int = Int.MAX_VALUE): ExecutionGroup {

            val typesFilter: LinkedHashSet<String> = LinkedHashSet()
            groups.forEach {
                it.taskTypes?.apply {
                    typesFilter.addAll(this)
                }
            }

            val filters = mutableListOf<(TaskRecord) -> Boolean>()
            groups.forEach {
                it.taskFilter?.apply {
                    filters += this
                }
            }

            // The complement accepts a task only if its type is in no group's type set and no
            // group's filter matches it; groups with neither selector exclude nothing.
            return ExecutionGroup(label, concurrentLimit, taskFilter = { task ->
                !typesFilter.contains(task.type) && filters.none { it(task) }
            })
        }
    }
}
