/*
 * Mirrors DetailsRowView's actionIconTintMode property onto the action ImageView's image tint mode
 * each time a different PorterDuff.Mode is stored.
 */
package com.jallevo.widget;

import android.graphics.PorterDuff;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionIconTintModeDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public ActionIconTintModeDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        PorterDuff.Mode mode2 = (PorterDuff.Mode) newValue;
        this.rowView.actionIconView.setImageTintMode(mode2);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Returns false for an equal mode, so setting the current mode again leaves the ImageView
        // untouched.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
