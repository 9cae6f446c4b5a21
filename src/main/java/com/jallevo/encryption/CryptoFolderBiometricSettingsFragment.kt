/*
 * Shows the crypto folder biometric settings as a Compose navigation graph inside a Fragment. The
 * graph's screens come from CryptoFolderBiometricsScreens. When they report that the biometric
 * setting was updated, the parent fragment manager's back stack is popped to leave the screen.
 */
package com.jallevo.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.jallevo.tracking.Screen
import com.jallevo.util.setupContent

@Screen("Settings - Crypto Biometric")
class CryptoFolderBiometricSettingsFragment: Fragment() {
    companion object {
        fun newInstance(): CryptoFolderBiometricSettingsFragment {
            return CryptoFolderBiometricSettingsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).setupContent {
        // rememberNavController keeps one controller across recompositions, so navigation state
        // survives redraws of this content.
        val navController = rememberNavController()
        // The start destination must match a route that addCryptoFolderBiometricSettingsScreens
        // registers, or the NavHost cannot build its graph.
        NavHost(navController = navController, startDestination = "biometric_settings") {
            with(CryptoFolderBiometricsScreens) {
                addCryptoFolderBiometricSettingsScreens(
                    navController = navController,
                    onBiometricUpdated = {
                        parentFragmentManager.popBackStack()
                    }
                )
            }
        }
    }
}
