/*
 * Supplies the navigation entries and the routes of the default bottom bar.
 */
package com.jallevo.ui.navigation

interface NavigationConfiguration {
    val navigationEntries: List<NavigationEntry>

    val defaultBottomBarRoutes: List<String>
}
