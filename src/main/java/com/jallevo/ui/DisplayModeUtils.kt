@file:JvmName("DisplayModeUtilsKt")

package com.jallevo.ui

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jallevo.util.currentActivity

/*
 * Kotlin form of DisplayModeUtilsKt.java (the Java copy calls the window size classes' mangled
 * value-class members, which Java can't spell, and Kotlin callers can't call its Composer forms).
 */

/**
 * Maps the current window size class to a ScreenDisplayMode, keyed on windowSizeClass.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun rememberScreenDisplayMode(): ScreenDisplayMode {
    val windowSizeClass = calculateWindowSizeClass(currentActivity())
    return remember(windowSizeClass) { screenDisplayMode(windowSizeClass) }
}

/**
 * Width is tested first, so a compact width is Small whatever the other axis. Large needs a
 * height that is not compact and a width that is not medium; anything else is Medium.
 */
fun screenDisplayMode(windowSizeClass: WindowSizeClass): ScreenDisplayMode {
    return if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        ScreenDisplayMode.Small
    } else if (windowSizeClass.heightSizeClass != WindowHeightSizeClass.Compact &&
        windowSizeClass.widthSizeClass != WindowWidthSizeClass.Medium
    ) {
        ScreenDisplayMode.Large
    } else {
        ScreenDisplayMode.Medium
    }
}

/**
 * 0.33f is rounded, so three cards add up to 0.99, not 1.
 */
@Composable
fun suggestionCardWidthFraction(displayMode: ScreenDisplayMode = rememberScreenDisplayMode()): Float {
    return remember(displayMode) {
        when (displayMode) {
            ScreenDisplayMode.Small -> 0.5f
            ScreenDisplayMode.Medium -> 0.33f
            ScreenDisplayMode.Large -> 0.25f
        }
    }
}
