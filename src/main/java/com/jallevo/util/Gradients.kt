package com.jallevo.util

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Kotlin form of GradientsKt.java (same facade), since Java can't spell Compose's mangled Color
// members (Color.box-impl, ColorKt.Color-...).

/**
 * Both scrims use the same color, rgba(28, 27, 31, 204). The top one fades from it to transparent
 * going down, and the bottom one does the reverse.
 */
val bottomScrimBrush: Brush = Brush.verticalGradient(listOf(Color.Transparent, Color(28, 27, 31, 204)))

val topScrimBrush: Brush = Brush.verticalGradient(listOf(Color(28, 27, 31, 204), Color.Transparent))
