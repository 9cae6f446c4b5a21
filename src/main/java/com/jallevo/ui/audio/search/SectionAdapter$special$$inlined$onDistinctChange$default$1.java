/*
 * Holds a boolean for a SectionAdapter and turns each real change into an item event at position
 * 0. True inserts the adapter's one item and false removes it. Writes that do not change the value
 * are rejected before afterChange runs.
 */
package com.jallevo.ui.audio.search;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SectionAdapter$special$$inlined$onDistinctChange$default$1 extends ObservableProperty {
    final SectionAdapter this$0;

    public SectionAdapter$special$$inlined$onDistinctChange$default$1(Object initialValue, SectionAdapter adapter) {
        super(initialValue);
        this.this$0 = adapter;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        if ((Boolean) newValue) {
            this.this$0.notifyItemInserted(0);
        } else {
            this.this$0.notifyItemRemoved(0);
        }
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false cancels the write, so setting true twice inserts only one item.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
