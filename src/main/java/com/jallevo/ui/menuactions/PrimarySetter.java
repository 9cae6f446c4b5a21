package com.jallevo.ui.menuactions;

import androidx.fragment.app.Fragment;

import unnamed.eng;
import unnamed.pg6;
import unnamed.po7;

/**
 * Setter for the primary host property. The assigned value is ignored.
 */
public final class PrimarySetter implements pg6 {
    public final void invoke(Fragment $this$ViewScopedProperty, Object value) {
        po7.h($this$ViewScopedProperty, "$this$ViewScopedProperty");
    }

    @Override
    public Object invoke(Object fragment, Object value) {
        invoke((Fragment) fragment, value);
        return eng.a;
    }
}
