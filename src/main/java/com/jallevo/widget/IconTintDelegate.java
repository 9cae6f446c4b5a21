/*
 * Mirrors DetailsRowView's iconTint property onto the icon ImageView's image tint list each time a
 * different ColorStateList is stored; null is passed straight through.
 */
package com.jallevo.widget;

import android.content.res.ColorStateList;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IconTintDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public IconTintDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ColorStateList colorStateList2 = (ColorStateList) newValue;
        this.rowView.iconView.setImageTintList(colorStateList2);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returning false for an equal tint list stops afterChange, so reassigning the same list
        // does nothing.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
