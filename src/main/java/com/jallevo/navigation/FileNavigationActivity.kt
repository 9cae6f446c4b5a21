/*
 * A standalone screen without a drawer that shows the plain file-navigation fragment for a folder
 * id taken from the launch intent. createIntent always stores that id and stores the hidden-file
 * flag only when it is non-null. onCreate requires the id and reuses a fragment found by tag, or
 * else creates one. It then turns on up navigation for the fragment and registers a callback that
 * sends back presses to the delegate for the container.
 */
package com.jallevo.navigation

import com.jallevo.ui.DefaultOnBackPressedCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.files.files.PlainFileNavigationControllerFragment
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

/**
 * File navigation Activity that does not extend [NavigationDrawerActivity].
 * Does not require Navigation Drawer support
 */
class FileNavigationActivity : AppCompatActivity(), SyncedContentComponent {

    /**
     * The delegate is built on first use from the fragment manager and the same container id that
     * the fragment is added to.
     */
    private val onBackPressedDelegate:OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    /**
     * Back presses that reach this callback are passed to onBackPressedDelegate.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(true, onBackPressedDispatcher) { onBackPressedDelegate.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launching without the folder id, for example without createIntent, throws
        // IllegalStateException here.
        check(intent.hasExtra(EXTRA_TARGET_FOLDER_ID))
        setContentView(R.layout.layout_fragment_container)

        var fragment = supportFragmentManager.fragments.firstOrNull {
            it.id == R.id.container && it.tag == TAG_NAVIGATION_FRAGMENT
        }
        if(fragment == null) {
            val targetFolderId = intent.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1)
            fragment = if(intent.hasExtra(EXTRA_SHOW_HIDDEN_FILES)) {
                // The default of true is never used, because the extra's presence was checked just
                // above.
                PlainFileNavigationControllerFragment.newInstance(targetFolderId, intent.getBooleanExtra(
                    EXTRA_SHOW_HIDDEN_FILES, true))
            } else {
                PlainFileNavigationControllerFragment.newInstance(targetFolderId)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, TAG_NAVIGATION_FRAGMENT)
                .commitNow()
        }

        (fragment as PlainFileNavigationControllerFragment).setHomeAsUpEnabled(true)

        // Using this activity as the lifecycle owner ties the callback to its lifecycle.
        // Registration happens on every onCreate, after the fragment is in place.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        private const val EXTRA_TARGET_FOLDER_ID = "com.jallevo.navigation.FileNavigationActivity.EXTRA_TARGET_FOLDER_ID"
        private const val EXTRA_SHOW_HIDDEN_FILES = "com.jallevo.navigation.FileNavigationActivity.EXTRA_NAVIGATION_TYPE"
        private const val TAG_NAVIGATION_FRAGMENT = "FileNavigationActivity.navigation_fragment"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, targetFolderId:Long, showHiddenFiles: Boolean? = null): Intent {
            return Intent(context, FileNavigationActivity::class.java).apply {
                putExtra(EXTRA_TARGET_FOLDER_ID, targetFolderId)
                if(context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When the flag is null it is left out, so onCreate falls back to the
                // single-argument newInstance.
                if(showHiddenFiles != null) {
                    putExtra(EXTRA_SHOW_HIDDEN_FILES, showHiddenFiles)
                }
            }
        }
    }
}
