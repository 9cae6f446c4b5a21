/*
 * Implements GroupOffsetHelper by forwarding every call to a delegate that can be replaced. Code
 * that holds this wrapper sees the new delegate's group and position answers after delegate(...)
 * swaps it, with no need to rewire anything. There is no state beyond the delegate reference.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.Intrinsics;

public class ForwardingGroupOffsetHelper implements GroupOffsetHelper {
    /**
     * Not final, so delegate(...) can replace it. The constructor and delegate(...) both reject
     * null, so it is never null.
     */
    private GroupOffsetHelper delegate;

    @Override
    public int getDatasetPosition(int i, int position) {
        return this.delegate.getDatasetPosition(i, position);
    }

    @Override
    public boolean isHeader(int i) {
        return this.delegate.isHeader(i);
    }

    @Override
    public int getDatasetPosition(int i) {
        return this.delegate.getDatasetPosition(i);
    }

    @Override
    public boolean isHeader(int i, int position) {
        return this.delegate.isHeader(i, position);
    }

    @Override
    public int determineGroupIndex(int i) {
        return this.delegate.determineGroupIndex(i);
    }

    @Override
    public int getAdapterItemCount() {
        return this.delegate.getAdapterItemCount();
    }

    @Override
    public int getAdapterPosition(int i) {
        return this.delegate.getAdapterPosition(i);
    }

    /**
     * Returns the current target, which can differ between calls if delegate(...) has run in
     * between.
     */
    public final GroupOffsetHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public int getGroupCount() {
        return this.delegate.getGroupCount();
    }

    @Override
    public int getGroupEndPosition(int i) {
        return this.delegate.getGroupEndPosition(i);
    }

    @Override
    public int getGroupIndex(int i) {
        return this.delegate.getGroupIndex(i);
    }

    @Override
    public int getGroupStartPosition(int i) {
        return this.delegate.getGroupStartPosition(i);
    }

    @Override
    public boolean getHasGroups() {
        return this.delegate.getHasGroups();
    }

    public ForwardingGroupOffsetHelper(GroupOffsetHelper delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    /**
     * Values read from the old delegate before the swap, such as cached positions or counts, are
     * not updated and may not match the new one.
     */
    public final void delegate(GroupOffsetHelper delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
