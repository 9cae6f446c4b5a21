/*
 * Creates a callback that pops the navigation back stack once each time it is called.
 */
package com.jallevo.ui

import androidx.navigation.NavController

fun popBackStackAction(navController: NavController): () -> Unit = { navController.popBackStack() }
