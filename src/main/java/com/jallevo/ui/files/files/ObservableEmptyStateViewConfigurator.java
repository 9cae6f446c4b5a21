/*
 * An observable property delegate that holds the EmptyStateAdapter's configurator. A new value is
 * stored only if it differs from the old one by equals, with two nulls counted as equal. Each
 * stored change calls notifyDataSetChanged on the owning adapter.
 */
package com.jallevo.ui.files.files;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class ObservableEmptyStateViewConfigurator extends ObservableProperty {
    final EmptyStateAdapter adapter;

    public ObservableEmptyStateViewConfigurator(Object initialValue, EmptyStateAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    // Only distinct values are accepted
    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false discards the new value and skips afterChange, so setting an equal value
        // causes no refresh.
        return !Intrinsics.areEqual(oldValue, newValue);
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        this.adapter.notifyDataSetChanged();
    }
}
