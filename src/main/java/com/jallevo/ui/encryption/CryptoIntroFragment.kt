/*
 * Shows the crypto intro screen once a user is loaded and no crypto is set up, and offers two ways
 * forward: buying plan 101 through the payments contract, or going straight to the setup screen.
 * Both paths navigate to CryptoSetupScreen and pass along the origin read from the enclosing
 * CryptoHostFragment, if there is one. User and crypto state come from two view models. The user
 * model is scoped to this fragment and the crypto model to the activity, and both are read as
 * Compose state.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jallevo.crypto.CryptoState
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.navigate
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.navigation.OnBackPressedListener
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi

@Screen(value = "Crypto - Intro")
internal class CryptoIntroFragment : Fragment(), OnBackPressedListener {

    /**
     * Scoped to this fragment, so each instance gets its own UserViewModel. NONE skips locking,
     * which assumes access happens only on the main thread.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory())[UserViewModel::class.java]
    }

    // Shared with the hosting activity.
    private val encryptionViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws if this runs before attach. First access happens during
        // composition, after attach.
        ViewModelProvider(requireActivity(), getViewModelFactory())[CryptoViewModel::class.java]
    }

    /**
     * Must be registered while the fragment is being constructed, before it starts. Only a success
     * result for plan 101 moves on to setup; any other result leaves the user on this screen.
     */
    private val purchaseResultContract = registerForActivityResult(PaymentsContract) { result ->
        if (result is PaymentsContract.Result.Success && result.targetPlanId == 101) {
            findNavController().navigate(CryptoNavigationScreens.CryptoSetupScreen, arguments = {
                origin?.let { by(CryptoNavigationScreens.Origin, it) }
            })
        }
    }

    /**
     * Null when no CryptoHostFragment ancestor exists. The navigation calls then omit the
     * argument, and the setup destination falls back to its default "crypto_setup".
     */
    private val origin: String? by lazy {
        AttachHelper.tryAnyParentAs(this, CryptoHostFragment::class.java)?.origin
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).setupContent {
            // remember keeps the activity lookup out of each recomposition.
            val activity = remember { requireActivity() }
            val windowSizeClass = calculateWindowSizeClass(activity)
            // Each emission from either flow recomposes this block.
            val userState by userViewModel.user.collectAsState()
            val cryptoState by encryptionViewModel.cryptoStateFlow.collectAsState()
            val navController = remember { findNavController() }
            // Any other combination renders nothing, leaving the ComposeView empty until the state
            // changes.
            if (userState != null && cryptoState is CryptoState.NoCrypto) {
                // Turns off the overscroll effect and hands the nearest
                // AppBarConfigurationProvider ancestor, or null, to the screen's app bar.
                CompositionLocalProvider(
                    LocalOverscrollFactory provides null,
                    LocalAppBarConfigurationProvider provides AttachHelper.tryAnyParentAs(
                        this@CryptoIntroFragment,
                        AppBarConfigurationProvider::class.java
                    ),
                ) {
                    // The !! and the cast repeat the check above, because delegated properties
                    // cannot be smart-cast.
                    EncryptionIntroScreen(
                        windowSizeClass,
                        userState!!,
                        cryptoState as CryptoState.NoCrypto,
                        navigationIcon = {
                            NavigationIcon(navController)
                        },
                        onGetStarted = {
                            purchaseResultContract.launch(
                                PaymentsContract.Request(101, origin = "crypto_setup")
                            )
                            EventsLogger.default.logEvent(
                                name = "begin_plan_upgrade",
                                target = "crypto_setup"
                            )
                        },
                        onUseCrypto = {
                            findNavController().navigate(CryptoNavigationScreens.CryptoSetupScreen, arguments = {
                                origin?.let { by(CryptoNavigationScreens.Origin, it) }
                            })
                        }
                    )
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
