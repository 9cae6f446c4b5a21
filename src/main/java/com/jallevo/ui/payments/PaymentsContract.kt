package com.jallevo.ui.payments

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.IntRange

@Suppress("RedundantVisibilityModifier")
public object PaymentsContract : ActivityResultContract<PaymentsContract.Request, PaymentsContract.Result>() {
    /**
     * These sentinels fill any field a non-Success result doesn't know.
     */
    public val UnknownSubscriptionPeriod: BillingPeriod = BillingPeriod.Other
    public const val UnknownPrice = -1L
    public const val UnknownPlan = -1
    public const val UnknownCurrencyCode = "<unknown>"

    /**
     * Details of a purchase request made by a client.
     *
     * Besides specifying which Premium plan purchase the client wants to make, the request may contain other details,
     * like the screen/dialog/page that opened the Payments screen in the first place.
     *
     * @property targetPlanId The ID of the Premium plan the client wants to purchase,
     * or null to let the Payments screen decide the plan to be purchased.
     *
     * @property targetPeriod The billing period of the subscription plan to be purchased,
     * as expected by the client,
     * or null to let the Payments screen decide the billing period option to be selected.
     *
     * @property origin Optional custom data passed to the Payments screen.
     *
     * @property componentName Set to override the [ComponentName] of the activity started by [createIntent].
     */
    public data class Request(
        @IntRange(from = 1) val targetPlanId: Int? = null,
        val targetPeriod: BillingPeriod? = null,
        val origin: Any? = null,
        val componentName: ComponentName? = null,
    ) {
        public companion object {
            /**
             * Extracts the payments [Request] data from the provided [Intent].
             */
            public operator fun invoke(intent: Intent): Request {
                // Lets callers write Request(intent).
                return PaymentsContract.parseRequest(intent)
            }

            /**
             * Copies the request, replacing only the arguments given.
             */
            public fun Request.mutate(
                targetPlanId: Int? = this.targetPlanId,
                targetPeriod: BillingPeriod? = this.targetPeriod,
                origin: Any? = this.origin,
                componentName: ComponentName? = this.componentName,
            ): Request {
                return Request(targetPlanId, targetPeriod, origin, componentName)
            }

            /**
             * The form that takes the request as its first argument, with target in place of
             * componentName.
             */
            public fun mutate(request: Request, target: ComponentName?): Request {
                return request.mutate(componentName = target)
            }
        }

        internal object Extras {
            const val TargetPlan = "com.jallevo.payments.EXTRA_TARGET_PLAN"
            const val TargetPeriod = "com.jallevo.payments.EXTRA_TARGET_PERIOD"
            const val Origin = "com.jallevo.payments.EXTRA_ORIGIN"
            const val LegacyOrigin = "origin"
            const val ComponentName = "com.jallevo.payments.EXTRA_COMPONENT_NAME"
        }
    }

    /**
     * Information about the result of a purchase attempt/request.
     * The result might indicate a successful or failed purchase, an inconclusive/pending result, the cancellation/no attempt of a purchase
     * or an unexpected failure.
     */
    @Suppress("RedundantVisibilityModifier")
    public sealed class Result {
        internal companion object {
            fun Result.getResultCode(): Int = when (this) {
                is Cancelled -> Codes.Cancelled
                is Failed -> Codes.Failed
                is Success -> Codes.Success
                is Pending -> Codes.Pending
                is Unspecified -> Codes.Unspecified
            }

            /**
             * Always writes all four extras, including the sentinel values, so parseResult's
             * presence checks pass.
             */
            fun Result.getResultData(): Intent = Intent()
                .putExtra(Extras.TargetPlan, targetPlanId)
                .putExtra(Extras.SubscriptionPeriod, subscriptionPeriod.code)
                .putExtra(Extras.CurrencyCode, currencyCode)
                .putExtra(Extras.PriceMicroUnits, priceMicroUnits)
        }

        public abstract val targetPlanId: Int
        public abstract val subscriptionPeriod: BillingPeriod
        public abstract val currencyCode: String
        public abstract val priceMicroUnits: Long

