/*
 * Hosts PasscodeRemovalFragment in a single container and starts with a canceled result. onCreate
 * adds the fragment only when no fragment with the same container id and tag exists yet. After
 * recreation, the instance restored by the fragment manager is therefore kept instead of being
 * replaced.
 */
package com.jallevo.ui.passcode

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallevo.account.UserSessionComponent
import androidx.appcompat.app.AppCompatActivity

class PasscodeRemovalActivity : AppCompatActivity(), UserSessionComponent {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        val container: Int = R.id.container
        if (supportFragmentManager.fragments
                .firstOrNull { it.id == container && it.tag == TAG_PASSCODE_FRAGMENT } == null
        ) {
            val listFragment: Fragment = PasscodeRemovalFragment.newInstance()
            // commitNow attaches the fragment before onCreate returns instead of queuing the
            // transaction.
            supportFragmentManager
                .beginTransaction()
                .replace(container, listFragment, TAG_PASSCODE_FRAGMENT)
                .commitNow()
        }

        // The caller receives canceled unless a later setResult call overrides it.
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        private const val TAG_PASSCODE_FRAGMENT: String = "Passcode fragment"
    }
}
