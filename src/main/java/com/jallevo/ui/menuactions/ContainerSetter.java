package com.jallevo.ui.menuactions;

import android.view.View;

import androidx.fragment.app.Fragment;

import unnamed.eng;
import unnamed.pg6;
import unnamed.po7;

/**
 * Setter for the container property. The assigned value is cast and has no further effect.
 */
public final class ContainerSetter implements pg6 {
    @Override
    public Object invoke(Object fragment, Object value) {
        invoke((Fragment) fragment, value);
        return eng.a;
    }

    public final void invoke(Fragment $this$ViewScopedProperty, Object value) {
        po7.h($this$ViewScopedProperty, "$this$ViewScopedProperty");
        View view = (View)value;
    }
}
