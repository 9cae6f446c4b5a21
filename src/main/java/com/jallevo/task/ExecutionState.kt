package com.jallevo.task

/**
 * count and intermittent are measured against total. UNKNOWN (-1) in any of them means the value
 * is not set.
 */
public interface ExecutionState {
    public val count: Long
    /**
     * Only intermittentProgressPercent and isCompleted read this; progress and progressPercent use
     * count.
     */
    public val intermittent: Long
    public val total: Long
    public val data: Data

    public fun copy(count: Long = this.count,
                    intermittent: Long = this.intermittent,
                    total: Long = this.total,
                    data: Data = this.data): ExecutionState

    public fun mutate(): MutableExecutionState

    /**
     * The percent helpers truncate, so 199 of 200 gives 99, not 100.
     */
    public companion object {
        /**
         * intermittent defaults to count, so ExecutionState(50, total = 200) gives 25 for both
         * percent helpers.
         */
        public operator fun invoke(count: Long = UNKNOWN, intermittent: Long = count, total: Long = UNKNOWN, data: Data = Data.Empty): ExecutionState {
            return DefaultExecutionState(count, intermittent, total, data)
        }

        /**
         * All values are UNKNOWN, so progress is NaN, both percents are -1 and isCompleted is
         * false.
         */
        public val EMPTY: ExecutionState = ExecutionState(UNKNOWN, UNKNOWN, UNKNOWN, Data.Empty)

        // Indicates that a progress value has not been set.
        public const val UNKNOWN: Long = -1

        /**
         * A value between `0.0` and `1.0` inclusive, indicating the ratio of the completed part of the job.
         * The value should not take into account the intermittent state.
         *
         * Use [Float.NaN] if this value is indeterminate.
         */
        public val ExecutionState.progress: Float
            get() = if (hasDeterminateProgress) count / total.toFloat() else Float.NaN

        /**
         * An integer number between `0` and `100`, indicating the ratio of the completed part of the job.
         * The value should not take into account the intermittent state.
         *
         * Use `-1` if this value is indeterminate.
         */
        public val ExecutionState.progressPercent: Int
            get() = if (hasDeterminateProgress) (count / total.toFloat() * 100f).toInt() else -1

        /**
         * Indicates whether both the [ExecutionState.total] and [ExecutionState.count] are properly initialized.
         */
        public val ExecutionState.hasDeterminateProgress: Boolean
            get() = total != ExecutionState.UNKNOWN && count != ExecutionState.UNKNOWN

        /**
         * An integer number between `0` and `100`, indicating the ratio of the completed part of the job.
         * The value should take into account the intermittent state.
         *
         * Use `-1` if this value is indeterminate.
         */
        public val ExecutionState.intermittentProgressPercent: Int
            get() = if (total != ExecutionState.UNKNOWN && intermittent != ExecutionState.UNKNOWN) (intermittent / total.toFloat() * 100f).toInt() else -1

        /**
         * Indicates whether the progress is determinate and the intermittent state has reached the total.
         */
        public val ExecutionState.isCompleted: Boolean
            get() = hasDeterminateProgress && intermittent == total
    }
}
