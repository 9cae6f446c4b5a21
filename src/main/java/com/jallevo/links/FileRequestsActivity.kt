/*
 * Hosts the file request list in the navigation drawer screen and answers its requests. On create
 * it adds the list fragment only when none is already in the content frame. On start it marks the
 * drawer entry and clears share notifications from the status bar. Folder requests open file
 * navigation, and share requests open a plain text chooser with the link.
 */
package com.jallevo.links

import android.os.Bundle
import androidx.core.app.ShareCompat
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.links.list.FileRequestsFragment
import com.jallevo.links.list.LinksFragment
import com.jallevo.links.model.Link
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.pushmessages.NotificationsContract
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen
import javax.inject.Inject

@Screen("File Requests")
class FileRequestsActivity : NavigationDrawerActivity(), LinksFragment.Listener, Injectable {
    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = supportFragmentManager
        val frameLayoutId = R.id.content_frame
        // After recreation the fragment manager has already restored an untagged fragment in the
        // frame, and reusing it avoids stacking a second list.
        var fragment = manager.fragments.firstOrNull { fragment -> fragment.id == frameLayoutId && fragment.tag == null }
        if (fragment == null) {
            fragment = FileRequestsFragment.newInstance()
            manager.beginTransaction()
                    .replace(frameLayoutId, fragment)
                    .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_file_requests)
        statusBarNotifier.removeAllNotifications(NotificationsContract.ID_SHARE_NOTIFICATIONS)
    }

    override fun onDisplayFolderRequest(folderId: Long) {
        startActivity(FileNavigationActivity.createIntent(this, folderId, true))
    }

    override fun onShareRequest(link: Link) {
        val url = link.link()
        val shareIntent = ShareCompat.IntentBuilder.from(this)
                .setText(url)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent()
        startActivity(shareIntent)
    }

    override fun onLinkDetailsRequest(linkId: Long) {
        // Callers must not ask for details here, because this screen always throws.
        throw NotImplementedError("Details are unavailable for file requests")
    }
}
