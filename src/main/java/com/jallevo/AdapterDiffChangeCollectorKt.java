/*
 * Static entry points for the adapter-backed collector. One only wraps an adapter; the other
 * builds a collector for the adapter and registers it with an AsyncDiffer.
 */
package com.jallevo;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.utils.AsyncDiffer;
import com.jallevo.utils.DiffChangeCollector;

import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterDiffChangeCollectorKt {
    public static final DiffChangeCollector DiffChangeCollector(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        return new AdapterDiffChangeCollector(adapter);
    }

    public static final DisposableHandle subscribe(AsyncDiffer<?> differ, RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(differ, "<this>");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The new collector is not kept here. The handle that AsyncDiffer's subscribe returns is
        // the caller's only reference to this subscription.
        return AsyncDiffer.Companion.subscribe(differ, new AdapterDiffChangeCollector(adapter));
    }
}
