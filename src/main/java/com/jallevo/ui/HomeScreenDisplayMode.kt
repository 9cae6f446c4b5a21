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
 * Kotlin form of HomeScreenDisplayModeKt.java (the Java copy calls the window size classes' mangled
 * value-class members, which Java can't spell).
 */

/**
 * Small whenever the width is compact. Otherwise Medium if the height is compact or the width is
 * medium, and Large if neither.
 */
fun HomeScreenDisplayMode(windowSizeClass: WindowSizeClass): ScreenDisplayMode {
    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        return ScreenDisplayMode.Small
    }
    return if (windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact ||
        windowSizeClass.widthSizeClass == WindowWidthSizeClass.Medium
    ) ScreenDisplayMode.Medium else ScreenDisplayMode.Large
}

/**
 * The mode is recomputed only when the window size class changes.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun rememberHomeScreenDisplayMode(): ScreenDisplayMode {
    val windowSizeClass = calculateWindowSizeClass(currentActivity())
    return remember(windowSizeClass) { HomeScreenDisplayMode(windowSizeClass) }
}
