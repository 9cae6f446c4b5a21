package com.jallevo.ui.audio.search;

import unnamed.f0b;
import unnamed.po7;
import unnamed.zw7;

public final class SectionAdapter$special$$inlined$onDistinctChange$default$1 extends f0b {
    final SectionAdapter this$0;

    public SectionAdapter$special$$inlined$onDistinctChange$default$1(Object initialValue, SectionAdapter adapter) {
        this.this$0 = adapter;
        super(initialValue);
    }

    @Override
    public void afterChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        // The value is known to have changed here, so true means the header just appeared and
        // false means it just went away.
        if ((Boolean) newValue) {
            this.this$0.notifyItemInserted(0);
        } else {
            this.this$0.notifyItemRemoved(0);
        }
    }

    @Override
    public boolean beforeChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        // Allows the change only when the value differs, so repeated identical writes send no
        // notifications.
        return !po7.c(oldValue, newValue);
    }
}
