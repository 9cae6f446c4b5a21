/*
 * Returns true only when the given integer, named queueSize, equals exactly 1.
 */
package com.jallevo.networking.task

internal object PendingTasksCountPredicate : (Int) -> Boolean {
    override fun invoke(queueSize: Int): Boolean = queueSize == 1
}
