/*
 * Observable property behind OfflineAccessIndicatorView.offlineAccessState. After each assignment
 * it checks whether the old and new states should each be drawn. It changes the view only when
 * that answer flips.
 */
package com.jallevo.navigation.files;

import android.graphics.drawable.Drawable;

import com.jallevo.file.OfflineAccessState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class OfflineAccessStateObserver extends ObservableProperty<OfflineAccessState> {

    final OfflineAccessIndicatorView view;

    public OfflineAccessStateObserver(Object initialValue, OfflineAccessIndicatorView offlineAccessIndicatorView) {
        super((OfflineAccessState) initialValue);
        this.view = offlineAccessIndicatorView;
    }

    @Override // kotlin.properties.ObservableProperty
    public void afterChange(KProperty property, OfflineAccessState oldValue, OfflineAccessState newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        OfflineAccessState newState = newValue;
        OfflineAccessState oldState = oldValue;
        boolean shouldBeDrawn = this.view.getShouldBeDrawn(newState);
        // Moving between two drawn states leaves the view as it is, while moving from a drawn
        // state to NOT_AVAILABLE or null hides it.
        if (this.view.getShouldBeDrawn(oldState) != shouldBeDrawn) {
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden indicator still keeps its
            // layout space.
            this.view.setVisibility(shouldBeDrawn ? 0 : 4);
            OfflineAccessIndicatorView indicatorView = this.view;
            // Both drawables are removed while hidden and reattached when shown again.
            indicatorView.setBackground((Drawable) (shouldBeDrawn ? indicatorView.backgroundDrawable : null));
            OfflineAccessIndicatorView imageView = this.view;
            imageView.setImageDrawable((Drawable) (shouldBeDrawn ? imageView.foregroundDrawable : null));
        }
    }

    @Override // kotlin.properties.ObservableProperty
    public boolean beforeChange(KProperty property, OfflineAccessState oldValue, OfflineAccessState newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Accepts every assignment so afterChange always runs.
        return true;
    }
}
