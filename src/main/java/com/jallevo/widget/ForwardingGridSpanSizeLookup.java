/*
 * A GridLayoutManager.SpanSizeLookup that forwards every overridden call to a replaceable
 * delegate. This covers span sizes, indices, cache switches and cache invalidation. A subclass can
 * override single methods and still inherit the delegate's behaviour for the rest.
 */
package com.jallevo.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public class ForwardingGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static final int $stable = 8;
    /**
     * Must not be null. The constructor and setDelegate both check this.
     */
    private GridLayoutManager.SpanSizeLookup delegate;

    public ForwardingGridSpanSizeLookup(GridLayoutManager.SpanSizeLookup delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final GridLayoutManager.SpanSizeLookup getDelegate() {
        return this.delegate;
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        return this.delegate.getSpanGroupIndex(adapterPosition, spanCount);
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        return this.delegate.getSpanIndex(adapterPosition, spanCount);
    }

    @Override
    public int getSpanSize(int position) {
        return this.delegate.getSpanSize(position);
    }

    @Override
    public void invalidateSpanGroupIndexCache() {
        this.delegate.invalidateSpanGroupIndexCache();
    }

    @Override
    public void invalidateSpanIndexCache() {
        this.delegate.invalidateSpanIndexCache();
    }

    @Override
    public boolean isSpanGroupIndexCacheEnabled() {
        return this.delegate.isSpanGroupIndexCacheEnabled();
    }

    @Override
    public boolean isSpanIndexCacheEnabled() {
        return this.delegate.isSpanIndexCacheEnabled();
    }

    /**
     * Only the reference is swapped. Cache settings and invalidations reach whichever delegate is
     * current at the time of each call.
     */
    public final void setDelegate(GridLayoutManager.SpanSizeLookup delegate) {
        Intrinsics.checkNotNullParameter(delegate, "<set-?>");
        this.delegate = delegate;
    }

    @Override
    public void setSpanGroupIndexCacheEnabled(boolean cacheGroupIndices) {
        this.delegate.setSpanGroupIndexCacheEnabled(cacheGroupIndices);
    }

    @Override
    public void setSpanIndexCacheEnabled(boolean cacheSpanIndices) {
        this.delegate.setSpanIndexCacheEnabled(cacheSpanIndices);
    }
}
