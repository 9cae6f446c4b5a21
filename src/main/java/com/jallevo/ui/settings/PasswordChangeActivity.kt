/*
 * Hosts PasswordChangeFragment in a single container layout. The fragment is added only on first
 * creation; after recreation, the fragment manager restores the existing fragment, so none is
 * added twice.
 */
package com.jallevo.ui.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallevo.account.UserSessionComponent
import androidx.appcompat.app.AppCompatActivity

class PasswordChangeActivity: AppCompatActivity(), UserSessionComponent{

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        savedInstanceState ?: run {
            val containerId = R.id.container
            var passwordChangeFragment: Fragment? = supportFragmentManager.fragments
                .firstOrNull {
                    // An untagged fragment already in the container counts as the existing screen,
                    // and a new one is created only when none matches.
                    it.id == containerId && it.tag == null
                }

            if (passwordChangeFragment == null) {
                passwordChangeFragment = PasswordChangeFragment.newInstance()
                supportFragmentManager.beginTransaction()
                    .replace(containerId, passwordChangeFragment, null)
                    .commit()
            }
        }
    }

}
