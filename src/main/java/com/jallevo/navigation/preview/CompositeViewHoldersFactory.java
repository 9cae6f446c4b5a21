/*
 * Picks the view-holder factory by view type from a map of per-type factories. invoke looks up the
 * factory registered for the requested type and passes the parent, type and lifecycle owner on
 * unchanged.
 */
package com.jallevo.navigation.preview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

final class CompositeViewHoldersFactory<VH extends RecyclerView.ViewHolder> implements ViewHolderFactory<VH> {
    private final Map<Integer, ViewHolderFactory<? extends VH>> factories;

    public CompositeViewHoldersFactory(Map<Integer, ? extends ViewHolderFactory<? extends VH>> factories) {
        Intrinsics.checkNotNullParameter(factories, "factories");
        // The unchecked cast only widens the map's generic type. The same map object is kept, not
        // copied.
        this.factories = (Map<Integer, ViewHolderFactory<? extends VH>>) (Map) factories;
    }

    @Override
    public VH invoke(ViewGroup parent, int viewType, LifecycleOwner lifecycleOwner) {
        VH invoke;
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        ViewHolderFactory<? extends VH> viewHolderFactory = this.factories.get(Integer.valueOf(viewType));
        // A type with no registered factory, or a factory that returns null, ends in
        // IllegalArgumentException naming the view type.
        if (viewHolderFactory != null && (invoke = viewHolderFactory.invoke(parent, viewType, lifecycleOwner)) != null) {
            return invoke;
        }
        throw new IllegalArgumentException("Unknown viewType=" + viewType + '.');
    }
}
