/*
 * Hosts one file-navigation fragment in a container layout and forwards system back presses to it.
 * onCreate reuses the fragment that the fragment manager restored under its tag, or builds a new
 * one from the intent extras and adds it. It then turns on the up button and registers the back
 * callback. createIntent writes the extras that onCreate reads, so both sides must use the same
 * keys.
 */
package com.jallevo.ui.files.files

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.ui.files.R
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import com.jallevo.BaseActivity

class FileNavigationActivity : BaseActivity(), SyncedContentComponent {

    private val onBackPressedDelegate by lazy { OnBackPressedDelegate(supportFragmentManager, R.id.container) }
    /**
     * The callback starts enabled and hands each back press to the delegate, which is bound to the
     * same container the fragment is added to.
     */
    private val onBackPressedCallback by lifecycleBoundLazy { DefaultOnBackPressedCallback(true, onBackPressedDispatcher) { onBackPressedDelegate.onBackPressed() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)

        val navigationFragmentContainerId = R.id.container
        // After recreation the fragment manager already holds the fragment, so looking it up by
        // container id and tag avoids adding a second copy.
        val navigationFragment = supportFragmentManager.fragments
                .find { it.id == navigationFragmentContainerId && it.tag == TAG_NAVIGATION_FRAGMENT }
                ?: if (intent.hasExtra(EXTRA_SHOW_HIDDEN_FILES)) {
                    // A missing folder id reaches the fragment as -1.
                    PlainFileNavigationControllerFragment.newInstance(intent.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1), intent.getBooleanExtra(EXTRA_SHOW_HIDDEN_FILES, true))
                } else {
                    PlainFileNavigationControllerFragment.newInstance(intent.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1))
                }.also {
                    supportFragmentManager.beginTransaction()
                            .add(navigationFragmentContainerId, it as Fragment, TAG_NAVIGATION_FRAGMENT)
                            .commit()
                }

        (navigationFragment as PlainFileNavigationControllerFragment).setHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        private const val EXTRA_TARGET_FOLDER_ID = "com.jallevo.navigation.FileNavigationActivity.EXTRA_TARGET_FOLDER_ID"
        private const val EXTRA_SHOW_HIDDEN_FILES = "com.jallevo.navigation.FileNavigationActivity.EXTRA_NAVIGATION_TYPE"
        private const val TAG_NAVIGATION_FRAGMENT = "FileNavigationActivity.navigation_fragment"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
                context: Context,
                targetFolderId: Long,
                showHiddenFiles: Boolean? = null,
                flags: Int? = null
        ): Intent {
            return Intent(context, FileNavigationActivity::class.java).apply {
                putExtra(EXTRA_TARGET_FOLDER_ID, targetFolderId)
                // Leaving the extra out when null sends onCreate down the one-argument branch.
                if (showHiddenFiles != null) putExtra(EXTRA_SHOW_HIDDEN_FILES, showHiddenFiles)
                // addFlags ORs the given flags into any flags the intent already has.
                if (flags != null) addFlags(flags)
            }
        }
    }
}
