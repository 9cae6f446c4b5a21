/*
 * Fixed closed range 100..Integer.MAX_VALUE, passed to WorkManager as its JobScheduler job id
 * range; every member forwards to one IntRange.
 */
package com.jallevo.utils;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;

public final class WorkManagerJobIdRange implements ClosedRange {
    public static final WorkManagerJobIdRange INSTANCE = new WorkManagerJobIdRange();
    private final IntRange delegate = new IntRange(100, Integer.MAX_VALUE);

    private WorkManagerJobIdRange() {
    }

    public boolean contains(int i) {
        return delegate.contains(i);
    }

    @Override
    public Integer getEndInclusive() {
        return delegate.getEndInclusive();
    }

    @Override
    public Integer getStart() {
        return delegate.getStart();
    }

    @Override
    public boolean contains(Comparable comparable) {
        // A value that is not a Number throws ClassCastException. For example, contains(99) is
        // false and contains(100) is true.
        return contains(((Number) comparable).intValue());
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }
}
