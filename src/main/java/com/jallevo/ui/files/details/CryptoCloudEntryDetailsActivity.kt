/*
 * Shows the details of one cloud entry in an activity that docks itself as a fixed-width side
 * panel whenever its theme gives it a transparent window background. The entry id travels in an
 * intent extra that createIntent fills with the result of CloudEntryUtils.checkIsCloudEntryId, and
 * start combines that intent with slide animations. The details fragment is added only when the
 * crypto state callback reports Unlocked. On any other state it is removed by tag.
 */
package com.jallevo.ui.files.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.file.CloudEntryUtils
import com.jallevo.ui.encryption.CryptoSessionComponent
import com.jallevo.ui.files.R
import com.jallevo.utils.FragmentUtils
import com.jallevo.utils.ThemeUtils

class CryptoCloudEntryDetailsActivity : AppCompatActivity(), SyncedContentComponent,
    CryptoSessionComponent {

    /**
     * Read lazily, on first use in onCryptoStateChanged. Both !! throw if the activity was started
     * without the extra, so it must be launched through createIntent or start.
     */
    private val targetEntryId : String by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras!!.getString(KEY_EXTRAS_ENTRY_ID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // A transparent window background means the details are shown as a side panel
        if(ThemeUtils.resolveAttribute(this, android.R.attr.windowBackground) == android.R.color.transparent) {
            val dimensions = resources.displayMetrics
            // The fixed panel width comes from the major or minor theme attribute, chosen by
            // comparing the display width and height in pixels.
            val attrId = if(dimensions.widthPixels > dimensions.heightPixels) {
                R.attr.windowFixedWidthMajor
            } else {
                R.attr.windowFixedWidthMinor
            }
            // END anchors the panel to the trailing edge, which is the right in left-to-right
            // layouts. setLayout takes the resolved theme width in pixels and fills the full
            // height.
            window.setGravity(Gravity.END)
            window.setLayout(ThemeUtils.resolveDimensionPixelSize(this, attrId), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCryptoStateChanged(last: CryptoState, current: CryptoState) {
        if(current is CryptoState.Unlocked) {
            // The lookup by container id and tag stops repeated Unlocked callbacks, or a recreated
            // activity, from adding a second details fragment.
            val fragment: Fragment? =
                supportFragmentManager.fragments.filter { it.id == R.id.container && it.tag == TAG_DETAILS_FRAGMENT }
                    .firstOrNull()

            if (fragment == null) {
                // commitNow runs the replace synchronously, so the fragment is in place before the
                // callback returns.
                val fragment = CloudEntryDetailsFragment.newInstance(targetEntryId)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment, TAG_DETAILS_FRAGMENT)
                    .commitNow()
            }
        } else {
            // Every state other than Unlocked removes the fragment, so entry details are not left
            // on screen while the session is not unlocked.
            FragmentUtils.removeFragment(supportFragmentManager, TAG_DETAILS_FRAGMENT)
        }
    }

    companion object {
        private const val TAG_DETAILS_FRAGMENT = "CryptoCloudEntryDetailsActivity.TAG_DETAILS_FRAGMENT"
        private const val KEY_EXTRAS_ENTRY_ID = "CryptoCloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID"

        @JvmStatic
        fun activityOptions(context: Context): ActivityOptionsCompat {
            // The incoming activity slides in from the right and the outgoing one slides out to
            // the right.
            return  ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.slide_in_right,
                R.anim.slide_out_right)
        }

        @JvmStatic
        fun createIntent(context: Context, entryId: String): Intent {
            return Intent(context, CryptoCloudEntryDetailsActivity::class.java)
                .putExtra(KEY_EXTRAS_ENTRY_ID, CloudEntryUtils.checkIsCloudEntryId(entryId))
        }

        /**
         * Starts this Activity with the [KEY_EXTRAS_ENTRY_ID] extra parameter
         *
         * @param context an instance of [Context]
         * @param entryId the cloud entry id
         */
        @JvmStatic
        fun start(context: Context, entryId: String) {
            val intent = createIntent(context, entryId)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val options = activityOptions(context)
            // toBundle is asserted non-null with !!. A null result would throw here.
            context.startActivity(intent, options.toBundle()!!)
        }
    }
}
