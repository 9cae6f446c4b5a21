/*
 * Shows the file requests screen in an activity whose layout is a single fragment container. On
 * creation it keeps whatever untagged fragment is already in that container, and adds a new
 * FileRequestsFragment only when there is none.
 */
package com.jallevo.ui.filerequests

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.links.R

class FileRequestsActivity : FragmentActivity(R.layout.layout_fragment_container), SyncedContentComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.run {
            val fragmentId = R.id.container
            // Reuse the untagged fragment already attached to the container, otherwise put a new one there.
            fragments.firstOrNull { it.id == fragmentId && it.tag == null } ?: FileRequestsFragment.newInstance().also {
                // This is reached only when no matching fragment exists. After recreation, the
                // fragment manager has already restored the old one, and replacing it here would
                // drop that restored instance.
                beginTransaction()
                        .replace(fragmentId, it, null)
                        .commit()
            }
        }
    }
}