        /**
         * A successful purchase.
         *
         * @property targetPlanId The ID of the plan that was purchased.
         * @property subscriptionPeriod The billing period of the purchased plan.
         */
        public data class Success(
            override val targetPlanId: Int,
            override val subscriptionPeriod: BillingPeriod,
            override val currencyCode: String,
            override val priceMicroUnits: Long
        ) : Result()

        /**
         * A failed purchase attempt.
         *
         * @property targetPlanId The ID of the plan of the purchase attempt.
         * @property subscriptionPeriod The billing period of the plan of the purchase attempt.
         */
        public data class Failed(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = UnknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice
        ) : Result()

        /**
         * A pending/inconclusive purchase result.
         *
         * @property targetPlanId The ID of the plan of the purchase attempt.
         * @property subscriptionPeriod The billing period of the plan of the purchase attempt.
         */
        public data class Pending(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = UnknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice
        ) : Result()

        /**
         * A [Result] object that indicates that the operation was not attempted or no result is expected.
         */
        public data class Cancelled(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = UnknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice
        ) : Result()

        /**
         * A [Result] object that indicates undetermined result
         */
        public data class Unspecified(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = UnknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice
        ) : Result()

        internal object Codes {
            // RESULT_OK is -1 and RESULT_CANCELED is 0, so the custom codes below use -2 to -4 to
            // stay distinct from them and from RESULT_FIRST_USER (1).
            const val Success: Int = Activity.RESULT_OK
            const val Cancelled: Int = Activity.RESULT_CANCELED
            const val Failed: Int = -2
            const val Pending: Int = -3
            const val Unspecified: Int = -4
            val All: Set<Int> = setOf(Success, Cancelled, Failed, Pending, Unspecified)
        }

        internal object Extras {
            /**
             * Result keys are separate from the Request keys, so a result intent is never read as
             * a request.
             */
            const val TargetPlan = "com.jallevo.payments.EXTRA_PURCHASED_PLANS"
            const val SubscriptionPeriod = "com.jallevo.payments.EXTRA_SUBSCRIPTION_PERIOD"
            const val CurrencyCode = "com.jallevo.payments.EXTRA_CURRENCY_CODE"
            const val PriceMicroUnits = "com.jallevo.payments.EXTRA_PRICE_MICRO_UNITS"
        }
    }

    public override fun createIntent(context: Context, input: Request): Intent {
        return Intent().apply {
            // Falls back to the activity whose class name is held in R.string.activity_payments.
            component = input.componentName ?: ComponentName(
                context,
                context.getString(R.string.activity_payments)
            )

            if (input.targetPlanId != null) {
                putExtra(Request.Extras.TargetPlan, input.targetPlanId)
            }

            if (input.targetPeriod != null) {
                putExtra(Request.Extras.TargetPeriod, input.targetPeriod.code)
            }

            if (input.origin != null) {
                // Only the string form travels in the intent.
                putExtra(Request.Extras.Origin, input.origin.toString())
            }
        }
    }

    public override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Codes outside Codes.All throw IllegalArgumentException here, so the else branch of the
        // when below is never reached; it exists only because a when on Int needs one.
        require(resultCode in Result.Codes.All) { "Unexpected resultCode `$resultCode`." }
        // A null intent yields Cancelled whatever the result code, even Success. This check must
        // come before the extra checks, which would otherwise throw.
        if (intent == null) return Result.Cancelled()

        // Each extra must be present or IllegalArgumentException is thrown. Intents built by
        // getResultData always carry all four.
        intent.requireHasExtra(Result.Extras.TargetPlan)
        intent.requireHasExtra(Result.Extras.SubscriptionPeriod)
        intent.requireHasExtra(Result.Extras.CurrencyCode)
        intent.requireHasExtra(Result.Extras.PriceMicroUnits)
        val purchasedPlan = intent.getIntExtra(Result.Extras.TargetPlan, UnknownPlan)
        // BillingPeriod(code) throws for any code not in the enum, so an unknown period code fails
        // the whole parse.
        val subscriptionPeriod = BillingPeriod(
            intent.getIntExtra(
                Result.Extras.SubscriptionPeriod,
                UnknownSubscriptionPeriod.code
            )
        )
        val currencyCode = intent.getStringExtra(Result.Extras.CurrencyCode) ?: UnknownCurrencyCode
        val priceMicroUnits = intent.getLongExtra(Result.Extras.PriceMicroUnits, UnknownPrice)

