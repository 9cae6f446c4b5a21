/*
 * Shows the crypto-folder biometric settings as Compose content inside a fragment. onCreateView
 * builds a ComposeView whose content creates a NavController and a NavHost starting at the
 * "biometric_settings" route. CryptoFolderBiometricsScreens then registers the destinations, and
 * its dismiss callback pops the parent fragment manager's back stack to leave this fragment.
 */
package com.jallevo.ui.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.jallevo.tracking.Screen
import com.jallevo.util.setupContent
import androidx.navigation.compose.rememberNavController
import androidx.navigation.compose.NavHost
import com.jallevo.encryption.CryptoFolderBiometricsScreens

@Screen("Settings - Crypto Biometric")
class CryptoFolderBiometricSettingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = requireContext().let { composeContext ->
        ComposeView(composeContext).setupContent {
            val navController = rememberNavController()
            // The start route has to match a destination that
            // addCryptoFolderBiometricSettingsScreens registers, because NavHost cannot start on a
            // route missing from its graph.
            NavHost(navController, "biometric_settings") {
                with(CryptoFolderBiometricsScreens) {
                    addCryptoFolderBiometricSettingsScreens(
                        navController = navController,
                        onDismiss = { parentFragmentManager.popBackStack() }
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(): CryptoFolderBiometricSettingsFragment = CryptoFolderBiometricSettingsFragment()
    }
}
