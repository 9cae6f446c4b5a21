/*
 * Tears down a filter strip once invoked. It clears the RecyclerView's adapter and detaches the
 * fragment's item touch helper. The Throwable cause is accepted but not used, so cleanup runs the
 * same whether it is null or an error.
 */
package com.jallevo.navigation.search;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class StripCleanupCallback extends Lambda implements Function1 {
    final RecyclerView searchFiltersStrip;

    final SearchFiltersStripFragment fragment;

    public void invoke(Throwable cause) {
        this.searchFiltersStrip.setAdapter(null);
        this.fragment.itemTouchHelper.attachToRecyclerView(null);
    }

    public StripCleanupCallback(RecyclerView recyclerView, SearchFiltersStripFragment searchFiltersStripFragment) {
        super(1);
        this.searchFiltersStrip = recyclerView;
        this.fragment = searchFiltersStripFragment;
    }

    /**
     * Generic Function1 entry point: it casts the argument to Throwable, runs the cleanup and
     * returns Unit.
     */
    @Override
    @Nullable
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