        return when (resultCode) {
            Result.Codes.Cancelled -> Result.Cancelled(
                purchasedPlan,
                subscriptionPeriod,
                currencyCode,
                priceMicroUnits
            )

            Result.Codes.Success -> Result.Success(
                purchasedPlan,
                subscriptionPeriod,
                currencyCode,
                priceMicroUnits
            )

            Result.Codes.Failed -> Result.Failed(
                purchasedPlan,
                subscriptionPeriod,
                currencyCode,
                priceMicroUnits
            )

            Result.Codes.Pending -> Result.Pending(
                purchasedPlan,
                subscriptionPeriod,
                currencyCode,
                priceMicroUnits
            )

            Result.Codes.Unspecified -> Result.Unspecified(
                purchasedPlan,
                subscriptionPeriod,
                currencyCode,
                priceMicroUnits
            )

            else -> throw UnsupportedOperationException("Unexpected result code `$resultCode`.")
        }
    }

    private inline fun Intent.requireHasExtra(
        name: String,
        lazyMessage: () -> String = { "Missing $name intent extra." }
    ) {
        // The message is only built when the extra is missing.
        require(hasExtra(name), lazyMessage)
    }

    /**
     * Extracts the payments [Request] data from the provided [Intent].
     * This is the same intent used to open the parent Payments activity.
     *
     * @return The [Request] with the info of the starting purchase attempt.
     */
    public fun parseRequest(intent: Intent): Request {
        val extras = intent.extras
        return Request(
            targetPlanId = if (intent.hasExtra(Request.Extras.TargetPlan)) {
                intent.getIntExtra(Request.Extras.TargetPlan, UnknownPlan)
            } else null,
            targetPeriod = if (intent.hasExtra(Request.Extras.TargetPeriod)) {
                BillingPeriod(intent.getIntExtra(Request.Extras.TargetPeriod, UnknownSubscriptionPeriod.code))
            } else null,
            origin = intent.getStringExtra(Request.Extras.Origin) ?: intent.getStringExtra(Request.Extras.LegacyOrigin),
            componentName = if (extras != null) {
                // The class-typed getParcelable exists from API 33; older releases use the untyped
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(Request.Extras.ComponentName, ComponentName::class.java)
                } else {
                    extras.getParcelable(Request.Extras.ComponentName)
                }
            } else null,
        )
    }

    /**
     * Sets the result of the payments flow.
     *
     * @param result The [Result] to be propagated.
     */
    public fun Activity.setPurchaseResult(result: Result) {
        with(Result) {
            // with(Result) brings the internal companion extensions into scope.
            setResult(result.getResultCode(), result.getResultData())
        }
    }

    /**
     * The same as [setPurchaseResult] for callers that pass the activity as an argument.
     */
    @JvmName("setActivityPurchaseResult")
    public fun setPurchaseResult(activity: Activity, result: Result) {
        activity.setPurchaseResult(result)
    }

    public enum class BillingPeriod(public val code: Int) {
        Monthly(1),
        Annual(12),
        /**
         * The code is 9 * 12 = 108, so invoke(108) returns Lifetime.
         */
        Lifetime(9 * 12),
        NonRecurring(0),
        /**
         * Its code, -1, doubles as UnknownSubscriptionPeriod, so an unknown period and Other can't
         * be told apart.
         */
        Other(-1);

        public companion object {
            /**
             * Maps an exact code back to its constant; any other value throws
             * IllegalArgumentException rather than falling back to Other.
             */
            public operator fun invoke(priceIntervalMonths: Int): BillingPeriod {
                return when (priceIntervalMonths) {
                    Monthly.code -> Monthly
                    Annual.code -> Annual
                    Lifetime.code -> Lifetime
                    NonRecurring.code -> NonRecurring
                    Other.code -> Other
                    else -> throw IllegalArgumentException("Invalid code value '$priceIntervalMonths'.")
                }
            }
        }
    }
}
