/*
 * Runs the home screen inside the navigation drawer shell. On first creation it launches any
 * pending deep link and adds the home fragment and the notification-permission fragment only if
 * they are not already present. Each time the activity starts, it clears marketing notifications
 * from the status bar.
 */
package com.jallevo.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.commit
import com.jallevo.account.SyncedContentComponent
import com.jallevo.graph.Injectable
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen
import com.jallevo.ui.initialsync.RequestPostNotificationsStepFragment
import com.jallevo.ui.navigation.NavigationDrawerActivity

@Screen("Home")
class HomeActivity : NavigationDrawerActivity(R.id.nav_home), SyncedContentComponent, Injectable {

    /**
     * Must be assigned before onCreate, which reads it on its first step.
     */
    internal lateinit var deepLinkDestinationHolder: DeepLinkDestinationHolder
    internal lateinit var statusBarNotifier: StatusBarNotifier

    /**
     * Clearing after the launch makes a stored link fire once; a later onCreate finds null and
     * skips it.
     */
    private fun startDeepLink(data: Uri) {
        val dataIntent = Intent(Intent.ACTION_VIEW).setData(data)
        startActivity(dataIntent)
        deepLinkDestinationHolder.clearPendingDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate returns early when finishing and leaves the drawer uninitialized, so
        // this skips setup too.
        if (!isFinishing) {
            deepLinkDestinationHolder.pendingDeepLink?.let(::startDeepLink)
            // After recreation the fragment manager restores the tagged home fragment, so it is
            // added only when missing, avoiding a second copy in the same container.
            supportFragmentManager.let { fragmentManager ->
                fragmentManager
                        .fragments
                        .find { it.id == R.id.content_frame && it.tag == "home_screen" } ?:
                        fragmentManager.commit {
                            add(R.id.content_frame, HomeScreenFragment(), "home_screen")
                            setReorderingAllowed(true)
                        }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The permission step fragment is added without a container, and the tag lookup keeps
        // recreation from adding it twice.
        supportFragmentManager.let { manager ->
            if(manager.findFragmentByTag("PostNotifications") == null){
                manager.beginTransaction()
                    .add(RequestPostNotificationsStepFragment.newInstance(), "PostNotifications")
                    .commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so marketing notifications are dropped whenever
        // the screen becomes visible.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_MARKETING_NOTIFICATIONS)
    }
}
