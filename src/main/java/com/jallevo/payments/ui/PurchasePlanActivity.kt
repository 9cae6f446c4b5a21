/*
 * Hosts the purchase screen: it reads the Configuration and optional origin from its launch
 * intent, shows them in a PurchasePlanFragment, and hands the outcome back to the caller. Back
 * presses go through a delegate that works on the fragment container.
 */
package com.jallevo.payments.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.pcloud.R
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate
import androidx.appcompat.app.AppCompatActivity

class PurchasePlanActivity : AppCompatActivity(R.layout.layout_fragment_container),
    OnPurchaseCompleteListener, UserSessionComponent {

    private val onBackPressedDelegate: OnBackPressedDelegate by lazy {
        OnBackPressedDelegate(
            containerApi = supportFragmentManager,
            contentContainerId = R.id.container,
        )
    }

    /**
     * Forwards each back press from the dispatcher to the delegate.
     */
    private val onBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(
            onBackPressedDispatcher = onBackPressedDispatcher,
        ) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to cancelled before anything else, so leaving the screen without a
        // completed purchase still reports cancellation; onPurchaseComplete overwrites it.
        PaymentsContract.setPurchaseResult(
            this,
            PaymentsContract.Result.Cancelled(),
        )

        supportFragmentManager.apply {
            // The fragment is added only on a fresh start, because after recreation the fragment
            // manager restores the tagged fragment and adding it again would duplicate it.
            if (fragments.none { it.id == R.id.container && it.tag == "content" }) {
                val configuration = intent.extras?.let {
                    // The typed getSerializable overload exists only from API 33; older versions
                    // need the deprecated form and a cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(KEY_CONFIGURATION, Configuration::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(KEY_CONFIGURATION) as Configuration?
                    }
                }
                val origin = intent.getStringExtra(KEY_ORIGIN)
                // The activity must be started through createIntent, since a missing configuration
                // extra makes the !! below throw.
                beginTransaction()
                    .replace(
                        R.id.container,
                        PurchasePlanFragment.newInstance(configuration!!, origin),
                        "content",
                    )
                    .commit()
            }
        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPurchaseComplete(result: PaymentsContract.Result) {
        // Completions that arrive once the activity is finishing are ignored, so the result
        // already set stays in place.
        if (!isFinishing) {
            PaymentsContract.setPurchaseResult(this, result)
            finish()
        }
    }

    companion object {

        private const val KEY_CONFIGURATION: String = "payment_configuration"
        private const val KEY_ORIGIN: String = "payment_origin"

        /**
         * A null origin is stored as a null extra, and getStringExtra then returns null.
         */
        fun createIntent(
            context: Context,
            configuration: Configuration,
            origin: String? = null,
        ): Intent = Intent(context, PurchasePlanActivity::class.java)
            .putExtra(KEY_CONFIGURATION, configuration)
            .putExtra(KEY_ORIGIN, origin)
    }

}
