package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.jallevo.backups.AuthConfiguration
import com.jallevo.backups.ServiceProviderId
import com.jallevo.utils.State

/**
 * Binds the provider id to the auth view model while no auth configuration state exists yet.
 */
@Composable
internal fun ConfigureAuthTarget(
    authConfigurationState: androidx.compose.runtime.State<State<AuthConfiguration>>,
    authConfigurationViewModel: Lazy<ProviderAuthConfigurationViewModel>,
    serviceProviderId: Lazy<ServiceProviderId>,
) {
    // Restarts only when the None check flips. The provider id is written only while no
    // configuration exists, never over a loaded one.
    LaunchedEffect(authConfigurationState.value is State.None) {
        if (authConfigurationState.value is State.None) {
            authConfigurationViewModel.value.targetProviderId.value = serviceProviderId.value
        }
    }
}
