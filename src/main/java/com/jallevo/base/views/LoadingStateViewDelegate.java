/*
 * Reflects loading state by switching one View's visibility, optionally inverted so the view shows
 * while not loading.
 */
package com.jallevo.base.views;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateViewDelegate implements LoadingStateView {
    private final View view;
    /**
     * Visibility value set when the view is to be hidden.
     */
    private final int visibilityModifier;
    private final boolean isInverted;

    public LoadingStateViewDelegate(View view) {
        this(view, 0, false, 6, null);
    }

    public LoadingStateViewDelegate(View view, int visibilityModifier) {
        this(view, visibilityModifier, false, 4, null);
    }

    public LoadingStateViewDelegate(View view, int visibilityModifier, boolean isInverted) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.visibilityModifier = visibilityModifier;
        this.isInverted = isInverted;
    }

    /**
     * Fills defaults per mask bit: bit 2 sets visibility 4, which is View.INVISIBLE, and bit 4
     * sets isInverted false; the one-argument constructor passes 6 for both.
     */
    public LoadingStateViewDelegate(View view, int visibilityModifier, boolean isInverted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(view, (mask & 2) != 0 ? 4 : visibilityModifier, (mask & 4) != 0 ? false : isInverted);
    }

    public final View getView() {
        return this.view;
    }

    public final int getVisibilityModifier() {
        return this.visibilityModifier;
    }

    public final LoadingStateView invert() {
        // Copies visibilityModifier so the configured hidden visibility is kept.
        return new LoadingStateViewDelegate(this.view, this.visibilityModifier, !this.isInverted);
    }

    public final boolean isInverted() {
        return this.isInverted;
    }

    @Override // com.jallevo.view.LoadingStateView
    public void setLoadingState(boolean isLoading) {
        // 0 is View.VISIBLE, used when isLoading differs from isInverted; inverted with isLoading
        // false gives VISIBLE, and inverted with isLoading true gives visibilityModifier.
        this.view.setVisibility((isLoading != this.isInverted) ? 0 : this.visibilityModifier);
    }
}
