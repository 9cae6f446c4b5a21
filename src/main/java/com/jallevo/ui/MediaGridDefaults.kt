package com.jallevo.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of MediaGridDefaults.java (Java can't call Dp's mangled constructor; Kotlin callers
 * read the property): the defaults of the media grids.
 */
object MediaGridDefaults {
    /**
     * Minimum width of a staggered grid cell.
     */
    val staggeredCellMinWidth: Dp = 148.dp
}
