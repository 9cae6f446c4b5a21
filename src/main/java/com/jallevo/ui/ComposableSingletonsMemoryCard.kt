/*
 * Holds shared composable lambdas: two take a MemoryCardScope receiver and draw nothing, and one
 * draws the filled more-vertical icon.
 */
package com.jallevo.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable

object ComposableSingletonsMemoryCard {

    internal val `lambda$-1861582652`: @Composable (MemoryCardScope.() -> Unit) = {

    }

    internal val `lambda$-346436960`: @Composable (MemoryCardScope.() -> Unit) = {

    }

    /**
     * The icon takes the theme's onSurface color and has a description that screen readers
     * announce.
     */
    internal val `lambda$1573783987`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = "More options",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
