/*
 * Immutable description of one clickable action: key, title, icon, tint and click callback.
 */
package com.jallevo.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal data class ActionItem(
    val key: String,
    val title: String,
    val icon: Painter,
    val tint: Color,
    val onClick: () -> Unit,
)
