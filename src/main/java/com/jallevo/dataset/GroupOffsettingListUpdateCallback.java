package com.jallevo.dataset;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Turns data set ranges into adapter ranges that leave out each group's start slot, making one
 * delegate call per group the range touches.
 */
public final class GroupOffsettingListUpdateCallback implements ListUpdateCallback {
    private final ListUpdateCallback delegate;
    private final PositionIterator positionIterator;

    public GroupOffsettingListUpdateCallback(ListUpdateCallback delegate, GroupOffsetHelper groupOffsetHelper) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(groupOffsetHelper, "groupOffsetHelper");
        this.delegate = delegate;
        this.positionIterator = new PositionIterator(groupOffsetHelper);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        this.positionIterator.start(position, count);
        while (this.positionIterator.next()) {
            this.delegate.onChanged(this.positionIterator.position(), this.positionIterator.count(), payload);
        }
    }

    @Override
    public void onInserted(int position, int count) {
        this.positionIterator.start(position, count);
        while (this.positionIterator.next()) {
            this.delegate.onInserted(this.positionIterator.position(), this.positionIterator.count());
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Any reported move throws, so the source of updates must not report moves.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRemoved(int position, int count) {
        this.positionIterator.start(position, count);
        // Removals walk from the last group back to the first, so ranges still to be removed keep
        // their adapter positions while later ones go.
        while (this.positionIterator.previous()) {
            this.delegate.onRemoved(this.positionIterator.position(), this.positionIterator.count());
        }
    }

    /**
     * Splits a range of data set positions into adapter ranges, one per group,
     * walking forwards with {@link #next()} or backwards with {@link #previous()}.
     */
    public static final class PositionIterator {
        private int currentGroupIndex;
        private int currentItemCount;
        private int currentOffsetPosition;
        private int endAdapterPosition;
        private int endGroupIndex;
        private int startDataSetPosition;
        private int totalCount;
        private final GroupOffsetHelper groupOffsetHelper;

        public PositionIterator(GroupOffsetHelper groupOffsetHelper) {
            Intrinsics.checkNotNullParameter(groupOffsetHelper, "groupOffsetHelper");
            this.groupOffsetHelper = groupOffsetHelper;
        }

        public final int count() {
            return this.currentItemCount;
        }

        public final boolean next() {
            // First step after start(): resolves the groups and adapter positions of the range's
            // first and last items.
            if (this.currentGroupIndex == -1 && this.startDataSetPosition != -1) {
                int i = (this.startDataSetPosition + this.totalCount) - 1;
                this.currentGroupIndex = this.groupOffsetHelper.getGroupIndex(this.startDataSetPosition);
                this.endGroupIndex = this.groupOffsetHelper.getGroupIndex(i);
                this.endAdapterPosition = this.groupOffsetHelper.getAdapterPosition(i);
                this.currentOffsetPosition = this.groupOffsetHelper.getAdapterPosition(this.startDataSetPosition);
            } else {
                this.currentGroupIndex++;
                if (this.currentGroupIndex > this.endGroupIndex) {
                    if (this.startDataSetPosition != -1) {
                        reset();
                        return false;
                    }
                    // Calling next() again after it has returned false lands here, because reset()
                    // clears the start. Call start() first.
                    throw new IllegalStateException("start() not called.");
                }
                // The +1 skips the slot at the group's start position.
                this.currentOffsetPosition = 1 + this.groupOffsetHelper.getGroupStartPosition(this.currentGroupIndex);
            }
            // The count runs to the group's end, or to the range end in the last group. Example:
            // offset 6 and end 9 give 1 + 9 - 6 = 4 items.
            this.currentItemCount = 1 + (this.currentGroupIndex < this.endGroupIndex ? this.groupOffsetHelper.getGroupEndPosition(this.currentGroupIndex) : this.endAdapterPosition) + (this.currentOffsetPosition * (-1));
            return true;
        }

        public final int position() {
            return this.currentOffsetPosition;
        }

        /**
         * Walks from the range's last group back to its first. Here endGroupIndex and
         * endAdapterPosition describe the range's first item.
         */
        public final boolean previous() {
            if (this.currentGroupIndex == -1 && this.startDataSetPosition != -1) {
                int i = (this.startDataSetPosition + this.totalCount) - 1;
                this.currentGroupIndex = this.groupOffsetHelper.getGroupIndex(i);
                this.endGroupIndex = this.groupOffsetHelper.getGroupIndex(this.startDataSetPosition);
                this.endAdapterPosition = this.groupOffsetHelper.getAdapterPosition(this.startDataSetPosition);
            } else {
                this.currentGroupIndex--;
            }
            int groupIndex = this.currentGroupIndex;
            if (groupIndex > this.endGroupIndex) {
                this.currentOffsetPosition = this.groupOffsetHelper.getGroupStartPosition(groupIndex) + 1;
                this.currentItemCount = (Math.min(this.groupOffsetHelper.getGroupEndPosition(this.currentGroupIndex), this.groupOffsetHelper.getAdapterPosition((this.startDataSetPosition + this.totalCount) - 1)) - this.currentOffsetPosition) + 1;
                return true;
            } else if (groupIndex == this.endGroupIndex) {
                this.currentOffsetPosition = this.endAdapterPosition;
                this.currentItemCount = (Math.min(this.groupOffsetHelper.getGroupEndPosition(this.endGroupIndex), this.groupOffsetHelper.getAdapterPosition((this.startDataSetPosition + this.totalCount) - 1)) - this.endAdapterPosition) + 1;
                return true;
            } else if (this.startDataSetPosition != -1) {
                reset();
                return false;
            } else {
                throw new IllegalStateException("start() not called.");
            }
        }

        /**
         * Marks the walk finished. A further next() or previous() throws until start() is called.
         */
        public final void reset() {
            this.endGroupIndex = -1;
            this.startDataSetPosition = -1;
        }

        /**
         * Must be called before each walk. With totalCount 0 the computed end index is
         * startDataSetPosition - 1, which lies before the start.
         */
        public final void start(int startDataSetPosition, int totalCount) {
            this.startDataSetPosition = startDataSetPosition;
            this.totalCount = totalCount;
            this.currentGroupIndex = -1;
            this.currentOffsetPosition = -1;
        }
    }
}
