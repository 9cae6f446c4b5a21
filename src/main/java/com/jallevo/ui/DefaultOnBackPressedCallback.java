/*
 * Back-press callback that first asks backPressHandled whether the press was consumed. If it was
 * not, the press is passed on to the dispatcher's other callbacks.
 */
package com.jallevo.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultOnBackPressedCallback extends OnBackPressedCallback {
    public static final int $stable = 8;
    private final OnBackPressedDispatcher onBackPressedDispatcher;
    private final Function0<Boolean> backPressHandled;

    public DefaultOnBackPressedCallback(boolean enabled, OnBackPressedDispatcher onBackPressedDispatcher, Function0<Boolean> backPressHandled) {
        super(enabled);
        Intrinsics.checkNotNullParameter(onBackPressedDispatcher, "onBackPressedDispatcher");
        Intrinsics.checkNotNullParameter(backPressHandled, "backPressHandled");
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.backPressHandled = backPressHandled;
    }

    // Kotlin default-arguments constructor: enabled defaults to true
    public DefaultOnBackPressedCallback(boolean enabled, OnBackPressedDispatcher onBackPressedDispatcher, Function0 backPressHandled, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? true : enabled, onBackPressedDispatcher, backPressHandled);
    }

    @Override
    public void handleOnBackPressed() {
        if (!this.backPressHandled.invoke()) {
            // The callback disables itself before calling onBackPressed so the dispatcher cannot
            // select it again, which would recurse back into this method. It is re-enabled
            // afterwards so that later presses are offered to backPressHandled again.
            this.setEnabled(false);
            this.onBackPressedDispatcher.onBackPressed();
            this.setEnabled(true);
        }

    }
}
