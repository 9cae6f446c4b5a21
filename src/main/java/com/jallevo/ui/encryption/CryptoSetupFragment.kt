/*
 * Shows the passphrase setup screen for turning on encryption, as a Compose UI inside a fragment.
 * The fragment watches the current user and the crypto state from two view models, and it draws
 * the screen only while a user is present and no crypto is set up; otherwise the view stays empty.
 * When the user submits, the fragment logs an analytics event tagged with the navigation origin,
 * then hands the password and hint to the shared view model to start activation.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.LocalOverscrollFactory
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
import com.jallevo.navigation.navArg
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.ui.account.UserViewModel
import com.jallevo.ui.navigation.AppBarConfigurationProvider
import com.jallevo.ui.navigation.LocalAppBarConfigurationProvider
import com.jallevo.ui.navigation.NavigationIcon
import com.jallevo.util.setupContent
import com.jallevo.utils.AttachHelper
import com.jallevo.navigation.OnBackPressedListener

@Screen("Crypto - Setup")
class CryptoSetupFragment : Fragment(), OnBackPressedListener {

    /**
     * Scoped to this fragment, so each fragment instance gets its own UserViewModel; created on
     * first access.
     */
    private val userViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(UserViewModel::class.java)
    }

    // Shared with the hosting activity
    private val encryptionViewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // requireActivity throws if the fragment is not attached, so this must first be touched
        // after attachment, as onCreateView does.
        ViewModelProvider(requireActivity(), getViewModelFactory()).get(CryptoViewModel::class.java)
    }

    /**
     * Sent as the analytics target when activation starts.
     */
    private val origin: String by navArg(CryptoNavigationScreens.Origin)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).setupContent {
            val user by userViewModel.user.collectAsState()
            val cryptoState by encryptionViewModel.cryptoStateFlow.collectAsState()
            // remember looks up the NavController once per composition rather than on every
            // recomposition.
            val navController = remember { findNavController() }
                // Once activation moves the state off NoCrypto, or the user becomes null, the
                // screen is removed from the composition.
                if (user != null && cryptoState is CryptoState.NoCrypto) {
                    CompositionLocalProvider(
                        LocalOverscrollFactory provides null,
                        LocalAppBarConfigurationProvider provides AttachHelper.tryAnyParentAs(
                            this@CryptoSetupFragment,
                            AppBarConfigurationProvider::class.java
                        )
                    ) {
                        // The first lambda scales the view model's strength score by
                        // MAX_PASSPHRASE_STRENGTH, so a score of 29_999 maps to 1.
                        EncryptionSetupScreen(
                            { password -> encryptionViewModel.getPasswordStrength(password) / MAX_PASSPHRASE_STRENGTH },
                            { password, hint ->
                                EventsLogger.default
                                    .logEvent(
                                        "crypto_activation_started",
                                        target = origin,
                                    )
                                // The event is logged before activation starts.
                                encryptionViewModel.startCryptoActivation(password, hint)
                            }
                        ) {
                            NavigationIcon(navController = navController)
                        }
                    }
                }
        }
    }

    /**
     * Always returns false, so this fragment never reports a back press as handled.
     */
    override fun onBackPressed(): Boolean = false

    companion object {

        private const val MAX_PASSPHRASE_STRENGTH = 29_999

        fun newInstance(): CryptoSetupFragment = CryptoSetupFragment()
    }
}
