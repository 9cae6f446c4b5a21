/*
 * Kotlin predicate that returns true only for a status of exactly 4.
 */
package com.jallevo.networking.task

internal object WaitingForNetworkCountPredicate: (Int) -> Boolean {
    override fun invoke(status: Int): Boolean = status == 4
}
