/*
 * Picks what to show or where to go next from the biometric state of a view model shared through
 * the parent back-stack entry. The view model is fetched through a remembered lazy, and its state
 * flow is collected, so each state change recomposes and re-runs the branch choice. While the
 * state is Initializing or None the destination only waits. If biometrics are unavailable but can
 * be enrolled, it offers enrollment. RequiresSetup swaps this destination for the setup screen,
 * and any other state pops it.
 */
package com.jallevo.encryption

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.jallevo.biometric.BiometricAuthState
import com.jallevo.compose.Delay
import com.jallevo.compose.biometric.BiometricEnrollmentDialog
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.util.LocalViewModelProviderFactory

import kotlin.time.Duration.Companion.seconds

private class CryptoFolderUnlockBiometricState(
    private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        // Trace start and end sit behind the same check, so events are emitted only while a trace
        // is recorded.
        if (isTraceInProgress()) {
            traceEventStart(
                249421341,
                flags,
                -1,
                "com.jallevo.encryption.CryptoFolderUnlockScreens.addCryptoFolderUnlockNavigation.<anonymous>.<anonymous> (CryptoFolderUnlockScreens.kt:233)"
            )
        }
        // The view model is scoped to the parent navigation graph entry.
        val biometricAuthOwner = rememberParentEntry(navController, navBackStackEntry, composer, 72)
        // The two groups opened here are closed in reverse order by the paired endReplaceableGroup
        // calls, which keeps remembered slot positions stable across recompositions.
        composer.startReplaceableGroup(-1510508832)
        val biometricAuthExtras = if (biometricAuthOwner is HasDefaultViewModelProviderFactory) {
            biometricAuthOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
        val biometricAuthFactory = LocalViewModelProviderFactory.getCurrent(composer, 6)
        composer.startReplaceableGroup(1157296644)
        // The key compared is the constant null, so once a lazy is remembered in this slot, later
        // recompositions reuse it.
        val biometricAuthInvalid = composer.changed(null)
        var biometricAuthLazy = composer.rememberedValue()
        if (biometricAuthInvalid || biometricAuthLazy === Composer.Companion.Empty) {
            // The lazy defers the provider lookup until the view model is first read, which
            // happens when its state is collected below.
            biometricAuthLazy = lazy {
                // A factory from LocalViewModelProviderFactory wins when present. Otherwise the
                // owner's default factory is used, and an owner with neither falls back to the
                // single-argument provider.
                val provider = if (biometricAuthFactory != null) {
                    ViewModelProvider(biometricAuthOwner.viewModelStore, biometricAuthFactory, biometricAuthExtras)
                } else if (biometricAuthOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        biometricAuthOwner.viewModelStore,
                        biometricAuthOwner.defaultViewModelProviderFactory,
                        biometricAuthExtras
                    )
                } else {
                    ViewModelProvider(biometricAuthOwner)
                }
                // Requested by class from the parent entry's store, so destinations under the same
                // parent share one instance.
                provider[CryptoBiometricAuthViewModel::class.java]
            }
            composer.updateRememberedValue(biometricAuthLazy)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val biometricAuthViewModel: CryptoBiometricAuthViewModel by (biometricAuthLazy as Lazy<CryptoBiometricAuthViewModel>)

        // Each new state recomposes this block and re-runs the branch choice below.
        val biometricAuthState by collectAsState(biometricAuthViewModel.state, null, composer, 8, 1)
        val biometricState = biometricAuthState
        if (biometricState == BiometricAuthState.Initializing || biometricState == BiometricAuthState.None) {
            composer.startReplaceableGroup(-533286278)
            val duration = 1.seconds
            // No navigation happens here: the destination stays and passes Delay a one-second
            // duration and a shared lambda until the state moves on.
            Delay(
                duration,
                `ComposableSingletons$CryptoFolderUnlockScreensKt`.`lambda-2`,
                composer,
                48
            )
            composer.endReplaceableGroup()
        } else if (biometricState is BiometricAuthState.NotAvailable) {
            composer.startReplaceableGroup(-533287389)
            // When enrollment is required, the user is offered enrollment instead of being sent
            // back at once.
            if (biometricState.requiresEnrollment) {
                composer.startReplaceableGroup(-533287320)
                // After enrolling, reset then initialize restart the check, so the state passes
                // through these branches again. Cancelling resets the view model and pops this
                // destination.
                BiometricEnrollmentDialog(
                    modifier = null,
                    onEnrolled = {
                        biometricAuthViewModel.reset()
                        biometricAuthViewModel.initialize()
                    },
                    onCancel = {
                        biometricAuthViewModel.reset()
                        navController.navigateUp()
                    },
                    composer = composer,
                    flags = 0,
                    defaults = 1
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-533286772)
                // Keyed on Unit, the effect runs once while this branch stays composed, so
                // recompositions do not pop again.
                LaunchedEffect(Unit, { navController.navigateUp() }, composer, 70)
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        } else if (biometricState == BiometricAuthState.RequiresSetup) {
            composer.startReplaceableGroup(-533286524)
            // Popping first means the setup screen replaces this destination on the back stack
            // instead of sitting above it.
            LaunchedEffect(Unit, {
                navController.navigateUp()
                navController.navigate("biometric_setup_after_unlock_screen")
            }, composer, 70)
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-533286005)
            // Any other state simply pops this destination.
            LaunchedEffect(Unit, { navController.navigateUp() }, composer, 70)
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
