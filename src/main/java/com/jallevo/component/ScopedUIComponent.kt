/*
 * Composable content run with a receiver of type T, plus an optional id.
 */
package com.jallevo.component

import androidx.compose.runtime.Composable

public data class ScopedUIComponent<T>(
    val id: Any? = null,
    val content: @Composable T.() -> Unit,
)
