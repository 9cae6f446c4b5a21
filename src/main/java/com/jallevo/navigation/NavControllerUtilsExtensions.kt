package com.jallevo.navigation

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

// Kotlin call forms of NavControllerUtilsKt.java members that Compose screens use as extensions.

/**
 * The view model store owner of the graph that holds the current destination. Throws
 * IllegalStateException when there is no current destination or it has no parent graph.
 */
val NavController.currentNavGraphViewModelStoreOwner: ViewModelStoreOwner
    get() = NavControllerUtilsKt.getCurrentNavGraphViewModelStoreOwner(this)

/**
 * Pops only when [backStackEntry] is on top of the stack; otherwise returns false and leaves the
 * stack alone.
 */
fun NavController.popBackStackEntry(backStackEntry: NavBackStackEntry): Boolean =
    NavControllerUtilsKt.popBackStackEntry(this, backStackEntry)
