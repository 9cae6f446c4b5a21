/*
 * Mirrors DetailsRowView's iconTintMode property onto the icon ImageView's image tint mode
 * whenever a different PorterDuff.Mode is stored.
 */
package com.jallevo.widget;

import android.graphics.PorterDuff;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IconTintModeDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public IconTintModeDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        PorterDuff.Mode mode2 = (PorterDuff.Mode) newValue;
        this.rowView.iconView.setImageTintMode(mode2);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // An equal mode is vetoed, so only a different PorterDuff.Mode reaches the ImageView.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
