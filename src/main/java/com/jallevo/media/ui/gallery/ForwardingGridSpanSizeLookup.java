/*
 * Forwards every SpanSizeLookup call, including the span-index and span-group-index cache
 * settings, to a delegate that setDelegate can swap. A GridLayoutManager can therefore keep this
 * one instance while the span rules behind it change.
 */
package com.jallevo.media.ui.gallery;

import androidx.recyclerview.widget.GridLayoutManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class ForwardingGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public static final int $stable = 8;
    @NotNull
    private GridLayoutManager.SpanSizeLookup delegate;

    public ForwardingGridSpanSizeLookup(@NotNull GridLayoutManager.SpanSizeLookup delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @NotNull
    public final GridLayoutManager.SpanSizeLookup getDelegate() {
        return this.delegate;
    }

    /**
     * After a swap, all later calls, including the cache queries, go to the new delegate; the old
     * delegate's cache settings do not carry over.
     */
    public final void setDelegate(@NotNull GridLayoutManager.SpanSizeLookup delegate) {
        Intrinsics.checkNotNullParameter(delegate, "<set-?>");
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int adapterPos) {
        return this.delegate.getSpanSize(adapterPos);
    }

    @Override
    public int getSpanGroupIndex(int adapterPosition, int spanCount) {
        return this.delegate.getSpanGroupIndex(adapterPosition, spanCount);
    }

    /**
     * Invalidation and the cache flags act on the delegate's caches, not on any state held by this
     * wrapper.
     */
    @Override
    public void invalidateSpanGroupIndexCache() {
        this.delegate.invalidateSpanGroupIndexCache();
    }

    @Override
    public void setSpanGroupIndexCacheEnabled(boolean enabled) {
        this.delegate.setSpanGroupIndexCacheEnabled(enabled);
    }

    @Override
    public boolean isSpanGroupIndexCacheEnabled() {
        return this.delegate.isSpanGroupIndexCacheEnabled();
    }

    @Override
    public int getSpanIndex(int adapterPosition, int spanCount) {
        return this.delegate.getSpanIndex(adapterPosition, spanCount);
    }

    @Override
    public void invalidateSpanIndexCache() {
        this.delegate.invalidateSpanIndexCache();
    }

    @Override
    public void setSpanIndexCacheEnabled(boolean enabled) {
        this.delegate.setSpanIndexCacheEnabled(enabled);
    }

    @Override
    public boolean isSpanIndexCacheEnabled() {
        return this.delegate.isSpanIndexCacheEnabled();
    }
}
