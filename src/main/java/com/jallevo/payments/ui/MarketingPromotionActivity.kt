/*
 * Shows one marketing promotion by hosting a single fragment in the container layout, opened
 * through createIntent, which puts the promotion id into the intent. On a fresh start onCreate
 * adds the fragment under the tag "content". When the activity is recreated it finds that fragment
 * already restored and adds nothing. Back presses go through a lifecycle-bound callback to a
 * delegate that works on the same container.
 */
package com.jallevo.payments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.graph.Injectable
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.pcloud.R
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

class MarketingPromotionActivity : AppCompatActivity(R.layout.layout_fragment_container), Injectable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fragmentManager = supportFragmentManager

        // Matching both container id and tag means a recreated activity does not stack a second
        // copy.
        val hasContentView = fragmentManager.fragments
            .find {
                it.id == R.id.container && it.tag == "content"
            } != null

        if (!hasContentView) {
            // The !! throws if the extra is missing; createIntent is the path that sets it.
            fragmentManager.beginTransaction()
                .replace(R.id.container, MarketingPromoFragment.newInstance(intent.getStringExtra(EXTRA_PROMOTION_ID)!!), "content")
                .commit()

        }
        // Passing this as owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Built on first access, which the back callback's lambda triggers.
     */
    internal val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(
            onBackPressedDispatcher = onBackPressedDispatcher,
            handleBackPress = { onBackPressedDelegate.onBackPressed() },
        )
    }

    companion object {
        /**
         * Kept private so only createIntent writes this key.
         */
        private const val EXTRA_PROMOTION_ID = "MarketingPromotionActivity.EXTRA_PROMOTION_ID"

        fun createIntent(context: Context, promotionId: String): Intent {
            return Intent(context, MarketingPromotionActivity::class.java)
                .putExtra(EXTRA_PROMOTION_ID, promotionId)
        }
    }
}
