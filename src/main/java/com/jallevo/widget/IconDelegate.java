/*
 * Mirrors DetailsRowView's icon property onto the row's icon ImageView, setting the drawable and
 * visibility whenever a different drawable is stored.
 */
package com.jallevo.widget;

import android.graphics.drawable.Drawable;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IconDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public IconDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        Drawable drawable2 = (Drawable) newValue;
        this.rowView.iconView.setImageDrawable(drawable2);
        // A null drawable uses GONE (8), so the icon takes no space in the layout, unlike the
        // action icon, which stays INVISIBLE.
        this.rowView.iconView.setVisibility(drawable2 != null ? 0 : 8);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Equal values, null replaced by null included, are vetoed so the view is updated only on
        // a real change.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
