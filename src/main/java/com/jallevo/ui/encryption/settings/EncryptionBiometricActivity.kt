/*
 * Activity whose only job is to place the biometric settings fragment into its layout container.
 * It adds the fragment on first creation and leaves it to the fragment manager to restore the
 * fragment after recreation.
 */
package com.jallevo.ui.encryption.settings

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.ui.encryption.R

internal class EncryptionBiometricActivity : FragmentActivity(R.layout.layout_fragment_container) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // The fragment is added only when there is no saved state, because restored state already
        // brings the fragment back and adding it again would duplicate it.
        if (savedInstanceState == null) {
            // Skips the add when an untagged fragment already sits in the container.
            fragmentManager.fragments.firstOrNull { it.id == R.id.container && it.tag == null }
                ?: fragmentManager.beginTransaction()
                    .add(R.id.container,
                            CryptoFolderBiometricSettingsFragment.newInstance(), null)
                    .commit()
        }
    }
}
