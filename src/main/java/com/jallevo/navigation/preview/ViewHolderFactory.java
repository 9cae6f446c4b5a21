/*
 * Defines a factory that creates a RecyclerView.ViewHolder from a parent ViewGroup, a view type
 * and a LifecycleOwner. A singleton companion combines several such factories, keyed by view type,
 * into one CompositeViewHoldersFactory. It accepts either a map or pairs.
 */
package com.jallevo.navigation.preview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.lifecycle.LifecycleOwner;

public interface ViewHolderFactory<T extends RecyclerView.ViewHolder> {
   ViewHolderFactory.Companion Companion_2 = ViewHolderFactory.Companion.INSTANCE;

   T invoke(ViewGroup parent, int viewType, LifecycleOwner owner);

   final class Companion {
      static final ViewHolderFactory.Companion INSTANCE = new ViewHolderFactory.Companion();

      private Companion() {
      }

      public final <T extends RecyclerView.ViewHolder> ViewHolderFactory<T> of(Map<Integer, ? extends ViewHolderFactory<? extends T>> factories) {
         Intrinsics.checkNotNullParameter(factories, "factories");
         return new CompositeViewHoldersFactory<>(factories);
      }

      public final <T extends RecyclerView.ViewHolder> ViewHolderFactory<T> of(Pair<Integer, ? extends ViewHolderFactory<T>>... viewTypeToFactory) {
         Intrinsics.checkNotNullParameter(viewTypeToFactory, "viewTypeToFactory");
         // The pair array is copied and handed to mapOf, and the raw Map cast drops the generics.
         // If view types repeat, the later pair wins: pairs (1, a) and (1, b) keep b.
         return new CompositeViewHoldersFactory<>((Map) MapsKt.mapOf(Arrays.copyOf(viewTypeToFactory, viewTypeToFactory.length)));
      }
   }
}
