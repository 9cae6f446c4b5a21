/*
 * Tracks progress for an operation: a fixed start time plus a running count and a total, each held
 * in an AtomicInteger so that updates from several threads are not lost. addProgress returns the
 * same object for chaining. A total of -1 is what the default-argument constructor supplies when
 * no total is given.
 */
package com.jallevo.autoupload;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MutableProgressOperationState implements ProgressOperationState {
    private final long startTime;
    private final AtomicInteger _count;
    private final AtomicInteger _totalCount;

    public MutableProgressOperationState(long startTime, int count, int totalCount) {
        this.startTime = startTime;
        _count = new AtomicInteger(count);
        _totalCount = new AtomicInteger(totalCount);
    }

    // Default-argument bridge: mask bit 2 selects count = 0, bit 4 selects totalCount = -1.
    public MutableProgressOperationState(long startTime, int count, int totalCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 6 with (t, 9, 9) builds (t, 0, -1), while mask 4 keeps the count at 9 and
        // sets the total to -1.
        this(startTime, (mask & 2) != 0 ? 0 : count, (mask & 4) != 0 ? -1 : totalCount);
    }

    /**
     * Uses addAndGet, so concurrent deltas all land. A negative delta subtracts, and the count is
     * not bounded by the total.
     */
    public final MutableProgressOperationState addProgress(int count) {
        this._count.addAndGet(count);
        return this;
    }

    @Override
    public int getCount() {
        return _count.get();
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public int getTotalCount() {
        return _totalCount.get();
    }

    /**
     * Replaces the total outright, even one that is below the current count; the count itself is
     * unchanged.
     */
    public void setTotalCount(int totalCount) {
        this._totalCount.set(totalCount);
    }

}
