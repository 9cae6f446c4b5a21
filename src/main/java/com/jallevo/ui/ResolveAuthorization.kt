/*
 * Gives the authorization view model a registry owner and lifecycle owner while authorization is
 * NotStarted, and hands them over again when either host object changes.
 */
package com.jallevo.ui

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the UI host to the authorization view model while authorization has not started.
 */
@Composable
internal fun ResolveAuthorization(
    activityResultRegistry: ActivityResultRegistry,
    lifecycleOwner: LifecycleOwner,
    authorizationState: androidx.compose.runtime.State<AuthorizationState>,
    authorizationViewModel: Lazy<OpenIdClientAuthViewModel>,
) {
    LaunchedEffect(
        authorizationState.value is AuthorizationState.NotStarted,
        lifecycleOwner,
        activityResultRegistry,
    ) {
        if (authorizationState.value is AuthorizationState.NotStarted) {
            // Copied to a local so the getter below returns the captured registry instead of
            // calling its own property recursively.
            val registry = activityResultRegistry
            // Wraps the bare registry, since setResolutionHost takes an owner.
            val registryOwner = object : ActivityResultRegistryOwner {
                override val activityResultRegistry: ActivityResultRegistry get() = registry
            }
            authorizationViewModel.value.setResolutionHost(registryOwner, lifecycleOwner)
        }
    }
}
