/*
 * Hosts a Compose navigation graph inside a Fragment for the crypto folder biometric settings.
 * onCreateView builds a ComposeView whose content creates a nav controller and starts at
 * "biometric_settings". The screens it registers come from CryptoFolderBiometricsScreens, and
 * dismissing them finishes the hosting activity.
 */
package com.jallevo.ui.encryption.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.tracking.Screen
import com.jallevo.encryption.CryptoFolderBiometricsScreens
import com.jallevo.util.setupContent

@Screen("Settings - Crypto Biometric")
internal class CryptoFolderBiometricSettingsFragment : Fragment() {

    companion object {

        fun newInstance(): CryptoFolderBiometricSettingsFragment {
            return CryptoFolderBiometricSettingsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return ComposeView(requireContext()).setupContent {
            val navController = rememberNavController()
            // The start destination must name a route registered by
            // addCryptoFolderBiometricSettingsScreens, since NavHost cannot start at a route
            // absent from its graph.
            NavHost(navController = navController, startDestination = "biometric_settings") {
                with(CryptoFolderBiometricsScreens) {
                    // onDismiss finishes the whole activity rather than popping the nav stack, so
                    // leaving these screens closes the host.
                    addCryptoFolderBiometricSettingsScreens(
                        navController = navController,
                        onDismiss = { requireActivity().finish() },
                    )
                }
            }
        }
    }
}
