/*
 * Shows the plain files screen in the navigation drawer, placing a
 * PlainFileNavigationControllerFragment for folder id 0L into the content frame on a fresh start.
 */
package com.jallevo.ui.files.files

import android.os.Bundle
import com.jallevo.tracking.Screen
import com.jallevo.ui.files.R
import com.jallevo.ui.navigation.NavigationDrawerActivity

@Screen("Files")
open class FilesActivity : NavigationDrawerActivity(R.id.nav_files) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore the fragment manager re-creates the previously added fragment itself, so
        // nothing is added here.
        if (isFinishing || savedInstanceState != null) {
            return
        }
        val contentFrameId = R.id.content_frame

        val contents = supportFragmentManager.fragments.firstOrNull {
            it.id == contentFrameId && it.tag == TAG_NAVIGATION_FRAGMENT
        }

        if (contents == null) {
            val fragment = PlainFileNavigationControllerFragment.newInstance(0L)

            // Unlike the crypto screens, this uses an asynchronous commit.
            supportFragmentManager.beginTransaction().replace(contentFrameId, fragment,
                TAG_NAVIGATION_FRAGMENT).commit()
        }
    }

    companion object {
        private const val TAG_NAVIGATION_FRAGMENT = "tag_navigation"
    }
}
