/*
 * Combines two counts, returning true only when both the pending count and the running count are
 * above zero.
 */
package com.jallevo.networking.task

import rx.functions.Func2

internal object PendingAndRunningCountsFunc : Func2<Int, Int, Boolean> {
    override fun call(pendingCount: Int, runningCount: Int): Boolean = pendingCount > 0 && runningCount > 0
}
