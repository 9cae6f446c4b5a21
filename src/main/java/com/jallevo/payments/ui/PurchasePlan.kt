package com.jallevo.payments.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Contract for starting a purchase of a [Configuration]
 */
public object PurchasePlan : ActivityResultContract<PurchasePlan.Request, PurchasePlan.Result>() {

    /**
     * The extra key used to store the result of the purchase operation.
     */
    public const val EXTRA_PURCHASED_RESULT: String = "PurchasePlan.EXTRA_PURCHASED_RESULT"

    /**
     * Represents the request to start a purchase of a [Configuration]
     */
    public data class Request(
        val configuration: Configuration,
        val origin: String? = null,
    )

    /**
     * Represents the result of the purchase operation.
     */
    public sealed class Result {
        /**
         * The purchase was successful.
         */
        public object Success : Result()

        /**
         * The purchase was canceled.
         */
        public object Canceled : Result()

        /**
         * The purchase failed.
         */
        public object Failed : Result()
    }

    /**
     * Builds the intent through PurchasePlanActivity so the extra keys stay defined in one place.
     */
    override fun createIntent(context: Context, input: Request): Intent {
        return PurchasePlanActivity.createIntent(context, input.configuration, input.origin)
    }

    /**
     * Only the result code is read; the returned intent is ignored. Any code other than RESULT_OK
     * or RESULT_CANCELED, including user-defined ones, counts as Failed.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            Activity.RESULT_OK -> Result.Success
            Activity.RESULT_CANCELED -> Result.Canceled
            else -> Result.Failed
        }
    }
}
