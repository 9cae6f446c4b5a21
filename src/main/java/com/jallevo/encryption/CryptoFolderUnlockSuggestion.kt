/*
 * Shows the biometric setup suggestion dialog using two view models taken from the parent
 * back-stack entry. The screen-flags view model supplies the stored flag that decides whether the
 * suggestion appears, and it receives the user's dismiss choice. The biometric view model's state
 * decides, when the user accepts, whether enrollment or setup comes next. Each view model is
 * fetched through a remembered lazy, so the provider lookup is deferred to first use and reused
 * across recompositions. Accepting or cancelling pops this destination before anything else.
 */
package com.jallevo.encryption

import androidx.compose.runtime.Composer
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

import com.jallevo.navigation.rememberParentEntry
import com.jallevo.settings.ScreenFlagsViewModel
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.observeAsState

private class CryptoFolderUnlockSuggestion(
    private val navController: NavHostController,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, flags: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                363031836,
                flags,
                -1,
                "com.jallevo.encryption.CryptoFolderUnlockScreens.addCryptoFolderUnlockNavigation.<anonymous>.<anonymous> (CryptoFolderUnlockScreens.kt:200)"
            )
        }
        // Both view models are scoped to the parent navigation graph entry.
        val screenFlagsOwner = rememberParentEntry(navController, navBackStackEntry, composer, 72)
        composer.startReplaceableGroup(-1510508832)
        val screenFlagsExtras = if (screenFlagsOwner is HasDefaultViewModelProviderFactory) {
            screenFlagsOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
        val screenFlagsFactory = LocalViewModelProviderFactory.getCurrent(composer, 6)
        composer.startReplaceableGroup(1157296644)
        val screenFlagsInvalid = composer.changed(null)
        var screenFlagsLazy = composer.rememberedValue()
        // The constant null key means the lazy is built once for this slot and reused on later
        // recompositions.
        if (screenFlagsInvalid || screenFlagsLazy === Composer.Companion.Empty) {
            screenFlagsLazy = lazy {
                val provider = if (screenFlagsFactory != null) {
                    ViewModelProvider(screenFlagsOwner.viewModelStore, screenFlagsFactory, screenFlagsExtras)
                } else if (screenFlagsOwner is HasDefaultViewModelProviderFactory) {
                    ViewModelProvider(
                        screenFlagsOwner.viewModelStore,
                        screenFlagsOwner.defaultViewModelProviderFactory,
                        screenFlagsExtras
                    )
                } else {
                    ViewModelProvider(screenFlagsOwner)
                }
                provider[ScreenFlagsViewModel::class.java]
            }
            composer.updateRememberedValue(screenFlagsLazy)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Reading through the delegate triggers the lazy, so the lookup happens at observeAsState
        // below.
        val screenFlagsViewModel: ScreenFlagsViewModel by (screenFlagsLazy as Lazy<ScreenFlagsViewModel>)

        // This second lookup uses the same parent entry, so it returns the biometric view model
        // instance that sibling destinations under that parent also get.
        val biometricAuthOwner = rememberParentEntry(navController, navBackStackEntry, composer, 72)
        composer.startReplaceableGroup(-1510508832)
        val biometricAuthExtras = if (biometricAuthOwner is HasDefaultViewModelProviderFactory) {
            biometricAuthOwner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
        val biometricAuthFactory = LocalViewModelProviderFactory.getCurrent(composer, 6)
        composer.startReplaceableGroup(1157296644)
        val biometricAuthInvalid = composer.changed(null)
        var biometricAuthLazy = composer.rememberedValue()
        if (biometricAuthInvalid || biometricAuthLazy === Composer.Companion.Empty) {
            biometricAuthLazy = lazy {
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
                provider[CryptoBiometricAuthViewModel::class.java]
            }
            composer.updateRememberedValue(biometricAuthLazy)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val biometricAuthViewModel: CryptoBiometricAuthViewModel by (biometricAuthLazy as Lazy<CryptoBiometricAuthViewModel>)

        // The accept handler reads this delegated state when clicked, so it sees the latest value,
        // not the one at composition.
        val biometricAuthState by collectAsState(biometricAuthViewModel.state, null, composer, 8, 1)
        // Returns a holder whose value is read at each use, so the flag reads and writes below
        // always go through the current value.
        val screenFlagsState = observeAsState(screenFlagsViewModel, composer, ScreenFlagsViewModel.`$stable`)
        // The stored suggestion flag is read on each recomposition and passed as
        // biometricSetupRequired.
        val showSuggestion = screenFlagsState.value.get("crypto_folder_biometric_setup_suggestion")
        composer.startReplaceableGroup(1157296644)
        // The dismiss callback is remembered keyed on the observed holder, so it is rebuilt only
        // when that holder changes. It reads value when called and writes the chosen Boolean into
        // the current flags.
        val invalid = composer.changed(screenFlagsState)
        var rememberedValue = composer.rememberedValue()
        if (invalid || rememberedValue === Composer.Companion.Empty) {
            val value: (Boolean) -> Unit = { show ->
                screenFlagsState.value.set("crypto_folder_biometric_setup_suggestion", show)
            }
            composer.updateRememberedValue(value)
            rememberedValue = value
        }
        composer.endReplaceableGroup()
        // Accepting pops first, then opens the enrollment suggestion dialog if requiresEnrollment
        // holds at that moment, otherwise the setup screen. Cancelling resets the biometric view
        // model and pops.
        BiometricSetupSuggestionDialog(
            biometricSetupRequired = showSuggestion,
            dismissSuggestion = rememberedValue as (Boolean) -> Unit,
            setupBiometricAuth = {
                navController.navigateUp()
                if (biometricAuthState.requiresEnrollment)
                    navController.navigate("suggest_biometric_enrollment_dialog")
                else navController.navigate("biometric_setup_after_unlock_screen")
            },
            onCancel = {
                biometricAuthViewModel.reset()
                navController.navigateUp()
            },
            composer = composer,
            flags = 0
        )
        // Closes the trace section opened at entry, under the same check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
