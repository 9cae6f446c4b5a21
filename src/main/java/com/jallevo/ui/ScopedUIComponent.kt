/*
 * Pairs an optional id with composable content that runs with a receiver of type T.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable

internal data class ScopedUIComponent<T>(
    val id: Any? = null,
    val content: @Composable T.() -> Unit
)
