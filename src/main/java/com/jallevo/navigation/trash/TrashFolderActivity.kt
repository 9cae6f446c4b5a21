/*
 * Hosts the trash screen inside the navigation drawer: creation puts one TrashFolderFragment in
 * the content frame, and each start marks the trash entry as the selected drawer item.
 */
package com.jallevo.navigation.trash

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.tracking.Screen

@Screen("Files - Trash")
public class TrashFolderActivity : NavigationDrawerActivity(), SyncedContentComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentFrameId = R.id.content_frame
        val fragmentTag = TAG_TRASH_FRAGMENT
        // After recreation the fragment manager restores the fragment by itself, so a new one is
        // added only when none with this frame id and tag exists. Otherwise two would stack.
        if (supportFragmentManager.fragments.find { it.id == contentFrameId && it.tag == fragmentTag } == null) {
            supportFragmentManager.beginTransaction()
                .apply {
                    add(contentFrameId, TrashFolderFragment.newInstance(), fragmentTag)
                    setReorderingAllowed(true)
                }
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_trash)
    }

    private companion object {
        private const val TAG_TRASH_FRAGMENT = "TrashFolderActivity.TAG_TRASH_FRAGMENT"
    }
}
