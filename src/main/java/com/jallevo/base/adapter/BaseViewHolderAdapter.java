/*
 * Adapts the view-holder pattern to a list BaseAdapter: getView and getDropDownView both hand off
 * to one ViewHolderAdapterBinder, built lazily around this adapter, while subclasses implement
 * onCreateViewHolder and onBindViewHolder.
 */
package com.jallevo.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public abstract class BaseViewHolderAdapter<VH extends ViewHolderAdapter.ViewHolder> extends BaseAdapter implements ViewHolderAdapter<VH> {
    public static final int $stable = 8;
    private final Lazy adapterBinder;

    public BaseViewHolderAdapter() {
        // Built on the first getValue call rather than in the constructor, so the binder is not
        // created until a row view is first requested.
        adapterBinder = LazyKt.lazy(() -> new ViewHolderAdapterBinder<>(BaseViewHolderAdapter.this));
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Drop-down rows go through the same binder path as getView, so no separate drop-down
        // layout or binding is used.
        return getAdapterBinder().getView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return getAdapterBinder().getView(position, convertView, viewGroup);
    }

    private ViewHolderAdapterBinder<VH> getAdapterBinder() {
        // The raw Lazy field needs this unchecked cast; the field only ever holds the binder
        // created in the constructor.
        return (ViewHolderAdapterBinder<VH>) adapterBinder.getValue();
    }
}
