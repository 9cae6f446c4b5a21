/*
 * Immutable entry holding a row's id, label and selected flag.
 */
package com.jallevo.utils

import androidx.compose.runtime.Immutable

@Immutable
data class RadioButtonItem<T>(
    val id: T,
    val text: String,
    val selected: Boolean = false
)
