package com.jallevo.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

// Kotlin form of CircleBoxKt.java (same facade), since Java can't call Compose's mangled names
// (background-bw27NRU, ColorScheme.getPrimaryContainer-0d7_KjU, Updater.set-impl).

/**
 * A Box clipped to a circle and filled with the given color.
 */
@JvmName("CircleBox_8V94_ZQ")
@Composable
fun CircleBox(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    alignment: Alignment = Alignment.Center,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(color),
        contentAlignment = alignment,
        propagateMinConstraints = propagateMinConstraints,
        content = content,
    )
}
