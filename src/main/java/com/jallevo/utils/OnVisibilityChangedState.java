/*
 * Watches one view's visibility by adding a global layout listener to its ViewTreeObserver, and
 * calls the listener when the value differs from the last one seen. attach() must be called before
 * any change is reported, and detach() removes the hook.
 */
package com.jallevo.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

final class OnVisibilityChangedState {

    @NonNull
    private final View view;

    @NonNull
    private final OnVisibilityChangedListener listener;

    /**
     * Starts as the visibility at construction time; it is updated on each reported change and on
     * attach.
     */
    private int lastVisibility;

    /**
     * Kept in a field so that detach removes the same instance that attach added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;

    public OnVisibilityChangedState(@NonNull View view, @NonNull OnVisibilityChangedListener listener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.view = view;
        this.listener = listener;
        this.lastVisibility = view.getVisibility();
        // Changes are noticed only on layout passes; e.g. VISIBLE to GONE and back to VISIBLE
        // between two passes is never reported.
        this.onLayoutListener = () -> {
            int currentVisibility = view.getVisibility();
            if (lastVisibility != currentVisibility) {
                lastVisibility = currentVisibility;
                listener.onVisibilityChanged(view, currentVisibility);
            }
        };
    }

    @NonNull
    public final OnVisibilityChangedListener getListener() {
        return this.listener;
    }

    @NonNull
    public final View getView() {
        return this.view;
    }

    public final void attach() {
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this.onLayoutListener);
        // If the view is already laid out and not mid-layout, the current visibility is stored and
        // reported at once rather than waiting for a layout pass.
        if (this.view.isLaidOut() && !this.view.isInLayout()) {
            this.lastVisibility = this.view.getVisibility();
            this.listener.onVisibilityChanged(this.view, this.lastVisibility);
        }
    }

    public final void detach() {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this.onLayoutListener);
    }
}
