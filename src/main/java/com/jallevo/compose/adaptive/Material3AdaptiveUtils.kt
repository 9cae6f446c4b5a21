package com.jallevo.compose.adaptive

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable

// Kotlin form of Material3AdaptiveUtilsKt.java (same facade), since Kotlin callers read these as
// composable properties. Width breakpoints are 600, 840, 1200 and 1600 dp, height breakpoints 480
// and 900 dp, on the window size class of the current window (default breakpoints, without the
// large and extra-large widths). Each "at most" value negates the next "at least" one, and each
// "compact" value negates the medium one of its axis.

val isAtLeastMediumWidth: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)

val isAtLeastExpandedWidth: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(840)

val isAtLeastLargeWidth: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(1200)

val isAtLeastExtraLargeWidth: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(1600)

val isAtLeastMediumHeight: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isHeightAtLeastBreakpoint(480)

val isAtLeastExpandedHeight: Boolean
    @Composable
    get() = currentWindowAdaptiveInfo().windowSizeClass.isHeightAtLeastBreakpoint(900)

val isCompactWidth: Boolean
    @Composable
    get() = !currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)

val isAtMostMediumWidth: Boolean
    @Composable
    get() = !isAtLeastExpandedWidth

val isAtMostExpandedWidth: Boolean
    @Composable
    get() = !isAtLeastLargeWidth

val isAtMostLargeWidth: Boolean
    @Composable
    get() = !isAtLeastExtraLargeWidth

val isCompactHeight: Boolean
    @Composable
    get() = !currentWindowAdaptiveInfo().windowSizeClass.isHeightAtLeastBreakpoint(480)

val isAtMostMediumHeight: Boolean
    @Composable
    get() = !isAtLeastExpandedHeight
