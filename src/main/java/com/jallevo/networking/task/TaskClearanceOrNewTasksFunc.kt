/*
 * Returns true when the queue size is zero or less, or when the metered status is null or any
 * value other than 0.
 */
package com.jallevo.networking.task

import rx.functions.Func2

internal object TaskClearanceOrNewTasksFunc : Func2<Int, Int?, Boolean> {
    override fun call(queueSize: Int, meteredStatus: Int?): Boolean = queueSize <= 0 || meteredStatus == null || meteredStatus != 0
}
