/*
 * Hosts the trash folder screen. On creation it places one TrashFolderFragment into the container
 * layout, and reuses a fragment the fragment manager has already restored instead of adding
 * another.
 */
package com.jallevo.ui.files.trash

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.files.R

internal class TrashFolderActivity(): FragmentActivity(R.layout.layout_fragment_container), SyncedContentComponent{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fm = supportFragmentManager
        // Matching on both the container id and the tag stops a recreated activity from adding a
        // second trash fragment on top of the restored one.
        val existing = fm.fragments.firstOrNull { it.id == R.id.container && it.tag == TAG_TRASH_FRAGMENT }
        if(existing == null){
            val transaction = fm.beginTransaction()
                .add(R.id.container, TrashFolderFragment.newInstance(), TAG_TRASH_FRAGMENT)
            transaction.disallowAddToBackStack()
            // Runs the transaction right away, so the fragment exists when onCreate returns, and
            // does not fail if state has already been saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG_TRASH_FRAGMENT = "TrashFolderActivity.TAG_TRASH_FRAGMENT"
    }
}
