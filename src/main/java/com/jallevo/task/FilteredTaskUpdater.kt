package com.jallevo.task

/**
 * A [TaskUpdater] that only handles tasks of [targetTypes]; null or empty means every type.
 */
interface FilteredTaskUpdater : TaskUpdater {
    val targetTypes: Set<String>?
}
