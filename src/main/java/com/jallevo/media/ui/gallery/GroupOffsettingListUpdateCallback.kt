/*
 * Splits each insert, remove or change range, given in dataset positions, into one delegate call
 * per group, with positions translated into adapter positions through GroupOffsetHelper. A single
 * reusable PositionIterator drives this. start() records the range, then next() walks groups
 * upward for inserts and changes, and previous() walks downward for removals. Because removals go
 * downward, removing later runs first leaves the adapter positions of earlier runs unchanged. The
 * iterator keeps its state between calls, so one pass must finish before another starts.
 */
package com.jallevo.media.ui.gallery

import androidx.recyclerview.widget.ListUpdateCallback

private const val INVALID_INDEX = -1

internal class GroupOffsettingListUpdateCallback(
        private val delegate: ListUpdateCallback,
        groupOffsetHelper: GroupOffsetHelper) : ListUpdateCallback {

    /**
     * One iterator instance is reused for every callback, so each start() overwrites the state
     * left by the previous pass.
     */
    private val positionIterator: PositionIterator = PositionIterator(groupOffsetHelper)

    override fun onInserted(datasetPosition: Int, count: Int) {
        positionIterator.start(datasetPosition, count)

        while (positionIterator.next()) {
            delegate.onInserted(positionIterator.position(), positionIterator.count())
        }
    }

    override fun onRemoved(dataSetPosition: Int, count: Int) {
        positionIterator.start(dataSetPosition, count)

        while (positionIterator.previous()) {
            delegate.onRemoved(positionIterator.position(), positionIterator.count())
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Moves are not translated, so any move reported to this callback throws.
        throw UnsupportedOperationException()
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        positionIterator.start(position, count)

        while (positionIterator.next()) {
            delegate.onChanged(positionIterator.position(), positionIterator.count(), payload)
        }
    }

    private class PositionIterator(private val groupOffsetHelper: GroupOffsetHelper) {

        /**
         * The range last passed to start(); reset() sets the start back to INVALID_INDEX when a
         * pass runs out.
         */
        private var startDataSetPosition = 0
        private var totalCount = 0

        /**
         * The current run, as delegate count, first adapter position and group index; an
         * INVALID_INDEX group tells next() and previous() that the pass has not begun.
         */
        private var currentItemCount = 0
        private var currentOffsetPosition = 0
        private var currentGroupIndex = 0

        /**
         * Group and adapter position where the pass stops: the last item's for next(), the first
         * item's for previous().
         */
        private var endGroupIndex = 0
        private var endAdapterPosition = 0


        /**
         * Leaves the end fields alone, because the first next() or previous() computes them from
         * the helper.
         */
        internal fun start(datasetPosition: Int, count: Int) {
            this.startDataSetPosition = datasetPosition
            this.totalCount = count
            this.currentGroupIndex = INVALID_INDEX
            this.currentOffsetPosition = INVALID_INDEX
        }

        internal fun reset() {
            this.endGroupIndex = INVALID_INDEX
            this.startDataSetPosition = INVALID_INDEX
        }

        internal fun previous(): Boolean {
            // First call of a backward pass: begin at the group of the last item and stop at the
            // group of the first item.
            if (currentGroupIndex == INVALID_INDEX && startDataSetPosition != INVALID_INDEX) {
                val lastItemPosition = startDataSetPosition + totalCount - 1
                currentGroupIndex = groupOffsetHelper.getGroupIndex(lastItemPosition)

                endGroupIndex = groupOffsetHelper.getGroupIndex(startDataSetPosition)
                endAdapterPosition = groupOffsetHelper.getAdapterPosition(startDataSetPosition)
            } else {
                currentGroupIndex--
            }

            // Groups above the stopping group start one past their group start position. The min
            // caps the run at the last item's adapter position, so in the first group visited the
            // run ends at the last item rather than at the group end.
            if (currentGroupIndex > endGroupIndex) {
                currentOffsetPosition = groupOffsetHelper.getGroupStartPosition(currentGroupIndex) + 1
                currentItemCount = minOf(groupOffsetHelper.getGroupEndPosition(currentGroupIndex),
                        groupOffsetHelper.getAdapterPosition(startDataSetPosition + totalCount - 1)) - currentOffsetPosition + 1
            } else if (currentGroupIndex == endGroupIndex) {
                // In the stopping group, the run begins at the first item's own adapter position
                // rather than right after the group start.
                currentOffsetPosition = endAdapterPosition
                currentItemCount = minOf(groupOffsetHelper.getGroupEndPosition(endGroupIndex),
                        groupOffsetHelper.getAdapterPosition(startDataSetPosition + totalCount - 1)) - endAdapterPosition + 1
            } else {
                // A pass that gets here after reset() has already cleared the start throws;
                // otherwise reset() ends the pass.
                if (startDataSetPosition == INVALID_INDEX) {
                    throw IllegalStateException("start() not called.")
                } else {
                    reset()
                }
                return false
            }
            return true
        }

        internal fun next(): Boolean {
            // First call of a forward pass: the first run begins at the start item's own adapter
            // position, which may lie inside its group.
            if (currentGroupIndex == INVALID_INDEX && startDataSetPosition != INVALID_INDEX) {
                val lastItemPosition = startDataSetPosition + totalCount - 1
                currentGroupIndex = groupOffsetHelper.getGroupIndex(startDataSetPosition)

                endGroupIndex = groupOffsetHelper.getGroupIndex(lastItemPosition)
                endAdapterPosition = groupOffsetHelper.getAdapterPosition(lastItemPosition)
                currentOffsetPosition = groupOffsetHelper.getAdapterPosition(startDataSetPosition)
            } else {
                // Later calls move to the next group, and the pass ends once the index passes
                // endGroupIndex.
                currentGroupIndex++
                if (currentGroupIndex > endGroupIndex) {
                    if (startDataSetPosition == INVALID_INDEX) {
                        throw IllegalStateException("start() not called.")
                    } else {
                        reset()
                    }
                    return false
                }
                // Groups after the first begin one past their group start position, so that
                // position itself is never reported.
                currentOffsetPosition = groupOffsetHelper.getGroupStartPosition(currentGroupIndex) + 1
            }

            // Example: the start item is at adapter 3, the last item at adapter 6, group 0 ends at
            // 3 and group 1 starts at 4. The first call gives run (3, 3-3+1=1) and the second
            // gives (5, 6-5+1=2).
            currentItemCount = if (currentGroupIndex < endGroupIndex) {
                groupOffsetHelper.getGroupEndPosition(currentGroupIndex) - currentOffsetPosition + 1
            } else {
                endAdapterPosition - currentOffsetPosition + 1
            }

            return true
        }

        /**
         * Only meaningful after next() or previous() has returned true.
         */
        internal fun position(): Int {
            return currentOffsetPosition
        }

        internal fun count(): Int {
            return currentItemCount
        }
    }

}
