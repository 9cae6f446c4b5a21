package com.jallevo.navigation.search;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

/**
 * Releases the strip when the view's lifecycle scope completes. The cause is ignored, so normal
 * and failed completion clean up the same way.
 */
final class StripCleanupCallback extends m93 implements mi2 {
    final RecyclerView searchFiltersStrip;

    final SearchFiltersStripFragment fragment;

    public void invoke(Throwable cause) {
        this.searchFiltersStrip.setAdapter(null);
        this.fragment.itemTouchHelper.g(null);
    }

    public StripCleanupCallback(RecyclerView recyclerView, SearchFiltersStripFragment searchFiltersStripFragment) {
        super(1);
        this.searchFiltersStrip = recyclerView;
        this.fragment = searchFiltersStripFragment;
    }

    @Override
    @Nullable
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return z27.a;
    }
}
