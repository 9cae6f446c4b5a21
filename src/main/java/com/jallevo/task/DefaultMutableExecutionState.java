/*
 * Mutable counterpart of the execution state. Its volatile counters let an update written on one
 * thread be seen by readers on other threads. Equality and hashing follow the same rules as the
 * immutable state, so the two can compare equal. mutate returns this same object, and copy returns
 * a new state holding data.mutate() of the given data.
 */
package com.jallevo.task;

import kotlin.jvm.internal.Intrinsics;

final class DefaultMutableExecutionState implements MutableExecutionState {
    /**
     * volatile makes each field's latest write visible across threads, but reads of two fields are
     * not atomic together. A reader may see a new count with an old total.
     */
    private volatile long count;
    private volatile long intermittent;
    private volatile long total;
    /**
     * Only the reference is final; the MutableData contents can still change.
     */
    private final MutableData data;

    /**
     * Returns a new state and leaves this one unchanged.
     */
    public DefaultMutableExecutionState copy(long count, long intermittent, long total, Data data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }

        return new DefaultMutableExecutionState(count, intermittent, total, data.mutate());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Matches any ExecutionState, so this object can equal an immutable snapshot with the
            // same values.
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
        // Uses total and data but not count, so setCount keeps the hash the same. setTotal or a
        // change to data changes it, which matters while the object sits in a hash-based
        // collection.
        return Long.hashCode(this.getTotal()) * 31 + this.getData().hashCode();
    }

    public DefaultMutableExecutionState mutate() {
        // Returns itself, not a copy, so changes made through the result also change this state.
        return this;
    }

    public String toString() {
        return "MutableExecutionState(count=" + this.getCount() + ", intermittent = " + this.getIntermittent() + ", total=" + this.getTotal() + ", data=" + this.getData() + ")";
    }

    public long getCount() {
        return this.count;
    }

    public long getIntermittent() {
        return this.intermittent;
    }

    public void setCount(long value) {
        this.count = value;
    }

    public void setIntermittent(long value) {
        this.intermittent = value;
    }

    public long getTotal() {
        return this.total;
    }

    public void setTotal(long value) {
        this.total = value;
    }

    public MutableData getData() {
        return this.data;
    }

    public DefaultMutableExecutionState(long count, long intermittent, long total, MutableData data) {
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
        }
        this.count = count;
        this.intermittent = intermittent;
        this.total = total;
        this.data = data;
    }
}
