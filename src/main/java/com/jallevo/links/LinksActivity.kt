/*
 * Hosts the shared download links list in the navigation drawer screen and turns its requests into
 * navigation. It mirrors the file request screen but passes the drawer item to the superclass and
 * opens a details screen by link id. For download links with email sharing switched on in
 * resources, it also adds a direct share entry to the chooser.
 */
package com.jallevo.links

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.ShareCompat
import com.jallevo.R
import com.jallevo.graph.Injectable
import com.jallevo.links.list.DownloadLinksFragment
import com.jallevo.links.list.LinksFragment
import com.jallevo.links.model.DownloadLink
import com.jallevo.links.model.Link
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.ui.navigation.NavigationDrawerActivity
import com.jallevo.pushmessages.NotificationsContract
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen
import javax.inject.Inject

@Screen("Shared Links")
class LinksActivity : NavigationDrawerActivity(R.id.nav_links), LinksFragment.Listener, Injectable {
    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = supportFragmentManager
        val frameLayoutId = R.id.content_frame
        // Only an untagged fragment already restored into the frame is reused, so a rotation does
        // not add a second list.
        var fragment = manager.fragments.firstOrNull { fragment -> fragment.id == frameLayoutId && fragment.tag == null }
        if (fragment == null) {
            fragment = DownloadLinksFragment.newInstance()
            manager.beginTransaction()
                    .replace(frameLayoutId, fragment)
                    .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        statusBarNotifier.removeAllNotifications(NotificationsContract.ID_SHARE_NOTIFICATIONS)
    }

    override fun onDisplayFolderRequest(folderId: Long) {
        startActivity(FileNavigationActivity.createIntent(this, folderId, true))
    }

    override fun onLinkDetailsRequest(linkId: Long) {
        val linkDetailsIntent = Intent(this, LinkDetailsActivity::class.java)
        // The id travels under this literal key, so LinkDetailsActivity must read the same string.
        linkDetailsIntent.putExtra("LinkDetailsActivity.EXTRA_LINK_DETAILS_LINK_ID", linkId)
        startActivity(linkDetailsIntent)
    }

    override fun onShareRequest(link: Link) {
        val url = link.link()
        val shareIntent = ShareCompat.IntentBuilder.from(this)
                .setText(url)
                .setType("text/plain")
                .setChooserTitle(R.string.title_share_link_chooser)
                .createChooserIntent()

        // Because this is a boolean resource, the choice can differ by build configuration or
        // resource qualifiers.
        val isEmailSharingEnabled = this.resources.getBoolean(R.bool.send_link_via_pcloud_email_enabled)
        if (link is DownloadLink && isEmailSharingEnabled) {
            val intent = ShareDownloadLinkActivity.createIntent(this, url, link.metadata().name)
            // EXTRA_INITIAL_INTENTS places the share activity at the front of the chooser, ahead
            // of the apps that match text/plain. A share from FileRequestsActivity never gets this
            // entry.
            shareIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(intent))
        }
        startActivity(shareIntent)
    }
}
