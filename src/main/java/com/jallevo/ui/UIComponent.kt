/*
 * Pairs an optional id with composable content that takes no receiver.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable

data class UIComponent(
    val id: Any? = null,
    val content: @Composable () -> Unit,
)
