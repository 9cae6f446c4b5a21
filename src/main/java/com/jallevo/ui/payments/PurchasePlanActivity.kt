/*
 * Hosts the purchase-plan fragment in one container and hands a result back to whoever started the
 * activity. onCreate first stores a Cancelled result, so leaving by any route without a purchase
 * still reports cancellation. It then adds the fragment only if no fragment tagged "content"
 * already exists, and sends back presses to a delegate that works on the same container.
 * onPurchaseComplete replaces the stored result and finishes. createIntent writes the extras that
 * onCreate reads.
 */
package com.jallevo.ui.payments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.jallevo.account.UserSessionComponent
import com.jallevo.ui.DefaultOnBackPressedCallback
import com.jallevo.utils.lifecycleBoundLazy
import com.jallevo.widget.OnBackPressedDelegate

internal class PurchasePlanActivity : AppCompatActivity(R.layout.layout_fragment_container),
    OnPurchaseCompleteListener, UserSessionComponent {
    private val onBackPressedDelegate by lazy {
        OnBackPressedDelegate(supportFragmentManager, R.id.container)
    }

    private val onBackPressedCallback: DefaultOnBackPressedCallback by lifecycleBoundLazy {
        DefaultOnBackPressedCallback(
            true, onBackPressedDispatcher,
        ) {
            onBackPressedDelegate.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentsContract.setPurchaseResult(this, PaymentsContract.Result.Cancelled())
        // After recreation the fragment manager restores the tagged fragment itself, so this check
        // keeps a second copy from being added.
        if (supportFragmentManager.fragments.none { it.id == R.id.container && it.tag == "content" }) {
            // This is null when the extras or the key are missing; checkNotNull below then throws
            // IllegalStateException, so callers should build the intent with createIntent.
            val config =
                intent.extras?.let {
                    // API 33 and later use the typed getSerializable; older versions fall back to
                    // the untyped call and a cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getSerializable(KEY_CONFIGURATION, Configuration::class.java)
                    else
                        it.getSerializable(KEY_CONFIGURATION) as Configuration?
                }
            val origin = intent.getStringExtra(KEY_ORIGIN)
            supportFragmentManager.commit {
                replace(
                    R.id.container,
                    PurchasePlanFragment.newInstance(checkNotNull(config), origin),
                    "content",
                )
            }
        }
        // The callback is registered against this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onPurchaseComplete(result: PaymentsContract.Result) {
        // Once finishing, later completions are ignored, so the first reported result is the one
        // the caller receives.
        if (isFinishing) {
            return
        }
        PaymentsContract.setPurchaseResult(this, result)
        finish()
    }

    companion object {
        private const val KEY_CONFIGURATION = "payment_configuration"
        private const val KEY_ORIGIN = "payment_origin"

        fun createIntent(context: Context, configuration: Configuration, origin: String? = null) =
            Intent(context, PurchasePlanActivity::class.java)
                .putExtra(KEY_CONFIGURATION, configuration)
                .putExtra(KEY_ORIGIN, origin)
    }
}
