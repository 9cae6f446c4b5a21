package com.jallevo;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.utils.AsyncDiffer;
import com.jallevo.utils.DiffChangeCollector;

import unnamed.dn1;
import unnamed.l03;

public final class AdapterDiffChangeCollectorKt {
    /**
     * Returns a new collector for each call, bound to the given adapter.
     */
    public static final DiffChangeCollector DiffChangeCollector(RecyclerView.h<?> adapter) {
        l03.g(adapter, "adapter");
        return new AdapterDiffChangeCollector(adapter);
    }

    /**
     * Each call wraps the adapter in a fresh collector before subscribing it to the differ.
     */
    public static final dn1 subscribe(AsyncDiffer<?> differ, RecyclerView.h<?> adapter) {
        l03.g(differ, "<this>");
        l03.g(adapter, "adapter");
        return AsyncDiffer.Companion_2.subscribe(differ, new AdapterDiffChangeCollector(adapter));
    }
}
