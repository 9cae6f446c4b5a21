package com.jallevo.view;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevo.utils.AsyncDiffer;
import com.jallevo.utils.DiffChangeCollector;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DisposableHandle;

public final class AdapterDiffChangeCollectorKt {
   /**
    * Lets any RecyclerView adapter receive diff changes as notify calls.
    */
   public static final DiffChangeCollector DiffChangeCollector(RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return new AdapterDiffChangeCollector(adapter);
   }

   /**
    * Each call wraps the adapter in a new collector. The returned DisposableHandle is whatever AsyncDiffer's
    * subscribe gives back.
    */
   public static final DisposableHandle subscribe(AsyncDiffer<?> differ, RecyclerView.Adapter<?> adapter) {
      Intrinsics.checkNotNullParameter(differ, "<this>");
      Intrinsics.checkNotNullParameter(adapter, "adapter");
      return AsyncDiffer.Companion.subscribe(differ, new AdapterDiffChangeCollector(adapter));
   }
}
