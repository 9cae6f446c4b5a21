/*
 * Hosts the crypto file-navigation fragment inside the drawer screen. createIntent writes the
 * optional folder id and hidden-file extras. onCreate reads them back, using null for any extra
 * that is absent, when it builds the fragment. If a fragment with the tag already exists, it is
 * kept and the extras are not read again. onStart marks the crypto drawer item as selected.
 */
package com.jallevo.navigation

import com.jallevo.appnavigation.NavigationDrawerActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.crypto.ui.CryptoSessionComponent
import com.jallevo.navigation.files.CryptoNavigationControllerFragment
import com.jallevo.tracking.Screen

@Screen(value = "Crypto - Files")
class CryptoFileNavigationActivity : NavigationDrawerActivity(), CryptoSessionComponent, SyncedContentComponent {

    override fun onCryptoStateChanged(
        last: CryptoState,
        current: CryptoState
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment, and this lookup
        // stops a second one from being stacked on top.
        var fragment = supportFragmentManager.fragments.firstOrNull {
            it.id == R.id.content_frame && it.tag == TAG_NAVIGATION_FRAGMENT
        }
        if(fragment == null) {
            // hasExtra separates absent from present, so an intent without a folder id yields null
            // rather than the -1 default.
            val targetFolderId: Long? = if(intent.hasExtra(EXTRA_TARGET_FOLDER_ID)) {
                intent.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1)
            } else null

            val showHiddenFiles: Boolean? = if(intent.hasExtra(EXTRA_SHOW_HIDDEN_FILES)) {
                intent.getBooleanExtra(EXTRA_SHOW_HIDDEN_FILES, false)
            } else null

            fragment = CryptoNavigationControllerFragment.newInstance(targetFolderId, showHiddenFiles)

            // commitNow attaches the fragment synchronously, so it is in place before onCreate
            // returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment, TAG_NAVIGATION_FRAGMENT)
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        setDrawerSelection(R.id.nav_crypto)
    }

    companion object {
        private const val TAG_NAVIGATION_FRAGMENT = "crypto navigation"
        private const val EXTRA_TARGET_FOLDER_ID = "CryptoFileNavigationActivity.target_folder_id"
        private const val EXTRA_SHOW_HIDDEN_FILES = "CryptoFileNavigationActivity.show_system_files"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            targetFolderId: Long? = null,
            showHiddenFiles: Boolean? = null
        ): Intent {
            return Intent(context, CryptoFileNavigationActivity::class.java).apply {
                targetFolderId?.let {
                    putExtra(EXTRA_TARGET_FOLDER_ID, it)
                }
                showHiddenFiles?.let {
                    putExtra(EXTRA_SHOW_HIDDEN_FILES, it)
                }
                // A non-Activity context, such as the application context, needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

}
