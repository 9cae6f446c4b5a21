/*
 * Backs SingleViewAdapter's visible flag and holds that adapter as its owner.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

// Notifies the adapter when its single item appears or disappears.
public final class VisibilityObserver extends ObservableProperty<Boolean> {
    final SingleViewAdapter this$0;

    public VisibilityObserver(Object initialValue, SingleViewAdapter singleViewAdapter) {
        super((Boolean) initialValue);
        this.this$0 = singleViewAdapter;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false vetoes the write, so afterChange runs only on a real change; without it,
        // setting false twice would report removal of an item that does not exist.
        return !Intrinsics.areEqual(oldValue, newValue);
    }

    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // true means the count went from 0 to 1, so position 0 is inserted; false means 1 to 0, so
        // it is removed.
        if (newValue.booleanValue()) {
            this.this$0.notifyItemInserted(0);
        } else {
            this.this$0.notifyItemRemoved(0);
        }
    }
}
