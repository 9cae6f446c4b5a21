/*
 * Defines an activity-result contract that turns a purchase Request into an Intent for a payments
 * activity, and turns that activity's result code and extras back into a typed Result. The
 * launching side reaches createIntent and parseResult through a launcher. The payments activity
 * reads its request with parseRequest or Request(intent) and replies with setPurchaseResult, whose
 * code and extras are what parseResult later checks and reads. Request and Result use separate
 * extra keys. BillingPeriod travels as its integer code, and shared sentinel constants mark an
 * unknown plan, price, currency or period.
 */
package com.jallevo.payments.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import com.jallevo.payments.ui.PaymentsContract.Request
import com.jallevo.payments.ui.PaymentsContract.Result
import com.jallevo.payments.ui.PaymentsContract.Result.Companion.resultCode
import com.jallevo.payments.ui.PaymentsContract.Result.Companion.resultData
import com.jallevo.ui.payments.R

/**
 * Contract for starting the Payments UI Activity.
 *
 * In order to integrate the activity in other applications the contract can be used to start the activity using an
 * [ActivityResultLauncher] as follows:
 *
 * ```
 *     private val purchaseResultLauncher: ActivityResultLauncher<Request> = registerForActivityResult(
 *         PaymentsContract) { result ->
 *             // Handle purchase result.
 *         }
 *
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *
 *         ...
 *         // Launch purchase activity with default request.
 *         purchaseResultLauncher.launch(PaymentsContract.Request())
 *         ...
 *
 *         // Launch purchase activity with custom request.
 *         val request = PaymentsContract.Request(
 *              targetPlanId = planId,
 *              targetPeriod = PaymentsContract.BillingPeriod.Monthly,
 *         )
 *         purchaseResultLauncher.launch(request)
 *     }
 * ```
 */
object PaymentsContract: ActivityResultContract<Request, Result>() {

    /**
     * Sentinels used as getXExtra fallbacks and as the default field values of Cancelled and
     * Failed.
     */
    const val UnknownCurrencyCode = "<unknown>"
    const val UnknownPrice = -1L
    const val UnknownPlan = -1

    /**
     * Other has code -1, so passing this period's code as a getIntExtra fallback maps back to
     * Other through BillingPeriod(code).
     */
    val unknownSubscriptionPeriod = BillingPeriod.Other

