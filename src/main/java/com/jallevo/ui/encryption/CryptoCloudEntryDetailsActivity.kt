/*
 * Shows the details of one cloud entry, but only while the crypto state is unlocked. onCreate may
 * narrow the window to a right-hand panel. It then starts collecting the state from
 * CryptoStateViewModel and adds a CryptoSessionFragment without a container, once. Each Unlocked
 * emission adds the details fragment if it is absent, and any other state finishes the activity.
 * Callers launch it through createIntent or start, and a relaunch onto the running instance
 * arrives in onNewIntent.
 */
package com.jallevo.ui.encryption

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jallevo.account.SyncedContentComponent
import com.jallevo.crypto.CryptoState
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.getViewModelFactory
import com.jallevo.ui.files.details.CloudEntryDetailsFragment
import com.jallevo.utils.ThemeUtils
import kotlinx.coroutines.launch

internal class CryptoCloudEntryDetailsActivity : AppCompatActivity(), SyncedContentComponent {

    /**
     * Read on first access and then cached, so a later intent never changes it; onNewIntent reads
     * its own extras for that reason. Both !! throw if the extras or the id are missing.
     */
    private val targetEntryId: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.extras!!.getString(KEY_EXTRAS_ENTRY_ID)!!
    }

    private val cryptoStateViewModel: CryptoStateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        // A fixed-width side panel is used only when the theme's window background resolves to
        // transparent. width > height selects windowFixedWidthMajor, otherwise windowFixedWidthMinor.
        // Any other background keeps the default window size.
        val fixedWidth = when (ThemeUtils.resolveAttribute(this, android.R.attr.windowBackground)) {
            android.R.color.transparent -> with(resources.displayMetrics) {
                if (widthPixels > heightPixels) R.attr.windowFixedWidthMajor else R.attr.windowFixedWidthMinor
            }

            else -> null
        }

        // The panel hugs the right edge at full height; only its width comes from the resolved
        // theme dimension.
        fixedWidth?.also {
            window.setGravity(Gravity.END)
            window.setLayout(
                ThemeUtils.resolveDimensionPixelSize(this, it),
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
        lifecycleScope.launch {
            // Collection runs only while started and restarts on each return to the foreground, so
            // the state is checked again then.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                cryptoStateViewModel.state.collect { state ->
                    when (state) {
                        is CryptoState.Unlocked -> {
                            // Skips the add on repeated Unlocked emissions and when the fragment
                            // manager already restored the fragment after recreation, so the
                            // details aren't reloaded.
                            if (supportFragmentManager.fragments.none { it.id == R.id.container && it.tag == TAG_DETAILS_FRAGMENT }) {
                                with(supportFragmentManager.beginTransaction()) {
                                    replace(
                                        R.id.container,
                                        CloudEntryDetailsFragment.newInstance(targetEntryId),
                                        TAG_DETAILS_FRAGMENT,
                                    )
                                    // commitNow can't record a back stack entry; without one, Back
                                    // closes the activity instead of showing an empty container.
                                    disallowAddToBackStack()
                                    commitNow()
                                }
                            }
                        }

                        else -> finish()
                    }
                }
            }
        }
        with(supportFragmentManager) {
            // The tag check keeps a single session fragment across recreation. The collector above
            // stays suspended until STARTED, so this add runs before any state is handled.
            if (findFragmentByTag(TAG_CRYPTO_SESSION_FRAGMENT) == null) {
                beginTransaction()
                    .add(CryptoSessionFragment.newInstance(), TAG_CRYPTO_SESSION_FRAGMENT)
                    .commitNow()
            }
        }
    }

    /**
     * A single-top start for another entry comes here; the details are replaced with that entry's.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later reads of getIntent then see the newest entry rather than the first one.
        setIntent(intent)
        // Replaced without checking the crypto state; that stays with the collector set up in
        // onCreate.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                CloudEntryDetailsFragment.newInstance(intent.extras!!.getString(KEY_EXTRAS_ENTRY_ID)!!),
                TAG_DETAILS_FRAGMENT,
            )
            .commitNow()
    }

    companion object {
        private const val KEY_EXTRAS_ENTRY_ID =
            "CryptoCloudEntryDetailsActivity.KEY_EXTRAS_ENTRY_ID"
        private const val TAG_DETAILS_FRAGMENT =
            "CryptoCloudEntryDetailsActivity.TAG_DETAILS_FRAGMENT"
        private const val TAG_CRYPTO_SESSION_FRAGMENT =
            "CryptoCloudEntryDetailsActivity.TAG_CRYPTO_SESSION_FRAGMENT"

        @JvmStatic
        fun activityOptions(context: Context) = ActivityOptionsCompat
            .makeCustomAnimation(
                context,
                R.anim.slide_in_right,
                R.anim.slide_out_right,
            )

        /**
         * CLEAR_TOP with SINGLE_TOP reuses an instance already on top, which then receives the
         * intent in onNewIntent.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            entryId: String,
        ): Intent = Intent(context, CryptoCloudEntryDetailsActivity::class.java)
            .putExtra(KEY_EXTRAS_ENTRY_ID, CloudEntryUtils.checkIsCloudEntryId(entryId))
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)


        @JvmStatic
        fun start(context: Context, entryId: String) {
            with(createIntent(context, entryId)) {
                // A non-Activity context has no task to start into, so NEW_TASK is needed there.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(this, activityOptions(context).toBundle()!!)
            }
        }
    }
}
