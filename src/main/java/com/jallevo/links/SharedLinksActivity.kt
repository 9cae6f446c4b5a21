/*
 * Hosts the shared-links list inside the navigation drawer and turns the list fragment's callbacks
 * into navigation. A details request opens SharedLinkDetailsActivity, an open request goes to
 * LinkUtils.displayLinkContent, and a share request builds a SendSharedLinkActivity intent that
 * LinkUtils.startLinkShare receives. Open and share first log an event with the source
 * "links_list". Each onStart selects the links drawer item and clears the share notifications.
 */
package com.jallevo.links

import android.net.Uri
import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.graph.Injectable
import com.jallevo.links.details.SharedLinkDetailsActivity
import com.jallevo.links.model.SharedLink
import com.jallevo.links.share.LinkUtils
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import javax.inject.Inject

@Screen("Shared Links")
class SharedLinksActivity : NavigationDrawerActivity(), SyncedContentComponent,
    SharedLinksFragment.Listener, Injectable {

    /**
     * lateinit: the field must be filled through Injectable before onStart reads it, or access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An untagged fragment in content_frame is one restored after recreation, and reusing it
        // keeps only one list fragment in place.
        var fragment = supportFragmentManager.fragments.find {
            it.id == R.id.content_frame && it.tag == null
        }
        if (fragment == null) {
            // commitNow adds the fragment synchronously, so it is attached by the time onCreate
            // returns.
            fragment = SharedLinksFragment.newInstance()
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, fragment, null)
                .commitNow()
        }
    }

    override fun onLinkDetailsRequest(linkId: Long) {
        startActivity(SharedLinkDetailsActivity.createIntent(this, linkId))
    }

    override fun onDisplayLinkContent(link: SharedLink) {
        event("open_link", emptySet(), emptyMap(), "links_list", EventsLogger.default)
        LinkUtils.displayLinkContent(this, link)
    }

    override fun onShareRequest(link: Uri, linkName: String) {
        event("share_download_link", emptySet(), emptyMap(), "links_list", EventsLogger.default)
        // The share call gets exactly one extra intent, which targets SendSharedLinkActivity with
        // the link string and its name.
        val intents = arrayOf(SendSharedLinkActivity.createIntent(this, link.toString(), linkName))
        LinkUtils.startLinkShare(this, link, intents)
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_links)
        // Opening the list counts as seeing shared links, so any pending share notifications are
        // removed on every start.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_SHARE_NOTIFICATIONS)
    }
}
