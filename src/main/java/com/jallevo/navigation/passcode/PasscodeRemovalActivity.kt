/*
 * Shows PasscodeRemovalFragment full-screen and starts with a canceled result, so leaving without
 * success reports cancellation.
 */
package com.jallevo.navigation.passcode

import android.app.Activity
import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.UserSessionComponent
import androidx.appcompat.app.AppCompatActivity

class PasscodeRemovalActivity : AppCompatActivity(),
        UserSessionComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        val container = R.id.container
        // After recreation the fragment manager restores the fragment by itself, so the lookup by
        // container and tag stops a second copy from being added.
        val fragment = supportFragmentManager.fragments.firstOrNull { it.id == container && it.tag  == TAG_PASSCODE_FRAGMENT }
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                    .replace(container, PasscodeRemovalFragment.newInstance(), TAG_PASSCODE_FRAGMENT)
                    .commit()
        }

        // Code that reports success must call setResult after this, or the caller sees a canceled
        // result.
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        private const val TAG_PASSCODE_FRAGMENT = "Passcode fragment"
    }

}
