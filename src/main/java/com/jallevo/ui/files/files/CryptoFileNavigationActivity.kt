/*
 * Hosts the encrypted file navigation screen inside the navigation drawer, with the crypto item
 * selected. createIntent writes only the optional arguments that are non-null. onCreate reads each
 * one back only when its extra is present, so an omitted value reaches
 * CryptoNavigationControllerFragment.newInstance as null rather than as a default. The fragment is
 * added once and found again by container id and tag. Crypto state changes are accepted but
 * ignored.
 */
package com.jallevo.ui.files.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.tracking.Screen
import com.jallevo.ui.encryption.CryptoSessionComponent
import com.jallevo.ui.encryption.R
import com.jallevo.ui.navigation.NavigationDrawerActivity

@Screen("Crypto - Files")
class CryptoFileNavigationActivity : NavigationDrawerActivity(R.id.nav_crypto), CryptoSessionComponent, SyncedContentComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the earlier fragment. Finding it here
        // avoids stacking a duplicate on top of it.
        var contentFragment = this.supportFragmentManager.fragments.find {
            it.id == R.id.content_frame && it.tag == TAG_CRYPTO_NAV_FRAGMENT
        }
        if (contentFragment == null) {
            // hasExtra keeps "not given" apart from the -1L fallback. For example,
            // createIntent(context) sets neither extra, which leads to newInstance(null, null).
            val targetFolderId = if (intent.hasExtra(EXTRA_TARGET_FOLDER_ID)) {
                intent.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1L)
            } else null
            val showSystemFiles = if (intent.hasExtra(EXTRA_SHOW_SYSTEM_FILES)) {
                intent.getBooleanExtra(EXTRA_SHOW_SYSTEM_FILES, false)
            } else {
                null
            }
            contentFragment = CryptoNavigationControllerFragment.newInstance(targetFolderId, showSystemFiles)
            // commitNow attaches the fragment synchronously before onCreate finishes.
            supportFragmentManager.beginTransaction().add(R.id.content_frame, contentFragment, TAG_CRYPTO_NAV_FRAGMENT).commitNow()
        }
    }

    override fun onCryptoStateChanged(last: CryptoState, current: CryptoState) {

    }

    companion object {
        private const val TAG_CRYPTO_NAV_FRAGMENT = "crypto navigation"
        private const val EXTRA_TARGET_FOLDER_ID = "CryptoFileNavigationActivity.target_folder_id"
        private const val EXTRA_SHOW_SYSTEM_FILES = "CryptoFileNavigationActivity.show_system_files"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, targetFolderId: Long? = null, showSystemFiles: Boolean? = null, additionalFlags: Int? = null): Intent {
            val intent = Intent(context, CryptoFileNavigationActivity::class.java)
            if (targetFolderId != null) {
                intent.putExtra(EXTRA_TARGET_FOLDER_ID, targetFolderId)
            }
            if (showSystemFiles != null) {
                intent.putExtra(EXTRA_SHOW_SYSTEM_FILES, showSystemFiles)
            }
            if (additionalFlags != null) {
                intent.addFlags(additionalFlags)
            }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
