package com.jallevo.ui.files.preview

import androidx.compose.runtime.Composable
import com.jallevo.component.ScopedUIComponent

/**
 * Returns the scoped page component shown for the given item.
 * Kotlin form of PageProvider.java: Kotlin implementations override the composable get.
 */
interface PageProvider<T, S> {
    @Composable
    fun get(target: T): ScopedUIComponent<S>
}
