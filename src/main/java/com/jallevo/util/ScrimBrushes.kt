package com.jallevo.util

import androidx.compose.ui.graphics.Brush

// The scrim brushes of Gradients.kt under the names GradientsKt.java gave them
// (BottomScrimBrush, TopScrimBrush), which some screens import.

val BottomScrimBrush: Brush
    get() = bottomScrimBrush

val TopScrimBrush: Brush
    get() = topScrimBrush
