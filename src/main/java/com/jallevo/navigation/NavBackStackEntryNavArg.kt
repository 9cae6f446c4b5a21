package com.jallevo.navigation

import androidx.navigation.NavBackStackEntry

// Extension form of NavBackStackEntryNavArgsKt.navArg (Java) for Kotlin callers: the argument read
// lazily from this entry's arguments.
fun <T> NavBackStackEntry.navArg(argument: Argument<T>): Lazy<T> = NavBackStackEntryNavArgsKt.navArg(this, argument)
