package com.jallevo.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A copy of these paddings with the given sides replaced; sides not given keep their value
 * (start and end resolved for layoutDirection).
 */
fun PaddingValues.update(
    layoutDirection: LayoutDirection,
    start: Dp = calculateStartPadding(layoutDirection),
    top: Dp = calculateTopPadding(),
    end: Dp = calculateEndPadding(layoutDirection),
    bottom: Dp = calculateBottomPadding(),
): PaddingValues = PaddingValues(start = start, top = top, end = end, bottom = bottom)
