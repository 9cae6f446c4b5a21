/*
 * Hosts the files screen inside the navigation drawer. On a fresh create it installs the root file
 * navigation fragment under a fixed tag, reusing one already attached to the container. It then
 * opens any pending deep link through an ACTION_VIEW intent. After creation it adds a
 * permission-step fragment without a container, once per tag; on each start it highlights the
 * files drawer entry and clears marketing notifications. Both holders are field-injected and must
 * be set before onCreate reads the deep link holder.
 */
package com.jallevo.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.deeplinks.DeepLinkDestinationHolder
import com.jallevo.graph.Injectable
import com.jallevo.initialsync.RequestPostNotificationsStepFragment
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.Screen

import javax.inject.Inject

@Screen(value = "Files")
open class MainActivity : NavigationDrawerActivity(), SyncedContentComponent, Injectable {

    private fun startDeepLink(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(uri))
        // Cleared only after the intent is sent, so the same link is not opened again on a later
        // onCreate, such as after recreation.
        deepLinkDestinationHolder.clearPendingDeepLink()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(!isFinishing) {
            // A non-null bundle means the fragment manager restores the previous fragments itself,
            // so adding the root fragment here would create a duplicate.
            if (savedInstanceState == null) {
                val fragmentManager = supportFragmentManager
                val container = R.id.content_frame
                val fragment = fragmentManager.fragments.firstOrNull { it.id == container && it.tag == "tag_navigation" }
                        ?: PlainFileNavigationControllerFragment.newInstance(0L).also {
                            fragmentManager.beginTransaction().replace(container, it, "tag_navigation").commit()
                        }
            }

            deepLinkDestinationHolder.getPendingDeepLink()?.let {
                startDeepLink(it)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager

        // Restored fragments keep their tag, so this lookup stops a second instance being added
        // after recreation.
        if (fragmentManager.findFragmentByTag("PostNotifications") == null) {
            fragmentManager.beginTransaction()
                .add(
                    RequestPostNotificationsStepFragment.newInstance(),
                    "PostNotifications"
                )
                .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_files)
        // Runs each time the activity becomes visible, not just on creation.
        statusBarNotifier.removeAllNotifications(CommonNotifications.ID_MARKETING_NOTIFICATIONS)
    }

    @Inject
    internal lateinit var deepLinkDestinationHolder: DeepLinkDestinationHolder

    @Inject
    internal lateinit var statusBarNotifier: StatusBarNotifier
}
