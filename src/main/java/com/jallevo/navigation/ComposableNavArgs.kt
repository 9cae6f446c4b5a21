package com.jallevo.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

/*
 * Kotlin form of the decompiled ComposableNavArgsKt.java (same facade), so Kotlin callers can use
 * the composable extension form.
 */

@Composable
fun <T> NavBackStackEntry.rememberNavArg(argument: Argument<T>): Lazy<T> =
    rememberNavArg(argument, this)

/**
 * Rebuilds the Lazy only when the entry or the argument changes.
 */
@Composable
fun <T> rememberNavArg(argument: Argument<T>, backStackEntry: NavBackStackEntry): Lazy<T> =
    remember(backStackEntry, argument) {
        NavBackStackEntryNavArgsKt.navArg(backStackEntry, argument)
    }
