/*
 * Forwards logged events to Firebase Analytics, choosing a path by event name: screen views,
 * session starts, session ends, and a generic path for everything else. Session start sets the
 * Firebase user id and then takes the generic path, while session end only clears the user id and
 * logs nothing. The generic and screen paths turn each attribute into a Bundle entry through
 * mapAttribute and putAttributeValue, renaming known keys to Firebase parameters. Every path
 * shares one lazily created FirebaseAnalytics instance.
 */
package com.jallevo.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

public class FirebaseAnalyticsEventsSubscriber(
    private val context: Context,
    private val userSessionTimeout: Duration = 30.minutes,
    private val originAdapter: EventOriginAdapter = EventOriginAdapter.default,
): EventSubscriber {

    /**
     * Created on the first event, so the session timeout is set before anything is logged; the
     * default of 30 minutes becomes 1,800,000 ms.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context).apply {
            setSessionTimeoutDuration(userSessionTimeout.inWholeMilliseconds)
        }
    }

    override fun onEventLogged(event: Event): Unit = with(event) {
        when (name) {
            "screen_view" -> logScreenEvent(this)
            "account_session_start" -> logSessionStart(this)
            "account_session_end" -> logSessionEnd()
            else -> logGenericEvent(this)
        }
    }

    private fun logGenericEvent(event: Event) = with(event) {
        // Five event names map to Firebase's standard events, and any other name is passed through
        // unchanged.
        val firebaseEventName = when (name) {
            "account_register" -> FirebaseAnalytics.Event.SIGN_UP
            "account_login" -> FirebaseAnalytics.Event.LOGIN
            "file_search" -> FirebaseAnalytics.Event.SEARCH
            "purchase_begin" -> FirebaseAnalytics.Event.BEGIN_CHECKOUT
            "purchase_success" -> FirebaseAnalytics.Event.PURCHASE
            else -> name
        }
        // Attributes are written in map iteration order, and a non-null target then puts "origin"
        // last, which replaces any "origin" attribute written earlier.
        val parameters = Bundle().apply {
            attributes.forEach { (key, value) ->
                mapAttribute(key, value)
            }
            (target)?.let {
                putString("origin", originAdapter(it))
            }
        }
        firebaseAnalytics.logEvent(firebaseEventName, parameters)
    }

    private fun Bundle.mapAttribute(key: String, value: Any?) {
        when (key) {
            "plan_id" -> putString(FirebaseAnalytics.Param.ITEM_ID, value.toString())
            "billing_period" -> putString(FirebaseAnalytics.Param.ITEM_VARIANT, value.toString())
            "price_microunits" -> {
                // Negative and non-numeric prices add no VALUE entry. Fractional numbers are
                // truncated by toLong before the division.
                if (value is Number && value.toLong() >= 0) {
                    val valueInMicroUnits = BigDecimal(value.toLong())
                    val microUnitsDivisor = BigDecimal.valueOf(1_000_000)
                    // The divisor is 10^6 and the scale is 6, so the result is exact. For example,
                    // 4_990_000 becomes 4.99 and 1_234_567 becomes 1.234567.
                    val valueInUnits = valueInMicroUnits.divide(microUnitsDivisor, 6, RoundingMode.HALF_EVEN)
                    putAttributeValue(FirebaseAnalytics.Param.VALUE, valueInUnits.toDouble())
                }
            }
            "currency_code" -> putAttributeValue(FirebaseAnalytics.Param.CURRENCY, value)
            "method" -> putAttributeValue(FirebaseAnalytics.Param.METHOD, value)
            else -> putAttributeValue(key, value)
        }
    }

    private fun logScreenEvent(event: Event) = with(event) {
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                attributes.forEach { (key, value) ->
                    mapAttribute(key, value)
                }
                // The event must carry "screen_name" as a String, otherwise this cast throws.
                putString(FirebaseAnalytics.Param.SCREEN_NAME, attributes["screen_name"] as String)
                // Uses the simple name of the target's runtime class, or puts null when there is
                // no target.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, target?.let { it.javaClass.simpleName })
            }
        )
    }

    private fun logSessionStart(event: Event) {
        // The user id is set before the generic log, so the start event itself is already
        // attributed to that user.
        if (event.attributes.containsKey("user_uid")) {
            firebaseAnalytics.setUserId(event.attributes["user_uid"].toString())
        }
        logGenericEvent(event)
    }

    private fun logSessionEnd() {
        // Later events are no longer tied to the previous user.
        firebaseAnalytics.setUserId(null)
    }

    private fun Bundle.putAttributeValue(key: String, value: Any?) {
        // Ints are widened to Long and Floats to Double. Booleans and every other type are stored
        // as strings.
        when (value) {
            is Int -> putLong(key, value.toLong())
            is Long -> putLong(key, value)
            is Float -> putDouble(key, value.toDouble())
            is Double -> putDouble(key, value)
            is String -> {
                // Strings longer than 100 characters are cut to 97 characters plus "...", so the
                // stored value is exactly 100 characters long.
                val truncatedValue = if (value.length > 100) {
                    value.substring(0, 97) + "..."
                } else value
                putString(key, truncatedValue)
            }
            is Boolean -> putString(key, value.toString())
            else -> putString(key, value.toString())
        }
    }

}
