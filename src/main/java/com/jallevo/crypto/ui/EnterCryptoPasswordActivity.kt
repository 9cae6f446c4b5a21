/*
 * Hosts the crypto-folder unlock flow in a Compose navigation graph and shows it again whenever
 * the folder locks. onCreate builds a NavHost that starts at the unlock route, and its screens
 * come from CryptoFolderUnlockScreens. It then gets a CryptoViewModel scoped to the parent
 * back-stack entry and collects its crypto state. When that state turns Locked from anything other
 * than Locked or Unlocking, it navigates back to the unlock route.
 */
package com.jallevo.crypto.ui

import android.os.Bundle
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.encryption.CryptoFolderUnlockScreens
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.tracking.Screen
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.util.setupContent

@Screen("Crypto - Lock Screen")
class EnterCryptoPasswordActivity : FragmentActivity(), SyncedContentComponent, CryptoComponent {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ComposeView(this).setupContent {
            val windowSizeClass = calculateWindowSizeClass(this@EnterCryptoPasswordActivity)
            // Recomputed only when the height class changes, then passed to the unlock navigation
            // as a flag.
            val isCompactHeight = remember(windowSizeClass.heightSizeClass) {
                windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
            }
            val navController = rememberNavController()
            NavHost(
                navController = navController,
                startDestination = "crypto_folder_unlock"
            ) {
                // onUnlocked finishes this activity, so a successful unlock returns to whatever
                // launched it.
                CryptoFolderUnlockScreens.addCryptoFolderUnlockNavigation(
                    navGraphBuilder = this,
                    navController = navController,
                    isCompactHeight = isCompactHeight,
                    onUnlocked = ::finish
                )
            }
            val parentEntry = navController.rememberParentEntry()
            // Entries without a default factory get empty creation extras.
            val extras = if (parentEntry is HasDefaultViewModelProviderFactory) {
                parentEntry.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            val factory = LocalViewModelProviderFactory.current
            // The constant key means the lazy is created once, so the lookup uses the factory and
            // parent entry captured on the first composition. The lazy defers the lookup until the
            // state flow is first read.
            val viewModel by remember(null) {
                lazy {
                    // Factory order: the composition-local factory first, then the entry's default
                    // factory, else the plain store-owner constructor.
                    val provider = if (factory != null) {
                        ViewModelProvider(parentEntry.viewModelStore, factory, extras)
                    } else if (parentEntry is HasDefaultViewModelProviderFactory) {
                        ViewModelProvider(
                            parentEntry.viewModelStore,
                            parentEntry.defaultViewModelProviderFactory,
                            extras
                        )
                    } else {
                        ViewModelProvider(parentEntry)
                    }
                    provider.get(CryptoViewModel::class.java)
                }
            }
            val cryptoState by viewModel.cryptoStateFlow.collectAsState()
            // Starts equal to the first collected state, so the first effect run never navigates.
            var lastCryptoState by remember { mutableStateOf(cryptoState) }
            // Show the unlock screen again once the crypto folder gets locked after having been unlocked.
            LaunchedEffect(key1 = cryptoState) {
                // For example, an Unlocking-to-Locked or Locked-to-Locked change does nothing,
                // while a change from any other state to Locked reopens the unlock screen.
                if(lastCryptoState !is CryptoState.Locked &&
                    lastCryptoState !is CryptoState.Unlocking &&
                    cryptoState is CryptoState.Locked) {
                    // Popping the route inclusively before navigating leaves only one unlock
                    // destination on the back stack.
                    navController.popBackStack("crypto_folder_unlock", inclusive = true)
                    navController.navigate("crypto_folder_unlock")
                }
                // Updated after the check so the next run compares against this value.
                lastCryptoState = cryptoState
            }
        })
    }

}
