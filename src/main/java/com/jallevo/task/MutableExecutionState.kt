/*
 * Extends ExecutionState so its counters and data can change in place. The factory defaults
 * intermittent to count and starts with empty MutableData.
 */
package com.jallevo.task

import com.jallevo.task.MutableData.Companion.snapshot

interface MutableExecutionState : ExecutionState {
    override var count: Long
    override var intermittent: Long
    override var total: Long
    override val data: MutableData

    override fun copy(count: Long, intermittent: Long, total: Long, data: Data): MutableExecutionState

    companion object {
        operator fun invoke(
            count: Long,
            intermittent: Long = count,
            total: Long,
            data: MutableData = MutableData()
        ): MutableExecutionState = DefaultMutableExecutionState(count, intermittent, total, data)

        /**
         * Mutable data is snapshotted, so later edits to the source state do not show through. Any
         * other Data is reused as it is.
         */
        fun ExecutionState.snapshot(
            count: Long = this.count,
            intermittent: Long = this.intermittent,
            total: Long = this.total,
            data: Data = (this.data as? MutableData)?.snapshot() ?: this.data
        ): ExecutionState {
            return DefaultExecutionState(count, intermittent, total, data)
        }
    }
}
