package com.jallevo.ui.selection;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable delegate for the helper's close click listener, which is forwarded
 * to the menu view on every change.
 */
public final class MediaBottomMenuViewHelper$special$$inlined$onChange$default$2 extends ObservableProperty {
    final MediaBottomMenuViewHelper helper;

    /**
     * @param initialValue The initial value of the property.
     * @param helper       The helper that owns the property.
     */
    public MediaBottomMenuViewHelper$special$$inlined$onChange$default$2(Object initialValue, MediaBottomMenuViewHelper helper) {
        super(initialValue);
        this.helper = helper;
    }

    /**
     * Called after the property value has changed.
     *
     * @param property The property object.
     * @param oldValue The old property value.
     * @param newValue The new property value.
     */
    @Override
    public void afterChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        View.OnClickListener listener = (View.OnClickListener) newValue;
        // Every set is forwarded, including null and repeats of the same listener, because nothing
        // compares the old and new values.
        helper.menuView.setOnCloseClickListener(listener);
    }

    /**
     * Called before the property value changes; every change is approved.
     */
    @Override
    public boolean beforeChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        return true;
    }
}
