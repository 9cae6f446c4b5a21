package com.jallevo.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.LayoutDirection

/** The two paddings added side by side (start and end resolved for [layoutDirection]). */
fun combine(
    first: PaddingValues,
    second: PaddingValues,
    layoutDirection: LayoutDirection,
): PaddingValues = PaddingValues(
    start = first.calculateStartPadding(layoutDirection) + second.calculateStartPadding(layoutDirection),
    top = first.calculateTopPadding() + second.calculateTopPadding(),
    end = first.calculateEndPadding(layoutDirection) + second.calculateEndPadding(layoutDirection),
    bottom = first.calculateBottomPadding() + second.calculateBottomPadding(),
)
