/*
 * Mirrors DetailsRowView's actionIcon property onto the row's action ImageView, setting its
 * drawable and visibility each time a different value is stored.
 */
package com.jallevo.widget;

import android.graphics.drawable.Drawable;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ActionIconDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public ActionIconDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null drawable hides the view with INVISIBLE (4), not GONE, so the row keeps the action
        // icon's space; any drawable makes it VISIBLE (0).
        Drawable drawable2 = (Drawable) newValue;
        this.rowView.actionIconView.setImageDrawable(drawable2);
        this.rowView.actionIconView.setVisibility(drawable2 != null ? 0 : 4);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Equal values, including null replaced by null, are vetoed here, so afterChange runs only
        // on a real change.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
