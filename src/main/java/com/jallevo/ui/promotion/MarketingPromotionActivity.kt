/*
 * Hosts the marketing promotion screen for one promotion, identified by an id and a label passed
 * as intent extras. On creation it reads both values, preferring saved state, and finishes if
 * either is missing. Otherwise it places the promotion fragment in the container unless a restored
 * one is already there. Back presses go through a callback to a delegate bound to the same
 * container, and both values are written back to saved state.
 */
package com.jallevo.ui.promotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.pcloud.R
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

class MarketingPromotionActivity : AppCompatActivity(R.layout.layout_fragment_container) {

    private val onBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(
            true, onBackPressedDispatcher
        ) { onBackPressedDelegate.onBackPressed() }
    }
    private var promotionId: String? = null
    private var promotionLabel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved bundle wins; a null bundle or a missing key falls back to the intent extra.
        promotionId = savedInstanceState?.let {
            it.getString(EXTRA_PROMOTION_ID)
        } ?: intent.getStringExtra(EXTRA_PROMOTION_ID)

        promotionLabel = savedInstanceState?.let {
            it.getString(EXTRA_PROMOTION_LABEL)
        } ?: intent.getStringExtra(EXTRA_PROMOTION_LABEL)

        // Without both values there is nothing to show, so the activity finishes; the back
        // callback below is still registered.
        if (promotionId == null || promotionLabel == null) {
            finish()
        } else {
            // After recreation the fragment manager restores the tagged fragment itself, so adding
            // it again would stack a duplicate.
            val navHost =
                supportFragmentManager.fragments.firstOrNull { it.id == R.id.container && it.tag == "content" }
            if (navHost == null) {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        MarketingPromotionFragment.newInstance(promotionId!!, promotionLabel!!),
                        "content"
                    )
                    .commit()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PROMOTION_ID, promotionId)
        outState.putString(EXTRA_PROMOTION_LABEL, promotionLabel)
    }

    companion object {
        private const val EXTRA_PROMOTION_ID =
            "MarketingPromotionActivity.EXTRA_PROMOTION_ID"
        private const val EXTRA_PROMOTION_LABEL =
            "MarketingPromotionActivity.EXTRA_PROMOTION_LABEL"

        /**
         * Sets both extras from non-null arguments, so an activity started this way passes the
         * null check in onCreate.
         */
        fun createIntent(context: Context, promotionId: String, promotionLabel: String): Intent {
            return Intent(context, MarketingPromotionActivity::class.java).apply {
                putExtra(EXTRA_PROMOTION_ID, promotionId)
                putExtra(EXTRA_PROMOTION_LABEL, promotionLabel)
            }
        }
    }
}
