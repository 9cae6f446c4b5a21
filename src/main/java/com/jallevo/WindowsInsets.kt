package com.jallevo

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

// Kotlin form of the decompiled WindowsInsetsKt.java (same file facade). The Java copy can't
// compile: its horizontal() calls WindowInsets.Companion members that no Compose version has
// (a union of insets with WindowInsetsSides); here the insets are limited to the horizontal sides.

/**
 * The status bar height, read in the current composition's density.
 */
@Composable
fun WindowInsets.Companion.statusBarHeight(): Dp {
    val density = LocalDensity.current
    return with(density) { statusBars.getTop(density).toDp() }
}

/**
 * The navigation bar height, read in the current composition's density.
 */
@Composable
fun WindowInsets.Companion.navigationBarHeight(): Dp {
    val density = LocalDensity.current
    return with(density) { navigationBars.getBottom(density).toDp() }
}

/**
 * The system bar insets of the left and right sides only.
 */
@Composable
fun WindowInsets.Companion.horizontal(): WindowInsets =
    systemBars.only(WindowInsetsSides.Horizontal)
