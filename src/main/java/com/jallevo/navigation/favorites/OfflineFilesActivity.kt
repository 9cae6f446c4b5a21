/*
 * Shows the offline files screen inside the navigation drawer: on creation it places the
 * controller fragment in the content frame, and on every start it marks the favourites entry as
 * selected in the drawer.
 */
package com.jallevo.navigation.favorites

import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.tracking.Screen

@Screen(value = "Files - Offline")
class OfflineFilesActivity : NavigationDrawerActivity(), SyncedContentComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuse the untagged content fragment if present, otherwise add a new one.
        supportFragmentManager.fragments.find {
            // A fragment restored with the activity after recreation matches here, so no second
            // copy is added.
            fragment -> fragment.id == R.id.content_frame && fragment.tag == null
        } ?: OfflineFilesControllerFragment
                .newInstance()
                .let {
                    supportFragmentManager.beginTransaction().replace(R.id.content_frame, it, null).commit()
                }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so the selection is applied again each time the activity becomes
        // visible.
        setDrawerSelection(R.id.nav_favourites)
    }
}