    override fun createIntent(context: Context, input: Request): Intent {
        val intent = Intent()
        // With no explicit componentName, the target is built from the caller's package and the
        // class name held in the activity_payments string resource.
        val targetComponentName: ComponentName = input.componentName ?: ComponentName(
            context,
            context.getString(R.string.activity_payments)
        )
        intent.component = targetComponentName

        // Only non-null fields are written, so an absent extra stays absent and parseRequest maps
        // it back to null. componentName only sets the intent target and is never written as an
        // extra.
        input.apply {
            targetPlanId?.let { intent.putExtra(Request.Extras.TargetPlan, it) }
            // The period crosses as its code, for example Annual becomes 12.
            targetPeriod?.let { intent.putExtra(Request.Extras.TargetPeriod, it.code) }
            // origin is flattened with toString, so the receiving side gets a String rather than
            // the original object.
            origin?.let { intent.putExtra(Request.Extras.Origin, it.toString()) }
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // RESULT_OK is -1 and RESULT_CANCELED is 0, so any code other than -1, 0 or -2 throws
        // IllegalArgumentException before the intent is looked at.
        require(resultCode in Result.Codes.all) { "Unexpected resultCode `$resultCode`." }
        // A null intent yields a Cancelled filled with sentinels, even when resultCode was Success
        // or Failed.
        if (intent == null) {
            return Result.Cancelled()
        }

        // All four extras must be present, otherwise IllegalArgumentException names the missing
        // key.
        require(intent.hasExtra(Result.Extras.TargetPlan)) { "Missing ${Result.Extras.TargetPlan} intent extra." }
        require(intent.hasExtra(Result.Extras.SubscriptionPeriod)) { "Missing ${Result.Extras.SubscriptionPeriod} intent extra." }
        require(intent.hasExtra(Result.Extras.CurrencyCode)) { "Missing ${Result.Extras.CurrencyCode} intent extra." }
        require(intent.hasExtra(Result.Extras.PriceMicroUnits)) { "Missing ${Result.Extras.PriceMicroUnits} intent extra." }

        // The sentinel fallbacks apply only when a present extra holds a value of another type.
        val targetPlanId = intent.getIntExtra(Result.Extras.TargetPlan, UnknownPlan)
        // BillingPeriod(code) throws for a code outside the enum, for example 6.
        val subscriptionPeriod = BillingPeriod(
            intent.getIntExtra(
                Result.Extras.SubscriptionPeriod,
                unknownSubscriptionPeriod.code
            )
        )
        val currencyCode = intent.getStringExtra(Result.Extras.CurrencyCode) ?: UnknownCurrencyCode
        val priceMicroUnits = intent.getLongExtra(Result.Extras.PriceMicroUnits, UnknownPrice)
        // The three branches copy the same four values and differ only in variant. The else branch
        // exists for exhaustiveness, since the check above already limits resultCode.
        return when (resultCode) {
            Result.Codes.Success -> {
                Result.Success(
                    targetPlanId = targetPlanId,
                    subscriptionPeriod = subscriptionPeriod,
                    currencyCode = currencyCode,
                    priceMicroUnits = priceMicroUnits
                )
            }

            Result.Codes.Cancelled -> {
                Result.Cancelled(
                    targetPlanId = targetPlanId,
                    subscriptionPeriod = subscriptionPeriod,
                    currencyCode = currencyCode,
                    priceMicroUnits = priceMicroUnits
                )
            }

            Result.Codes.Failed -> {
                Result.Failed(
                    targetPlanId = targetPlanId,
                    subscriptionPeriod = subscriptionPeriod,
                    currencyCode = currencyCode,
                    priceMicroUnits = priceMicroUnits
                )
            }

            else -> throw UnsupportedOperationException("Unexpected result code `$resultCode`.")
        }
    }

    @Suppress("SameParameterValue")
    private fun requireHasExtra(intent: Intent, name: String, lazyMessage: () -> String = { "Missing $name intent extra." }) {
        require(intent.hasExtra(name), lazyMessage)
    }

    /**
     * Unlike parseResult, a missing extra becomes null rather than a sentinel, and nothing is
     * required. An intent without extras yields Request() with all fields null.
     */
    fun parseRequest(intent: Intent): Request {
        return with(intent) {
            val extras = intent.extras
            Request(
                targetPlanId = if (hasExtra(Request.Extras.TargetPlan)) getIntExtra(
                    Request.Extras.TargetPlan,
                    UnknownPlan
                ) else null,
                targetPeriod = if (hasExtra(Request.Extras.TargetPeriod)) BillingPeriod(
                    getIntExtra(
                        Request.Extras.TargetPeriod,
                        unknownSubscriptionPeriod.code
                    )
                ) else null,
                origin = getStringExtra(Request.Extras.Origin),
                componentName = extras?.let {
                    // From API 33 the typed getParcelable overload is used; older releases fall
                    // back to the untyped one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(Request.Extras.ComponentName, ComponentName::class.java)
                    } else {
                        it.getParcelable(Request.Extras.ComponentName)
                    }
                }
            )
        }
    }

    /**
     * Counterpart of parseResult. Because it is declared inside the object, callers need
     * PaymentsContract in scope, through an import or with(PaymentsContract).
     */
    fun Activity.setPurchaseResult(result: Result) {
        setResult(result.resultCode, result.resultData)
    }

    /**
     * Only the code crosses intents, so each code must stay unique for invoke to map it back.
     */
    enum class BillingPeriod(val code: Int) {
        Monthly(1),
        Annual(12),
        Lifetime(108),
        NonRecurring(0),
        Other(-1);

        companion object {
            /**
             * Lets BillingPeriod(12) read like a constructor and return Annual. Unknown codes
             * throw instead of defaulting to Other.
             */
            operator fun invoke(code: Int): BillingPeriod {
                return when (code) {
                    Monthly.code -> Monthly
                    Annual.code -> Annual
                    Lifetime.code -> Lifetime
                    NonRecurring.code -> NonRecurring
                    Other.code -> Other
                    else -> throw IllegalArgumentException("Invalid code value '$code'.")
                }
            }
        }
    }

