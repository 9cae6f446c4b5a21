/*
 * Composable content with no receiver, plus an optional id that defaults to null.
 */
package com.jallevo.component

import androidx.compose.runtime.Composable

public data class UIComponent(
    val id: Any? = null,
    val content: @Composable () -> Unit,
)
