/*
 * Adapts PurchasePlanActivity to the Activity Result API. A Request's configuration and origin are
 * turned into the launch intent, and the activity's result code is mapped to one of three Result
 * objects.
 */
package com.jallevo.ui.payments

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal object PurchasePlan :
    ActivityResultContract<PurchasePlan.Request, PurchasePlan.Result>() {
    override fun createIntent(
        context: Context,
        input: Request,
    ): Intent {
        return PurchasePlanActivity.createIntent(context, input.configuration, input.origin)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): Result {
        // The returned intent is not read; any result code other than RESULT_OK or RESULT_CANCELED
        // maps to Failed.
        return when (resultCode) {
            RESULT_OK -> Result.Success
            RESULT_CANCELED -> Result.Canceled
            else -> Result.Failed
        }
    }

    const val EXTRA_PURCHASED_RESULT = "PurchasePlan.EXTRA_PURCHASED_RESULT"

    /**
     * origin is optional and is passed to PurchasePlanActivity.createIntent as given.
     */
    data class Request(
        val configuration: Configuration,
        val origin: String? = null,
    )

    sealed class Result {
        data object Success : Result()

        data object Canceled : Result()

        data object Failed : Result()
    }
}
