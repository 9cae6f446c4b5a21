package com.jallevo.networking.task

/**
 * Predicate used for [BackgroundTasksManager2.getTaskCountForStatus], matching the statuses in the status filter.
 */
internal class TaskCountStatusPredicate internal constructor(private val factory: TaskCountItemsObservableFactory) : (Int) -> Boolean {
    /**
     * Reads statusFilter through the factory on each test; an empty filter matches no status.
     */
    override fun invoke(taskStatus: Int): Boolean = factory.statusFilter.contains(taskStatus)
}
