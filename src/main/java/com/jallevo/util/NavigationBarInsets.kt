package com.jallevo.util

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.runtime.Composable

/**
 * The horizontal part of the navigation bar insets, kept even while the bar is hidden (immersive
 * mode), so content does not jump sideways when the bars hide.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun navigationBarIgnoreVisibilityHorizontalInsets(): WindowInsets =
    WindowInsets.navigationBarsIgnoringVisibility.only(WindowInsetsSides.Horizontal)

/** [navigationBarIgnoreVisibilityHorizontalInsets] as padding values. */
@Composable
fun navigationBarIgnoreVisibilityHorizontalPaddingValues(): PaddingValues =
    navigationBarIgnoreVisibilityHorizontalInsets().asPaddingValues()
