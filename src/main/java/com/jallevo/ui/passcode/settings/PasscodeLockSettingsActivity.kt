/*
 * Hosts the passcode lock settings screen by adding a PasscodeLockSettingsFragment to the
 * container on first creation; after recreation the fragment manager restores it instead.
 */
package com.jallevo.ui.passcode.settings

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.passcode.R

class PasscodeLockSettingsActivity : FragmentActivity(R.layout.layout_fragment_container), UserSessionComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.run {
                // Skips the add when an untagged fragment already sits in the container, avoiding
                // a duplicate.
                fragments.find {
                    it.id == R.id.container && it.tag == null
                }?.let { return }
                val fragment = PasscodeLockSettingsFragment.newInstance()
                beginTransaction()
                    .add(R.id.container, fragment, null)
                    .commit()
            }
        }
    }

}
