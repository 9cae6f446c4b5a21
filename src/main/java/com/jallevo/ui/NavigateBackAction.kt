package com.jallevo.ui

import androidx.navigation.NavController

// Reference to popBackStack with its Boolean result discarded.
internal fun navigateBackAction(navController: NavController): () -> Unit =
    navController::popBackStack
