/*
 * Hosts the shared link details screen in one fragment container and answers that fragment's
 * listener callbacks. Those callbacks can replace the container with the viewers list or the
 * upload access settings, both on the back stack, or start the payments screen. The details
 * fragment is built only on first creation, from the request object carried in the intent extras.
 */
package com.jallevo.ui.links.details

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.account.SyncedContentComponent
import com.jallevo.links.model.SharedLink
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.event
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.links.R
import com.jallevo.ui.payments.PaymentsContract
import com.jallevo.utils.ThemeUtils

class SharedLinkDetailsActivity : AppCompatActivity(R.layout.layout_fragment_container),
    SyncedContentComponent,
    SharedLinkDetailsFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtils.applyWindowFloatAttributes(this)
        // After recreation the fragment manager restores the container fragment itself, so the
        // details fragment is built only when there is no saved state.
        if (savedInstanceState == null) {
            // Reuses a fragment already in the container with tag "Content" before building a new
            // one.
            val fragment = supportFragmentManager.fragments.firstOrNull {
                    it.id == R.id.container
                            && it.tag == "Content"
                } ?: run {
                    val extras = intent.extras
                    // If the extras or the request are missing, creation fails with
                    // IllegalArgumentException, because the screen cannot work without a link id.
                    val request = (if (extras != null) {
                        // From API 33, the typed getSerializable overload is used. Older versions
                        // use the untyped call and a nullable cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            extras.getSerializable(
                                "com.jallevo.files.EXTRA_REQUEST",
                                FileNavigationContract.Request.OpenLinkDetails::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getSerializable("com.jallevo.files.EXTRA_REQUEST") as FileNavigationContract.Request.OpenLinkDetails?
                        }
                    } else null) ?: throw IllegalArgumentException("Missing request extra: $intent")

                    val detailsFragment = SharedLinkDetailsFragment.newInstance(request.linkId)
                    // commitNow adds the fragment synchronously, so it is attached before onCreate
                    // returns.
                    supportFragmentManager.beginTransaction()
                        .add(R.id.container, detailsFragment, "Content")
                        .commitNow()
                    detailsFragment
                }
        }
    }

    override fun onOpenLinkSeenByRequest(link: SharedLink) {
        // Replacing on the back stack lets back return to the details fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, LinkViewersFragment.newInstance(link))
            .addToBackStack(LinkViewersFragment::class.java.canonicalName)
            .commit()
    }

    override fun onOpenPaymentScreenRequest(){
        // Logs the upgrade event with the same origin that is passed to the payments request.
        event("begin_plan_upgrade", emptySet(), emptyMap(), "link_details", EventsLogger.default)
        startActivity(
            PaymentsContract.createIntent(
                this,
                PaymentsContract.Request(origin = "link_details")
            )
        )
    }

    override fun onOpenUploadAccessSettingsRequest(){
        supportFragmentManager.run {
            // Skips the transaction when the upload access fragment is already shown, so repeated
            // requests do not stack copies of it.
            val fragment = fragments.firstOrNull { it.id == R.id.container && it.tag == "upload_access" }
            if (fragment == null) {
                beginTransaction()
                    .replace(R.id.container, ShareLinkUploadAccessFragment.newInstance(), "upload_access")
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
