/*
 * Returns true for an input of exactly 0 or 1, and false for any other integer.
 */
package com.jallevo.networking.task

internal object PendingOrRunningTasksCountPredicate: (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = value == 1 || value == 0
}
