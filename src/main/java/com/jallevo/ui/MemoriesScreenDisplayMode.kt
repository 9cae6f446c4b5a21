package com.jallevo.ui

import androidx.compose.runtime.Composable

/**
 * The display mode the memories cards (home memories card, gallery cards, auto upload card) are
 * laid out for: the screen's own mode from its window size class (see rememberScreenDisplayMode).
 */
@Composable
fun rememberMemoriesScreenDisplayMode(): ScreenDisplayMode = rememberScreenDisplayMode()
