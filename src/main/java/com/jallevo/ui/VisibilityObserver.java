package com.jallevo.ui;

import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.ObservableProperty;

// Notifies the adapter when its single item appears or disappears.
public final class VisibilityObserver extends ObservableProperty<Boolean> {
    final SingleViewAdapter this$0;

    public VisibilityObserver(Object obj, SingleViewAdapter singleViewAdapter) {
        super((Boolean) obj);
        this.this$0 = singleViewAdapter;
    }

    @Override
    public boolean beforeChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.h(property, "property");
        return !Intrinsics.c(oldValue, newValue);
    }

    @Override
    public void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.h(property, "property");
        if (newValue.booleanValue()) {
            this.this$0.notifyItemInserted(0);
        } else {
            this.this$0.notifyItemRemoved(0);
        }
    }
}
