/*
 * Composes the crypto unlock destination. It resolves crypto, biometric, user and screen-flag view
 * models through the parent entry, collects their state and renders the password screen with
 * submit, forgot-password and back actions. A LaunchedEffect keyed on the crypto state, biometric
 * state and current back stack entry runs a CryptoUnlockEntryEffect built from all of these. Three
 * saveable flags record whether the biometric prompt, the biometric setup suggestion and the
 * temporary password change event were shown. The effect reads the flags through getter lambdas
 * and sets them through setter lambdas. The viewModel helper resolves each model lazily and
 * prefers a composition-provided factory.
 */
package com.jallevo.encryption

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.jallevo.crypto.CryptoState
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.settings.ScreenFlagsViewModel
import com.jallevo.user.UserViewModel
import com.jallevo.util.LocalViewModelProviderFactory

private class CryptoUnlockEntryContent(
    private val navController: NavHostController,
    private val useCompactHeightLayout: Boolean,
    private val onDismiss: () -> Unit,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        val currentBackStackEntry by navController.currentBackStackEntryAsState()
        // Resolved from the entry returned by rememberParentEntry rather than from this entry, so
        // their lifetime follows that entry's store.
        val cryptoViewModel: CryptoViewModel by navController.rememberParentEntry(it).viewModel()
        val cryptoBiometricAuthViewModel: CryptoBiometricAuthViewModel by navController.rememberParentEntry(
            it,
        ).viewModel()
        val userViewModel: UserViewModel by navController.rememberParentEntry(it).viewModel()
        val screenViewModel: ScreenFlagsViewModel by navController.rememberParentEntry(it).viewModel()

        val cryptoState by cryptoViewModel.cryptoStateFlow.collectAsState()
        val user by userViewModel.user.collectAsState()
        // observeAsState starts with the LiveData's current value, so the error may be null until
        // one is posted.
        val cryptoViewModelError by cryptoViewModel.errorState.observeAsState()
        val biometricState by cryptoBiometricAuthViewModel.state.collectAsState()

        // rememberSaveable keeps these flags across configuration changes, so a rerun of the
        // effect sees the last value set rather than false.
        var biometricAuthShown by rememberSaveable { mutableStateOf(false) }
        var biometricSetupSuggestionShown by rememberSaveable { mutableStateOf(false) }
        var tempPasswordChangeShown by rememberSaveable { mutableStateOf(false) }

        // A new effect object is built on every recomposition, but LaunchedEffect only restarts
        // when one of the three keys changes. The flag getters read the delegated state at call
        // time, so flags set later are still seen without being keys.
        LaunchedEffect(
            cryptoState,
            biometricState,
            currentBackStackEntry,
            CryptoUnlockEntryEffect(
                navController = navController,
                onDismiss = onDismiss,
                biometricState = biometricState,
                cryptoBiometricViewModel = cryptoBiometricAuthViewModel,
                cryptoState = cryptoState,
                biometricAuthEventShown = { biometricAuthShown },
                biometricSetupSuggestionShown = { biometricSetupSuggestionShown },
                tempPasswordChangeEventShown = { tempPasswordChangeShown },
                pickBiometricAuthShown = {
                    biometricAuthShown = true
                },
                pickBiometricSetupSuggestionShown = {
                    biometricSetupSuggestionShown = true
                },
                pickTempPasswordChangeEventShown = {
                    tempPasswordChangeShown = true
                },
                screenViewModel = screenViewModel,
            ),
        )

        // The screen is recomposed from the collected states, so it reflects the latest crypto
        // state even while the effect is still running.
        EnterCryptoPasswordScreen(
            useCompactHeightLayout = useCompactHeightLayout,
            biometricState = biometricState,
            resolveCryptoStatusMessage = user.resolveCryptoStatusLabel(),
            submitInProgress = cryptoState is CryptoState.Unlocking,
            unlockError = cryptoViewModelError,
            onSubmit = CryptoUnlockSubmitAction(cryptoViewModel),
            onForgotPassword = CryptoUnlockForgotAction(cryptoBiometricAuthViewModel),
            onNavigateBack = CryptoUnlockBackAction(navController),
            onDismiss = onDismiss,
        )
    }
}

/**
 * Lazily resolves a view model from this owner, preferring the locally provided factory.
 */
@Composable
private inline fun <reified VM : ViewModel> ViewModelStoreOwner.viewModel(key: String? = null): Lazy<VM> {
    // Extras are taken from the owner when it supplies defaults and are empty otherwise.
    val extras = if (this is HasDefaultViewModelProviderFactory) {
        defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val factory = LocalViewModelProviderFactory.current
    // Only the key is a remember key, so the factory and extras captured on the first composition
    // are used when the Lazy is first read.
    return remember(key) {
        lazy {
            val provider = if (factory != null) {
                ViewModelProvider(viewModelStore, factory, extras)
            } else if (this is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
            } else {
                // The owner has no default factory here, so the library's no-argument instance
                // factory is used and the view model needs a no-argument constructor.
                ViewModelProvider(this)
            }
            // With a key, the instance is stored under that key in the owner's store; without one,
            // the class name is used as the key.
            if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
        }
    }
}
