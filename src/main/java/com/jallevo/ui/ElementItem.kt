/*
 * Bundles a composable's content with a key and its width and height dimensions.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable

internal data class ElementItem(
    val key: String,
    val width: Dimension,
    val height: Dimension,
    val content: @Composable () -> Unit
)
