/*
 * Shows the offline files screen inside one container view. After the activity is recreated, the
 * fragment manager restores the earlier fragment, and the lookup finds it so no second copy is
 * added.
 */
package com.jallevo.ui.files.favorites

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.files.R

class OfflineFilesActivity : FragmentActivity(R.layout.layout_fragment_container), SyncedContentComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        val containerId = R.id.container
        // Reuse the untagged fragment already in the container, or add a new controller.
        fragmentManager.fragments
            .firstOrNull { it.id == containerId && it.tag == null }
            ?: OfflineFilesControllerFragment.newInstance().also {
                // Adding it with no tag keeps it findable by the untagged lookup above on the next
                // recreation.
                fragmentManager.commit { replace(containerId, it, null) }
            }
    }
}
