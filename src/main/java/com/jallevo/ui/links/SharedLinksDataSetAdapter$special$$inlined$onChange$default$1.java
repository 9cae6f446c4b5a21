/*
 * Backs the adapter's link selection property and passes every assignment on to the adapter. Each
 * set first runs beforeChange, which always accepts, then stores the value and calls afterChange
 * with the old and new selections, so the adapter can move its state listener from one selection
 * to the other.
 */
package com.jallevo.ui.links;

import com.jallevo.ui.selection.Selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

public final class SharedLinksDataSetAdapter$special$$inlined$onChange$default$1 extends ObservableProperty {
    final SharedLinksDataSetAdapter adapter;

    public SharedLinksDataSetAdapter$special$$inlined$onChange$default$1(Object initialValue, SharedLinksDataSetAdapter adapter) {
        super(initialValue);
        this.adapter = adapter;
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Always true, so no assignment is rejected, even a null one or a repeat of the current
        // selection.
        return true;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Selection newSelection = (Selection) newValue;
        Selection oldSelection = (Selection) oldValue;
        // Runs after the new value is stored, so a getLinkSelection call made inside
        // onSelectionChanged already sees the new selection.
        this.adapter.onSelectionChanged(oldSelection, newSelection);
    }
}
