/*
 * A drawer screen that adds the plain file-navigation fragment for folder id 0 and marks the files
 * drawer item on each start. It is open, so it can be subclassed.
 */
package com.jallevo.navigation

import android.os.Bundle
import com.jallevo.R
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import com.jallevo.tracking.Screen

@Screen(value = "Files")
open class FilesActivity : NavigationDrawerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh launch. On recreation, savedInstanceState is
        // non-null and the fragment manager restores the existing fragment.
        if (!isFinishing && savedInstanceState == null) {
            var fragment = supportFragmentManager.fragments.firstOrNull {
                it.id == R.id.content_frame && it.tag == TAG_NAVIGATION_FRAGMENT
            }
            if(fragment == null) {
                fragment = PlainFileNavigationControllerFragment.newInstance(0)
                // commit applies the transaction asynchronously, so the fragment is not yet
                // attached when onCreate returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment, TAG_NAVIGATION_FRAGMENT)
                    .commit()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_files)
    }

    companion object {
        private const val TAG_NAVIGATION_FRAGMENT = "tag_navigation"
    }
}
