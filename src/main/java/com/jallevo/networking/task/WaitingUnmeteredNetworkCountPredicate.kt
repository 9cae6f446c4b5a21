/*
 * Returns true only for a status of exactly 6; PersistAndQueueTaskAction changes status 6 to 1
 * when it loads a task.
 */
package com.jallevo.networking.task

internal object WaitingUnmeteredNetworkCountPredicate: (Int) -> Boolean {
    override fun invoke(status: Int): Boolean = status == 6
}
