/*
 * Immutable pair of bottom bar and drawer entry lists for the navigation customization screen.
 */
package com.jallevo.ui.settings

import com.jallevo.ui.navigation.NavigationEntry

internal data class NavigationCustomizationState(
    val bottomBarEntries: List<NavigationEntry> = emptyList(),
    val drawerEntries: List<NavigationEntry> = emptyList()
)
