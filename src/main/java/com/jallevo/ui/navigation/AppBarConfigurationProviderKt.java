/*
 * Compares two app bar configurations by their top-level destination sets and openable layouts
 * only.
 */
package com.jallevo.ui.navigation;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarConfigurationProviderKt {
    static final boolean isEqual(AppBarConfiguration configuration, AppBarConfiguration other) {
        // Null-safe on both sides: two nulls are equal, and other settings such as the navigate-up
        // fallback are not compared.
        return Intrinsics.areEqual(configuration != null ? configuration.getTopLevelDestinations() : null, other != null ? other.getTopLevelDestinations() : null)
                && Intrinsics.areEqual(configuration != null ? configuration.getOpenableLayout() : null, other != null ? other.getOpenableLayout() : null);
    }
}
