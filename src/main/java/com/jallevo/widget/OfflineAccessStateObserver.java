/*
 * Backs OfflineAccessIndicatorView's offlineAccessState property: it accepts every new value and,
 * after each change, updates the indicator's visibility and image when the value moves between a
 * drawable and a hidden state.
 */
package com.jallevo.widget;

import androidx.annotation.NonNull;

import com.jallevo.file.OfflineAccessState;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class OfflineAccessStateObserver extends ObservableProperty {
    final OfflineAccessIndicatorView indicator;

    public OfflineAccessStateObserver(Object initialValue, OfflineAccessIndicatorView view) {
        super(initialValue);
        indicator = view;
    }

    @Override
    public void afterChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        OfflineAccessState state = (OfflineAccessState) newValue;
        OfflineAccessState oldState = (OfflineAccessState) oldValue;
        boolean newVisibility = indicator.getShouldBeDrawn(state);
        if (indicator.getShouldBeDrawn(oldState) != newVisibility) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden indicator still takes its
            // layout space. E.g. moving from NOT_AVAILABLE to another non-null state shows it with
            // foregroundDrawable, and moving back hides it with no image.
            indicator.setVisibility(newVisibility ? 0 : 4);
            indicator.setImageDrawable(newVisibility ? indicator.foregroundDrawable : null);
        }

    }

    @Override
    public boolean beforeChange(@NonNull KProperty property, Object oldValue, Object newValue) {
        return true;
    }

}
