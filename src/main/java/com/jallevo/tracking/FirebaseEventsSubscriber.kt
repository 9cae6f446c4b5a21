/*
 * Forwards tracking events to Firebase Analytics. A screen_view event sets the current screen on
 * the activity found from its target. Any other event is renamed to a Firebase event name and
 * logged with a bundle whose keys are also renamed. The Firebase instance is created lazily, on
 * first use.
 */
package com.jallevo.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventsSubscriber(private val context: Context) : EventSubscriber {

    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    override fun onScreenLogged(screenName: String, tags: Set<String>) {
        super.onScreenLogged(screenName, tags)
    }

    override fun onErrorLogged(error: Throwable, customError: String?) {
        super.onErrorLogged(error, customError)
    }

    override fun onEventLogged(event: Event) {
        when (event.name) {
            "screen_view" -> {
                logScreenEvent(event)
            }
            else -> logGenericEvent(event)
        }
    }

    private fun logScreenEvent(event: Event) {
        // A View or Preference whose context is not an Activity makes the cast throw; any other
        // target drops the event silently.
        val activity = when (val target = event.target) {
            is Activity -> target
            is Fragment -> target.requireActivity()
            is View -> target.context as Activity
            is Preference -> target.context as Activity
            else -> return
        }
        // Throws if the name attribute is missing or not a String; the activity's simple class
        // name is sent as the screen class.
        val screenName = event.attributes["name"] as String
        firebaseAnalytics.setCurrentScreen(activity, screenName, activity.javaClass.simpleName)
    }

    private fun logGenericEvent(event: Event) {
        val eventName = mapEventName(event.name)
        val bundle = Bundle()
        event.attributes.forEach { (key, value) ->
            mapAttributeValue(bundle, key, value)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    // Prices arrive in micro-units and are reported to Firebase as whole units.
    private fun mapAttributeValue(bundle: Bundle, attributeKey: String, attributeValue: Any?) {
        val mappedKey = mapAttributeKey(attributeKey)
        // For example, price_microunits 4990000 becomes value 4.99, and a non-numeric value is
        // dropped. Every other attribute is stored through toString, so null becomes "null".
        when (mappedKey) {
            "value" -> if (attributeValue is Number) {
                bundle.putDouble(mappedKey, attributeValue.toDouble() / 1000000)
            }
            else -> bundle.putString(mappedKey, attributeValue.toString())
        }
    }

    /**
     * Keys that match no case pass through unchanged.
     */
    private fun mapAttributeKey(attributeKey: String): String {
        return when (attributeKey) {
            "plan_id" -> "item_id"
            "price_microunits" -> "value"
            "currency_code" -> "currency"
            "billing_period" -> "item_variant"
            "method" -> "method"
            else -> attributeKey
        }
    }

    /**
     * Names that match no case are logged as they are.
     */
    private fun mapEventName(eventName: String): String {
        return when (eventName) {
            "account_register" -> "sign_up"
            "account_login" -> "login"
            "file_search" -> "search"
            "purchase_begin" -> "begin_checkout"
            "purchase_success" -> "ecommerce_purchase"
            else -> eventName
        }
    }
}
