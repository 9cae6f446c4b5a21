package com.jallevo.autoupload

import com.jallevo.utils.now
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Contains the state of an operation that reports its progress.
 */
interface ProgressOperationState {

    /**
     * Total number of elements, or -1 if not known, or there is no fixed number.
     */
    val totalCount: Int

    /**
     * Current number of completed elements, -1 if not known or there is no fixed number.
     */
    val count: Int

    /**
     * The time operation processing was started.
     */
    val startTime: Long


    /**
     * progress caps at 0.99, so 10 of 10 gives 99 percent. An unknown total gives NaN, which
     * progressPercentage turns into 0. remainingTime scales elapsed time by the elements left: 20
     * elapsed for 4 of 10 gives 5 × 6 = 30.
     */
    companion object {

        /**
         * Returns progress between 0.00 - 0.99 or Float.NaN if [ProgressOperationState.totalCount] is less than 0.
         */
        val ProgressOperationState.progress: Float
            get() = if (totalCount >= 0) min(count.toFloat() / totalCount, 0.99f) else Float.NaN

        /**
         * Returns progress percentage as an Int between 0 - 99. Please consult [progress] for details on unknown totals.
         */
        val ProgressOperationState.progressPercentage: Int
            get() = (progress * 100).toInt()

        /**
         * Estimates the remaining time of this running operation. The precision of this value depends on the task
         * implementation.
         */
        val ProgressOperationState.remainingTime: Long
            get() = if (count > 0 && totalCount >= 0) ((now() - startTime).toDouble() / count * (totalCount - count)).roundToLong() else -1
    }
}
