/*
 * Hosts the crypto file browser inside the navigation drawer. createIntent stores an optional
 * folder id and system-files flag as extras only when they are given. onCreate reads them back,
 * turning absent extras into null, and passes them to a CryptoNavigationControllerFragment. That
 * fragment is added under a fixed tag, and only if no fragment with that tag is already in the
 * content frame.
 */
package com.jallevo.crypto.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevo.R
import com.jallevo.crypto.CryptoState
import com.jallevo.appnavigation.NavigationDrawerActivity
import com.jallevo.navigation.files.CryptoNavigationControllerFragment
import com.jallevo.tracking.Screen

@Screen("Crypto - Files")
class CryptoFileNavigationActivity : NavigationDrawerActivity(), CryptoComponent {

    /**
     * Crypto state changes are deliberately ignored in this screen.
     */
    override fun onCryptoStateChanged(last: CryptoState, current: CryptoState) {
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the drawer highlight is restored whenever the activity returns
        // to the foreground.
        setDrawerSelection(R.id.nav_crypto)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = "crypto navigation";
        // After recreation the fragment manager restores the existing fragment. This check keeps a
        // second copy from being stacked on top of it.
        if (!supportFragmentManager.fragments.any { fragment ->
                    fragment.id == R.id.content_frame && fragment.tag == tag
                }) {
            val targetFolderId: Long?;
            val showSystemFiles: Boolean?;
            // hasExtra lets a missing extra become null, so the fragment can tell "not given"
            // apart from any stored value.
            if (intent.hasExtra(TARGET_FOLDER_ID)) {
                targetFolderId = intent.getLongExtra(TARGET_FOLDER_ID, -1L)
            } else {
                targetFolderId = null;
            }
            if (intent.hasExtra(SHOW_SYSTEM_FILES)) {
                showSystemFiles = intent.getBooleanExtra(SHOW_SYSTEM_FILES, false)
            } else {
                showSystemFiles = null;
            }

            supportFragmentManager.beginTransaction()
                    .add(R.id.content_frame,
                            CryptoNavigationControllerFragment.newInstance(targetFolderId, showSystemFiles),
                            tag)
                    .commit();
        }
    }

    companion object {

        private const val TARGET_FOLDER_ID = "CryptoFileNavigationActivity.target_folder_id"
        private const val SHOW_SYSTEM_FILES = "CryptoFileNavigationActivity.show_system_files"

        /**
         * JvmOverloads gives Java callers overloads taking only the context, the context plus
         * folder id, or all three arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context,
                         targetFolderId: Long? = null,
                         showSystemFiles: Boolean? = null): Intent {
            return Intent(context, CryptoFileNavigationActivity::class.java).apply {
                // Only non-null arguments become extras. createIntent(context) therefore produces
                // an intent that onCreate reads as null for both values.
                targetFolderId?.also { id ->
                    putExtra(TARGET_FOLDER_ID, id);
                }
                showSystemFiles?.also { show ->
                    putExtra(SHOW_SYSTEM_FILES, show);
                }
                // Starting an activity from a non-Activity context, such as the application
                // context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        }
    }
}
