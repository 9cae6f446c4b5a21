/*
 * Hosts a CryptoNavigationControllerFragment in a single container. onCreate looks for an existing
 * instance by container id and tag and builds one only when none exists. It passes the optional
 * folder id and system-files flag from the intent. createIntent writes only the arguments given,
 * so absent ones reach the fragment as null rather than as defaults.
 */
package com.jallevo.ui.encryption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment

internal class CryptoFileNavigationActivity :
    FragmentActivity(R.layout.layout_fragment_container), SyncedContentComponent {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(supportFragmentManager) {
            // After recreation the fragment manager has already restored the fragment, so it is
            // found here and no second copy is added.
            var fragment = fragments.firstOrNull {
                it.id == R.id.container && it.tag == TAG_CRYPTO_NAV_FRAGMENT
            }
            if (fragment == null) {
                // hasExtra separates a missing extra from a stored one. A missing extra becomes
                // null rather than -1 or false, so an intent with neither extra yields
                // newInstance(null, null).
                val targetFolderId = intent.takeIf { it.hasExtra(EXTRA_TARGET_FOLDER_ID) }
                    ?.getLongExtra(EXTRA_TARGET_FOLDER_ID, -1)
                val showSystemFiles = intent.takeIf { it.hasExtra(EXTRA_SHOW_SYSTEM_FILES) }
                    ?.getBooleanExtra(EXTRA_SHOW_SYSTEM_FILES, false)
                fragment = CryptoNavigationControllerFragment.newInstance(
                    targetFolderId = targetFolderId,
                    showSystemFiles = showSystemFiles,
                )
                beginTransaction()
                    .add(R.id.container, fragment, TAG_CRYPTO_NAV_FRAGMENT)
                    .commitNow()
            }
        }
    }

    companion object {

        private const val EXTRA_TARGET_FOLDER_ID = "CryptoFileNavigationActivity.target_folder_id"
        private const val EXTRA_SHOW_SYSTEM_FILES = "CryptoFileNavigationActivity.show_system_files"
        private const val TAG_CRYPTO_NAV_FRAGMENT = "crypto navigation"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            targetFolderId: Long? = null,
            showSystemFiles: Boolean? = null,
            flags: Int? = null,
        ): Intent {
            return Intent(context, CryptoFileNavigationActivity::class.java)
                .also {
                    if (targetFolderId != null) {
                        it.putExtra(EXTRA_TARGET_FOLDER_ID, targetFolderId)
                    }
                    if (showSystemFiles != null) {
                        it.putExtra(EXTRA_SHOW_SYSTEM_FILES, showSystemFiles)
                    }
                    if (flags != null) {
                        it.addFlags(flags)
                    }
                    // NEW_TASK is added on top of any caller flags when the context is not an
                    // Activity.
                    if(context !is Activity) {
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
        }

    }

}
