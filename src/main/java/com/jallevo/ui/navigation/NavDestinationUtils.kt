package com.jallevo.ui.navigation

import androidx.navigation.NavDestination

/**
 * Walks up the hierarchy until the parent is the root graph. A destination without a parent, such
 * as the root, is returned as is.
 */
fun NavDestination.getTopLevelDestination(): NavDestination {
    var destination = this
    while (destination.parent?.parent != null) {
        destination = destination.parent!!
    }
    return destination
}
