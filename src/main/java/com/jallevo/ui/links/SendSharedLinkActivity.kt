/*
 * Opens a screen whose only content is the fragment for sharing a single download link. Callers
 * build the launch intent with createIntent, which stores the link, an optional file name and a
 * subject line as extras. onCreate reads those extras back and adds the fragment to the container
 * only on first creation.
 */
package com.jallevo.ui.links

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jallevo.account.SyncedContentComponent
import com.jallevo.ui.links.share.ShareDownloadLinkFragment
import com.jallevo.BaseActivity

class SendSharedLinkActivity : BaseActivity(), SyncedContentComponent {

    companion object {
        const val EXTRA_LINK = "ShareDownloadLinkActivity.EXTRA_LINK"
        const val EXTRA_FILE_NAME = "ShareDownloadLinkActivity.EXTRA_FILE_NAME"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, link: String, fileName: String? = null): Intent {
            return Intent(context, SendSharedLinkActivity::class.java)
                    .putExtra(EXTRA_LINK, link)
                    .putExtra(EXTRA_FILE_NAME, fileName)
                    .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) +" Link")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // it only when savedInstanceState is null prevents a second copy.
        if(savedInstanceState == null) {
            // A missing link stops the screen at once with IllegalArgumentException, while the
            // file name may be null and is passed on as is.
            val link = intent.getStringExtra(EXTRA_LINK)
                    ?: throw IllegalArgumentException("Missing 'ShareDownloadLinkActivity.EXTRA_LINK' intent extra.")
            val newFileName = intent.getStringExtra(EXTRA_FILE_NAME)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ShareDownloadLinkFragment.newInstance(link, newFileName))
                    .commit()
        }
    }
}
