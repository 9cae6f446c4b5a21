/*
 * Hosts the file requests list inside the navigation drawer screen. onCreate places a
 * FileRequestsFragment in the content frame, and that fragment calls back through the Listener
 * methods to open a request's folder or share its link. onStart then marks the drawer entry and
 * clears share notifications through the injected notifier.
 */
package com.jallevo.filerequests

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.graph.Injectable
import com.jallevo.links.model.FileRequest
import com.jallevo.links.share.LinkUtils
import com.jallevo.navigation.FileNavigationActivity
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen
import javax.inject.Inject

@Screen("File Requests")
class FileRequestsActivity : NavigationDrawerActivity(), SyncedContentComponent,
    FileRequestsFragment.Listener, Injectable {

    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager
        val contentResId = R.id.content_frame
        // An untagged fragment already in content_frame is reused, so that after recreation the
        // restored fragment is kept and a second one is not added on top of it; a new instance is
        // committed only when none is found.
        val fragment: Fragment? = fragmentManager.fragments.firstOrNull { fragment -> fragment.id == contentResId && fragment.tag == null }
                ?: FileRequestsFragment.newInstance().also {
                    fragmentManager.beginTransaction()
                            .replace(contentResId, it, null)
                            .commit()
                }

    }

    override fun onOpenFileRequest(fileRequest: FileRequest) {
        // Opens the folder that collects uploads for this request, taken from the request's
        // metadata folderId.
        startActivity(FileNavigationActivity.createIntent(this, fileRequest.metadata.folderId, true))
    }

    override fun onShareRequest(fileRequestUri: Uri, fileRequestName: String) {
        LinkUtils.startLinkShare(this, fileRequestUri)
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_file_requests)
        // Runs on every return to the foreground, so pending share notifications are cleared
        // whenever this screen becomes visible.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_SHARE_NOTIFICATIONS)
    }
}
