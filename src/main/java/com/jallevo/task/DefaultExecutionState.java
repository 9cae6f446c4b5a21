/*
 * Immutable progress snapshot: three counters named count, intermittent and total, plus a Data
 * payload. equals accepts any ExecutionState with the same four values, so it can also match a
 * mutable state. hashCode uses only total and data. copy builds through ExecutionState.Companion,
 * and mutate builds a MutableExecutionState from these counters and data.mutate().
 */
package com.jallevo.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

class DefaultExecutionState implements ExecutionState {
    private final long count;
    private final long intermittent;
    private final long total;
    private final Data data;

    /**
     * Builds through ExecutionState.Companion, not through this class's constructor.
     */
    public ExecutionState copy(long count, long intermittent, long total, Data data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        return Companion.invoke(count, intermittent, total, data);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Compares against the ExecutionState interface, not this class, so a
            // DefaultMutableExecutionState with the same values compares equal.
            if (other instanceof ExecutionState) {
                if (this.getCount() != ((ExecutionState) other).getCount()) {
                    return false;
                }

                if (this.getIntermittent() != ((ExecutionState) other).getIntermittent()) {
                    return false;
                }

                if (this.getTotal() != ((ExecutionState) other).getTotal()) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.getData(), ((ExecutionState) other).getData())) {
                    return false;
                }

                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Leaves out count and intermittent. Equal states still get equal hashes, because equal
        // states share total and data.
        return Long.hashCode(this.getTotal()) * 31 + this.getData().hashCode();
    }

    public MutableExecutionState mutate() {
        // The three counters are copied by value into the new mutable state.
        return MutableExecutionState.Companion.invoke(this.getCount(), this.getIntermittent(), this.getTotal(), this.getData().mutate());
    }

    public String toString() {
        return "ExecutionState(count=" + this.getCount() + ", intermittent = " + this.getIntermittent() + ", total=" + this.getTotal() + ", data=" + this.getData() + ")";
    }

    public long getCount() {
        return this.count;
    }

    public long getIntermittent() {
        return this.intermittent;
    }

    public long getTotal() {
        return this.total;
    }

    public Data getData() {
        return this.data;
    }

    public DefaultExecutionState(long count, long intermittent, long total, Data data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
        this.count = count;
        this.intermittent = intermittent;
        this.total = total;
        this.data = data;
    }

    // Default-argument constructor: intermittent falls back to count.
    public DefaultExecutionState(long count, long intermittent, long total, Data data, int mask, DefaultConstructorMarker marker) {
        // Example: count 100 with mask bit 2 set gives intermittent 100, whatever intermittent
        // argument is passed.
        this(count, (mask & 2) != 0 ? count : intermittent, total, data);
    }
}
