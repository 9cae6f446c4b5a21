/*
 * Shows the notifications list inside the navigation drawer shell and turns its folder requests
 * into file browser launches. onCreate puts a tagged NotificationsFragment in the content frame
 * once; the fragment reports back through the Listener callback, and onStart highlights the
 * notifications drawer entry.
 */
package com.jallevo.notifications.ui

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.navigation.CryptoFileNavigationActivity
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.appnavigation.NavigationDrawerActivity

internal class NotificationsActivity : NavigationDrawerActivity(),
    SyncedContentComponent, NotificationsFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentManager = supportFragmentManager
        // Fragments are restored after the activity is recreated, so matching on container id and
        // tag keeps a second list from being added.
        val notificationFragment =
            fragmentManager.fragments.firstOrNull { fragment ->
                fragment.id == R.id.content_frame && fragment.tag == TAG_NOTIFICATIONS_FRAGMENT
            }
        if (notificationFragment == null) {
            // commitNow attaches the fragment before onCreate returns, and with no back-stack
            // entry, Back leaves the activity instead of emptying the frame.
            fragmentManager.beginTransaction()
                .replace(
                    R.id.content_frame,
                    NotificationsFragment.newInstance(),
                    TAG_NOTIFICATIONS_FRAGMENT
                )
                .disallowAddToBackStack()
                .commitNow()
        }
    }

    override fun onDisplayFolderRequest(folderId: Long, crypto: Boolean) {
        // The crypto flag picks the encrypted folder browser; both browsers get the same folder
        // id.
        val intent = if (crypto) {
            CryptoFileNavigationActivity.createIntent(this, folderId)
        } else {
            FileNavigationActivity.createIntent(this, folderId)
        }
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_notifications)
    }

    private companion object {
        private const val TAG_NOTIFICATIONS_FRAGMENT = "NotificationsActivity.TAG_NOTIFICATIONS_FRAGMENT"
    }
}
