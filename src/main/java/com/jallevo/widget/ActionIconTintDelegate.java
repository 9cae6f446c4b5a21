/*
 * Mirrors DetailsRowView's actionIconTint property onto the action ImageView's image tint list
 * whenever a different ColorStateList is stored; a null list is passed straight through to the
 * view.
 */
package com.jallevo.widget;

import android.content.res.ColorStateList;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionIconTintDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public ActionIconTintDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        ColorStateList colorStateList2 = (ColorStateList) newValue;
        this.rowView.actionIconView.setImageTintList(colorStateList2);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Vetoing equal values means reassigning the same tint list does not reapply it to the
        // ImageView.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
