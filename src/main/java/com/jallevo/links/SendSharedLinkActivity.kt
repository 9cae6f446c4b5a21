/*
 * Packs a shared link, an optional file name and a mail subject into an intent, then hosts a
 * ShareDownloadLinkFragment built from those same extras. createIntent writes the extras that
 * onCreate reads back, and onCreate reads them only on first creation.
 */
package com.jallevo.links

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.SyncedContentComponent
import com.jallevo.links.share.ShareDownloadLinkFragment

class SendSharedLinkActivity : AppCompatActivity(), SyncedContentComponent {

    companion object {
        const val EXTRA_LINK = "ShareDownloadLinkActivity.EXTRA_LINK"
        const val EXTRA_FILE_NAME = "ShareDownloadLinkActivity.EXTRA_FILE_NAME"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            link: String,
            linkFileName: String? = null
        ): Intent {
            return Intent(context, SendSharedLinkActivity::class.java).apply {
                putExtra(EXTRA_LINK, link)
                putExtra(EXTRA_FILE_NAME, linkFileName)
                // The subject is the app name followed by " Link", for example "MyApp Link".
                putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " Link")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_download_link)

        // After recreation the fragment manager restores the fragment it already holds, so
        // replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            val link = intent.getStringExtra(EXTRA_LINK)
            // An intent built without EXTRA_LINK makes require throw IllegalArgumentException
            // before any fragment is added.
            require(link != null) { "Missing 'ShareDownloadLinkActivity.EXTRA_LINK' intent extra." }
            val fileName = intent.getStringExtra(EXTRA_FILE_NAME)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ShareDownloadLinkFragment.newInstance(link, fileName),
                    null
                ).commit()
        }
    }
}
