/*
 * Contract for creating RecyclerView view holders by view type. Its companion builds a composite
 * factory from per-view-type factories, given either as a map or as pairs.
 */
package com.jallevo.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import androidx.lifecycle.LifecycleOwner;

public interface ViewHolderFactory<VH extends RecyclerView.ViewHolder> {
    final class Companion {

        static final Companion $$INSTANCE = new Companion();

        public final <VH extends RecyclerView.ViewHolder> ViewHolderFactory<VH> of(Map<Integer, ? extends ViewHolderFactory<? extends VH>> factories) {
            Intrinsics.checkNotNullParameter(factories, "factories");
            // The map is handed over as given; dispatching by view type is left to
            // CompositeViewHoldersFactory.
            return new CompositeViewHoldersFactory<>(factories);
        }

        public final <VH extends RecyclerView.ViewHolder> ViewHolderFactory<VH> of(Pair<Integer, ? extends ViewHolderFactory<VH>>... viewTypeToFactory) {
            Intrinsics.checkNotNullParameter(viewTypeToFactory, "viewTypeToFactory");
            // The pairs are copied into a map with mapOf, so a repeated view type keeps only its
            // last factory.
            return new CompositeViewHoldersFactory<>(MapsKt.<Integer, ViewHolderFactory<VH>>mapOf(Arrays.copyOf(viewTypeToFactory, viewTypeToFactory.length)));
        }

        private Companion() {}
    }


    /**
     * Builds a holder for viewType inside parent, with host as the lifecycle owner passed along to
     * the holder.
     */
    VH invoke(ViewGroup parent, int viewType, LifecycleOwner host);

    /**
     * Singleton companion, reachable as ViewHolderFactory.Companion for static-style calls to of.
     */
    ViewHolderFactory.Companion Companion = ViewHolderFactory.Companion.$$INSTANCE;
    
}
