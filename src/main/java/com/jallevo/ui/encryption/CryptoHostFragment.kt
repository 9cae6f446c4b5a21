/*
 * Hosts the encryption flow inside a nested NavHostFragment and switches its screen to match the
 * crypto state from CryptoStateViewModel. onCreate creates or reuses the child nav host, installs
 * a graph that starts at the unlock screen, then collects the state while the fragment is started
 * and navigates when the target route differs from the current one. The app bar configuration is
 * taken from the nearest parent AppBarConfigurationProvider and rebuilt so that every destination
 * of this graph counts as top level. A headless CryptoSessionFragment is added once as a child
 * alongside the nav host.
 */
package com.jallevo.ui.encryption

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.navArg
import com.jallevo.ui.files.FileNavigationScreens
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.setupOnBackPressedListenerDispatches
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.DEFAULT_LIFECYCLE_RANGE
import com.jallevo.utils.lifecycleBoundLazy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class CryptoHostFragment : Fragment(R.layout.layout_fragment_container), AppBarConfigurationProvider {

    /**
     * The lazy has no synchronization; here it is read only from the coroutine that lifecycleScope
     * launches in onCreate.
     */
    private val viewModel: CryptoStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CryptoStateViewModel::class.java)
    }

    val origin by navArg(CryptoNavigationScreens.Origin)

    /**
     * Reuses a restored child in the container before creating one, so recreation does not stack a
     * second nav host; the null-tag check skips the tagged session fragment.
     */
    private val navHostFragment by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        val containerId = R.id.container
        (childFragmentManager.fragments.firstOrNull {
            it.id == containerId && it.tag == null
        } ?: NavHostFragment().also {
            // commitNow runs at once, so navController is usable as soon as this lazy returns.
            childFragmentManager.beginTransaction()
                .add(containerId, it)
                .commitNow()
        }) as NavHostFragment
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val appBarConfigurationFlow by lifecycleBoundLazy(DEFAULT_LIFECYCLE_RANGE) {
        // mapLatest drops an unfinished rebuild when the parent emits a new configuration.
        AttachHelper.anyParentAs(this@CryptoHostFragment, AppBarConfigurationProvider::class.java)
            .appBarConfiguration
            .mapLatest {
                // These are the graph's direct children, so every screen is top level and shows no
                // up arrow.
                val topLevelNavDestinations = navHostFragment.navController
                    .graph
                    .asSequence()
                    .map(NavDestination::id)
                    .toSet()
                // Only the parent's openable layout is kept, and the fallback listener returns
                // false when there is nothing to navigate up to.
                AppBarConfiguration.Builder(topLevelNavDestinations)
                    .setOpenableLayout(it.openableLayout)
                    .setFallbackOnNavigateUpListener { false }
                    .build()
            }
    }

    override fun getAppBarConfiguration(): Flow<AppBarConfiguration> = appBarConfigurationFlow

    @SuppressLint("UnsafeRepeatOnLifecycleDetector")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = navHostFragment.navController
        navHostFragment.setupOnBackPressedListenerDispatches()
        // The graph starts at the unlock screen until the first state arrives.
        navController.graph = navController.createGraph(CryptoNavigationScreens.CryptoUnlockScreen) {
            with(CryptoNavigationScreens) { includeCryptoScreens() }
        }

        // Keep the visible screen in sync with the current crypto state while started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    val targetScreen = when(it) {
                        is CryptoState.NoCrypto -> CryptoNavigationScreens.CryptoIntroScreen
                        is CryptoState.Locked, is CryptoState.Unlocking -> CryptoNavigationScreens.CryptoUnlockScreen
                        is CryptoState.SettingUp -> CryptoNavigationScreens.CryptoActivationScreen
                        is CryptoState.Unlocked -> FileNavigationScreens.encryptedFilesScreen.route
                    }

                    // Comparing routes avoids navigating again to the screen already shown.
                    if (navController.currentDestination?.route != targetScreen) {
                        if (targetScreen == FileNavigationScreens.encryptedFilesScreen.route) {
                            with(FileNavigationScreens) {
                                navController.openEncryptedFilesScreen {
                                    // popUpTo(0) clears the whole back stack, so the target
                                    // becomes its only entry.
                                    popUpTo(0)
                                }
                            }
                        } else {
                            navController.navigate(targetScreen) {
                                popUpTo(0)
                            }
                        }
                    }
                }
            }
        }


        // The tag lookup finds a session fragment that the child fragment manager restored, so
        // only one is added.
        if(childFragmentManager.findFragmentByTag(TAG_CRYPTO_SESSION_FRAGMENT) == null) {
            childFragmentManager.beginTransaction()
                .add(CryptoSessionFragment.newInstance(), TAG_CRYPTO_SESSION_FRAGMENT)
                .commit()
        }
    }

    companion object {
        private const val TAG_CRYPTO_SESSION_FRAGMENT = "CryptoHostFragment.TAG_CRYPTO_SESSION_FRAGMENT"
    }
}
