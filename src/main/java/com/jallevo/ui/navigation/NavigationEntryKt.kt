/*
 * Finds a NavigationEntry's destination by route in a NavGraph, and its icon and label through a
 * Context, preferring values set on the entry over resource ids.
 */
@file:JvmName("NavigationEntryKt")

package com.jallevo.ui.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

operator fun NavGraph.get(entry: NavigationEntry): NavDestination {
    val route = entry.route
    // A missing route throws, so getId fails the same way.
    return findNode(route)
        ?: throw IllegalArgumentException("No destination for $route was found in $this")
}

fun NavigationEntry.getIcon(context: Context): Drawable {
    return icon ?: checkNotNull(AppCompatResources.getDrawable(context, iconId))
}

fun NavigationEntry.getId(graph: NavGraph): Int {
    return graph[this].id
}

fun NavigationEntry.getLabel(context: Context): CharSequence {
    return label ?: context.getText(labelId)
}
