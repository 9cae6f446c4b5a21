/*
 * Describes one navigation entry: a route with optional resource ids or a ready label and icon, a
 * group, and an optional NavGraphBuilder block for its destinations.
 */
package com.jallevo.ui.navigation

import android.graphics.drawable.Drawable
import androidx.navigation.NavGraphBuilder

public data class NavigationEntry(
    val route: String,
    val customizable: Boolean = true,
    val labelId: Int = 0,
    val iconId: Int = 0,
    val group: Any? = null,
    val label: CharSequence? = null,
    val icon: Drawable? = null,
    val destinationsBuilder: (NavGraphBuilder.() -> Unit)? = null
)
