/*
 * Opens a single screen that shares one download link. createIntent packs the link, an optional
 * file name and a subject built from the app name. onCreate reads them back and shows the sharing
 * fragment in the container.
 */
package com.jallevo.links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.R
import com.jallevo.account.AuthenticatedActivity
import com.jallevo.ui.links.share.ShareDownloadLinkFragment
import kotlin.jvm.JvmStatic

/**
 * An activity that receives a download link and shares it.
 */
class ShareDownloadLinkActivity : AppCompatActivity(), AuthenticatedActivity {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_download_link)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it itself, so adding it again would duplicate it.
        if (savedInstanceState == null) {
            val link = intent.getStringExtra(EXTRA_LINK)
                    ?: throw IllegalArgumentException("Missing '$EXTRA_LINK' intent extra.")
            // The name may be absent and is then passed on as null.
            val linkName = intent.getStringExtra(EXTRA_FILE_NAME)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, ShareDownloadLinkFragment.newInstance(link, linkName))
                    .commit()
        }
    }

    companion object {
        const val EXTRA_LINK = "ShareDownloadLinkActivity.EXTRA_LINK"
        const val EXTRA_FILE_NAME = "ShareDownloadLinkActivity.EXTRA_FILE_NAME"

        @JvmStatic
        @JvmOverloads
        fun createIntent(activity: Activity, link: String, linkName : String? = null): Intent =
                Intent(activity, ShareDownloadLinkActivity::class.java)
                        .putExtra(EXTRA_LINK, link)
                        .putExtra(EXTRA_FILE_NAME, linkName)
                        .putExtra(Intent.EXTRA_SUBJECT, "${activity.getString(R.string.app_name)} Link")
    }
}