    /**
     * A null field means the value is not sent with the launch intent.
     */
    data class Request(
        val targetPlanId: Int? = null,
        val targetPeriod: BillingPeriod? = null,
        // The origin that triggered the purchase.
        val origin: Any? = null,
        val componentName: ComponentName? = null
    ) {

        /**
         * Keys for the launch intent, kept apart from Result.Extras, which use different strings.
         */
        object Extras {
            const val TargetPlan = "com.jallevo.payments.EXTRA_TARGET_PLAN"
            const val TargetPeriod = "com.jallevo.payments.EXTRA_TARGET_PERIOD"
            const val Origin = "com.jallevo.payments.EXTRA_ORIGIN"
            const val ComponentName = "com.jallevo.payments.EXTRA_COMPONENT_NAME"
        }

        companion object {
            /**
             * Request(intent) builds from an Intent through parseRequest. The other overloads go
             * to the data class constructor.
             */
            operator fun invoke(intent: Intent): Request = parseRequest(intent)

            /**
             * Copy with optional overrides. Each parameter defaults to the receiver's current
             * value.
             */
            fun Request.mutate(
                targetPlanId: Int? = this.targetPlanId,
                targetPeriod: BillingPeriod? = this.targetPeriod,
                origin: Any? = this.origin,
                componentName: ComponentName? = this.componentName
            ) = Request(targetPlanId, targetPeriod, origin, componentName)
        }
    }

    /**
     * Each variant carries the same four values. Because the class is sealed, the when in
     * resultCode is exhaustive without an else branch.
     */
    sealed class Result {

        abstract val targetPlanId: Int
        abstract val subscriptionPeriod: BillingPeriod
        abstract val currencyCode: String
        abstract val priceMicroUnits: Long

        data class Success constructor(
            override val targetPlanId: Int,
            override val subscriptionPeriod: BillingPeriod,
            override val currencyCode: String,
            override val priceMicroUnits: Long
        ) : Result()

        /**
         * The all-sentinel defaults let parseResult return Cancelled() for a null intent.
         */
        data class Cancelled constructor(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = unknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice
        ) : Result()

        data class Failed constructor(
            override val targetPlanId: Int = UnknownPlan,
            override val subscriptionPeriod: BillingPeriod = unknownSubscriptionPeriod,
            override val currencyCode: String = UnknownCurrencyCode,
            override val priceMicroUnits: Long = UnknownPrice,
        ) : Result()

        object Extras {
            const val TargetPlan = "com.jallevo.payments.EXTRA_PURCHASED_PLANS"
            const val SubscriptionPeriod = "com.jallevo.payments.EXTRA_SUBSCRIPTION_PERIOD"
            const val CurrencyCode = "com.jallevo.payments.EXTRA_CURRENCY_CODE"
            const val PriceMicroUnits = "com.jallevo.payments.EXTRA_PRICE_MICRO_UNITS"
        }

        object Codes {
            const val Success = Activity.RESULT_OK
            const val Cancelled = Activity.RESULT_CANCELED
            /**
             * -2 is outside RESULT_OK (-1) and RESULT_CANCELED (0), so the three codes stay
             * distinct. The set all is what parseResult accepts.
             */
            const val Failed = -2
            val all = setOf(Success, Cancelled, Failed)
        }

        companion object {
            val Result.resultCode: Int
                get() = when (this) {
                    is Cancelled -> Codes.Cancelled
                    is Failed -> Codes.Failed
                    is Success -> Codes.Success
                }

            /**
             * Builds a new Intent on each access and always writes all four extras. A result sent
             * through setPurchaseResult therefore passes the presence checks in parseResult.
             */
            val Result.resultData: Intent
                get() = Intent()
                    .putExtra(Result.Extras.TargetPlan, targetPlanId)
                    .putExtra(Result.Extras.SubscriptionPeriod, subscriptionPeriod.code)
                    .putExtra(Result.Extras.CurrencyCode, currencyCode)
                    .putExtra(Result.Extras.PriceMicroUnits, priceMicroUnits)
        }
    }
}
