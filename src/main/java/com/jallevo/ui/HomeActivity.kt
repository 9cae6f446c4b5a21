/*
 * Hosts the home screen inside the navigation drawer activity. onCreate first opens any pending
 * deep link, then adds the home fragment only if no fragment with the home tag already sits in the
 * content frame, so a fragment restored after recreation isn't stacked with a second copy.
 * onPostCreate likewise adds the view-less post-notifications step fragment once, by tag. onStart
 * selects the home drawer entry and clears marketing status-bar notifications.
 */
package com.jallevo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jallevo.account.SyncedContentComponent
import com.jallevo.deeplinks.DeepLinkDestinationHolder
import com.jallevo.graph.Injectable
import com.jallevo.initialsync.RequestPostNotificationsStepFragment
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.pcloud.R
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen
import javax.inject.Inject

@Screen("Home")
open class HomeActivity : NavigationDrawerActivity(), SyncedContentComponent, Injectable{

    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier

    @Inject
    internal lateinit var deepLinkDestinationHolder: DeepLinkDestinationHolder

    private fun startDeepLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        // The pending link is cleared after launch so a later onCreate of this activity doesn't
        // open it again.
        deepLinkDestinationHolder.clearPendingDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the activity is already finishing, so no deep link is opened and no
        // fragment is added for an activity that is closing.
        if (!isFinishing) {
            deepLinkDestinationHolder.pendingDeepLink?.let {
                startDeepLink(it)
            }
            val homeFragment = supportFragmentManager.fragments.find {
                it.id == R.id.content_frame
                        && it.tag == "home_screen"
            }
            if (homeFragment == null) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content_frame, HomeScreenFragment(), "home_screen")
                    .disallowAddToBackStack()
                    .commit()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val requestPermissionFragment = supportFragmentManager
            .findFragmentByTag("PostNotifications")
        if (requestPermissionFragment == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    RequestPostNotificationsStepFragment.newInstance(),
                    "PostNotifications"
                )
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_home)
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_MARKETING_NOTIFICATIONS)
    }
}
