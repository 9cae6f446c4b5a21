/*
 * Hosts the crypto folder unlock flow in a local NavHost whose graph comes from
 * CryptoFolderUnlockScreens and whose start route is "crypto_folder_unlock". It hands that graph
 * one navigation icon. If a parent nav controller and an app bar configuration provider are both
 * found, the icon is the shared NavigationIcon. Otherwise it is a plain back button. A finished
 * unlock is passed to a parent CryptoUnlockListener. A CryptoViewModel scoped to the parent entry
 * of the local nav graph supplies the crypto state. When that state falls into Locked from any
 * state other than Locked or Unlocking, the unlock route is rebuilt from scratch.
 */
package com.jallevo.ui.encryption

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.navigation.rememberParentEntry
import com.jallevo.tracking.Screen
import com.jallevo.ui.ComposeViewFragment
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.ui.navigation.findNavControllerOrNull
import com.jallevo.util.LocalViewModelProviderFactory
import com.jallevo.utils.AttachHelper

@Screen("Crypto - Lock Screen")
class EnterCryptoPasswordFragment : ComposeViewFragment(), SyncedContentComponent {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    override fun content() {
        val activity = LocalContext.current as FragmentActivity
        val windowSizeClass = calculateWindowSizeClass(activity)
        // Recomputed only when the width size class changes, so resizing within the same class
        // does not rebuild the flag.
        val isCompactWidth = remember(windowSizeClass.widthSizeClass) {
            windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
        }
        val navController = rememberNavController()

        // Looked up once and kept for this composition; a null result, like a missing app bar
        // provider, selects the fallback back button below.
        val parentNavController = remember { findNavControllerOrNull() }
        val appBarConfigurationProvider = remember {
            AttachHelper.tryAnyParentAs(this@EnterCryptoPasswordFragment, AppBarConfigurationProvider::class.java)
        }
        // Used only by the fallback button, and only when there is no parent nav controller to
        // pop.
        val backDispatcherOwner = requireActivity().onBackPressedDispatcher
        val navigationIcon: @Composable () -> Unit =
            remember(navController, parentNavController, appBarConfigurationProvider) {
                // NavigationIcon needs both the parent controller and the app bar configuration,
                // so losing either one switches to the local button.
                if (parentNavController != null && appBarConfigurationProvider != null) {
                    @Composable {
                        NavigationIcon(
                            parentNavController,
                            appBarConfigurationProvider
                        )
                    }
                } else {
                    @Composable {
                        IconButton(
                            onClick = {
                                // Go back inside the local graph first, then in the parent graph or the activity.
                                if (!navController.popBackStack()) {
                                    if (parentNavController != null) {
                                        parentNavController.popBackStack()
                                    } else {
                                        backDispatcherOwner.onBackPressed()
                                    }
                                }
                            }
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                    }
                }
            }

        // The start route must match the route popped and re-navigated in the lock effect below.
        NavHost(
            navController = navController,
            startDestination = "crypto_folder_unlock"
        ) {
            with(CryptoFolderUnlockScreens) {
                addCryptoFolderUnlockNavigation(
                    navController = navController,
                    isCompactWidth = isCompactWidth,
                    navigationIcon = navigationIcon
                ) {
                    // Resolved only when an unlock completes; if no parent implements the
                    // listener, the safe call drops the event.
                    AttachHelper.tryAnyParentAs(this@EnterCryptoPasswordFragment, CryptoUnlockListener::class.java)
                        ?.onCryptoUnlocked()
                }
            }
        }

        // Scoping to the parent entry gives every screen in the unlock graph the same
        // CryptoViewModel instance.
        val parentNavBackStackEntry = navController.rememberParentEntry()
        val viewModelStoreOwner: ViewModelStoreOwner = parentNavBackStackEntry
        // Falls back to empty extras when the entry offers no default creation extras.
        val extras = (parentNavBackStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        val viewModelProviderFactory = LocalViewModelProviderFactory.current
        // remember plus lazy builds the provider once, on the first read of cryptoViewModel, using
        // the factory and owner captured in the first composition.
        val cryptoViewModel: CryptoViewModel by remember {
            lazy {
                // Precedence is the composition-local factory, then the owner's default factory,
                // then the owner's own provider.
                val viewModelProvider = when {
                    viewModelProviderFactory != null -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelProviderFactory,
                        extras
                    )
                    viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                        viewModelStoreOwner.viewModelStore,
                        viewModelStoreOwner.defaultViewModelProviderFactory,
                        extras
                    )
                    else -> ViewModelProvider(viewModelStoreOwner)
                }
                viewModelProvider[CryptoViewModel::class.java]
            }
        }
        val cryptoState by cryptoViewModel.cryptoStateFlow.collectAsState()
        // Seeded with the current state so the first effect run compares the state with itself and
        // triggers no reset.
        var previousCryptoState: CryptoState by remember { mutableStateOf(cryptoState) }

        // From Unlocked to Locked the route is reset. From Unlocking to Locked, or from Locked to
        // Locked, nothing happens, so an unlock attempt in progress is not torn down.
        LaunchedEffect(key1 = cryptoState) {
            if (
                previousCryptoState !is CryptoState.Locked &&
                previousCryptoState !is CryptoState.Unlocking &&
                cryptoState is CryptoState.Locked
            ) {
                // An inclusive pop without saved state discards the old unlock entries and their
                // state, and the navigate call then pushes a fresh copy.
                navController.popBackStack(route = "crypto_folder_unlock", inclusive = true, saveState = false)
                navController.navigate(route = "crypto_folder_unlock")
            }

            // Updated after the check so the next run compares against this state.
            previousCryptoState = cryptoState
        }
    }

    /**
     * Implemented by an enclosing component found through AttachHelper.tryAnyParentAs when the
     * unlock flow finishes.
     */
    interface CryptoUnlockListener {
        fun onCryptoUnlocked()
    }

    companion object {
        fun newInstance(): EnterCryptoPasswordFragment {
            return EnterCryptoPasswordFragment()
        }
    }
}
