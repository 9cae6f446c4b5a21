/*
 * Creates RecyclerView view holders by looking up a ViewHolderFactory keyed by viewType and
 * delegating to it. An unknown viewType or a null result ends in an IllegalArgumentException.
 */
package com.jallevo.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

final class CompositeViewHoldersFactory<VH extends RecyclerView.ViewHolder> implements ViewHolderFactory<VH> {
    private final Map<Integer, ViewHolderFactory<? extends VH>> factories;

    public CompositeViewHoldersFactory(Map<Integer, ? extends ViewHolderFactory<? extends VH>> map) {
        Intrinsics.checkNotNullParameter(map, "factories");
        // The unchecked cast only changes the declared value type. The caller's map reference is
        // kept as is, so later changes the caller makes to it are seen here.
        this.factories = (Map<Integer, ViewHolderFactory<? extends VH>>) (Map) map;
    }

    @Override
    public VH invoke(ViewGroup viewGroup, int i, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // For example, viewType 3 with no key 3 gives a null factory, and so does a factory that
        // returns null. Both reach the throw below.
        ViewHolderFactory viewHolderFactory = (ViewHolderFactory) this.factories.get(Integer.valueOf(i));
        RecyclerView.ViewHolder viewHolder = viewHolderFactory != null ? viewHolderFactory.invoke(viewGroup, i, lifecycleOwner) : null;
        if (viewHolder != null) {
            return (VH) viewHolder;
        }
        throw new IllegalArgumentException("Unknown viewType=" + i + ".");
    }
}
