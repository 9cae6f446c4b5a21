/*
 * Mirrors DetailsRowView's title property onto the title TextView, setting the text and showing or
 * removing the view whenever a different value is stored.
 */
package com.jallevo.widget;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TitleDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public TitleDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        CharSequence charSequence2 = (CharSequence) newValue;
        this.rowView.titleView.setText(charSequence2);
        // Only null gives GONE (8); an empty CharSequence still leaves the title view VISIBLE.
        this.rowView.titleView.setVisibility(charSequence2 != null ? 0 : 8);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Vetoing equal values, including null replaced by null, means afterChange and its
        // visibility update run only on a real change.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
