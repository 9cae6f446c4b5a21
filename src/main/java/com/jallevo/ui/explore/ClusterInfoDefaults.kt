package com.jallevo.ui.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jallevo.ui.MediaGridDefaults

/**
 * Kotlin form of ClusterInfoDefaults.java (Java can't call Dp's and Arrangement's mangled members);
 * the getters keep the names the Java callers use.
 */
object ClusterInfoDefaults {

    /**
     * One value feeds both the getter and the arrangement, so the two spacings stay equal.
     */
    @get:JvmName("getGridSpacing_D9Ej5fM")
    val GridSpacing: Dp = 3.dp

    /**
     * Taken from MediaGridDefaults so cluster grids keep the media grid's minimum cell width.
     */
    @get:JvmName("getStaggeredGridMinCellWidth_D9Ej5fM")
    val StaggeredGridMinCellWidth: Dp
        get() = MediaGridDefaults.staggeredCellMinWidth

    val GridArrangement: Arrangement.HorizontalOrVertical
        get() = Arrangement.spacedBy(GridSpacing)

    /**
     * Union takes the larger inset on each side. For example, 16 and 24 on the bottom give 24 of
     * bottom padding.
     */
    @Composable
    fun contentPadding(gridInsets: WindowInsets): PaddingValues =
        WindowInsets.navigationBars.union(gridInsets).asPaddingValues()

    /**
     * The same union, for a grid padding given as padding values: each side takes the larger of
     * the navigation bar inset and the padding.
     */
    @Composable
    fun contentPadding(gridPadding: PaddingValues): PaddingValues {
        val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection.current
        return contentPadding(
            WindowInsets(
                left = gridPadding.calculateLeftPadding(layoutDirection),
                top = gridPadding.calculateTopPadding(),
                right = gridPadding.calculateRightPadding(layoutDirection),
                bottom = gridPadding.calculateBottomPadding(),
            )
        )
    }
}
