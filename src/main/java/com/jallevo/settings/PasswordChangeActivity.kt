/*
 * Hosts the password-change screen by placing PasswordChangeFragment in a generic container
 * layout. The fragment is added only on first creation, because on recreation the fragment manager
 * restores it itself.
 */
package com.jallevo.settings

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.UserSessionComponent
import androidx.appcompat.app.AppCompatActivity

class PasswordChangeActivity : AppCompatActivity(), UserSessionComponent {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // A non-null bundle means the fragment manager is restoring its fragments, so adding one
        // here would create a duplicate.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val container = R.id.container
            // Only add the fragment if the container doesn't hold an untagged one already
            val existing = fragmentManager.fragments.firstOrNull {
                it.id == container && it.tag == null
            }
            if (existing == null) {
                fragmentManager.beginTransaction()
                    .replace(container, PasswordChangeFragment.newInstance(), null)
                    .commit()
            }
        }
    }

}
