/*
 * Mirrors DetailsRowView's subtitle property onto the subtitle TextView, setting the text and
 * showing or removing the view whenever a different value is stored.
 */
package com.jallevo.widget;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SubtitleDelegate extends ObservableProperty {
    final DetailsRowView rowView;

    public SubtitleDelegate(Object initialValue, DetailsRowView detailsRowView) {
        super(initialValue);
        this.rowView = detailsRowView;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        CharSequence charSequence2 = (CharSequence) newValue;
        this.rowView.subtitleView.setText(charSequence2);
        // Only null gives GONE; an empty CharSequence still leaves the view VISIBLE.
        this.rowView.subtitleView.setVisibility(charSequence2 != null ? 0 : 8);
    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Equality uses equals, so a CharSequence equal to the current one is vetoed and the
        // TextView keeps its text.
        return !Intrinsics.areEqual(oldValue, newValue);
    }
}
