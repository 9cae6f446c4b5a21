/*
 * Starts the Google Play in-app review flow from activity lifecycle events. onActivityResumed
 * picks an AuthenticatedActivity while none is tracked. shouldStartInAppReviewFlow then checks two
 * runtime flags and the cooldown since the stored prompt time. startInAppReviewFlow runs the
 * review in that activity's lifecycleScope and records the time. Both paths use the shared
 * injector only under its lock.
 */
package com.jallevo.navigation.rate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManagerFactory
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.AuthenticatedActivity
import com.jallevo.features.RuntimeProperties
import com.jallevo.features.PropertyProvider.Companion.get
import com.jallevo.review.DisplayInAppReviewPrompt
import com.jallevo.review.InAppReviewPromptCooldown
import com.jallevo.review.InAppReviewsEnabled
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.ScopedInjector
import com.jallevo.utils.now
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Application lifecycle callback to trigger the "Rate the App" flow from Google Play. The main
 * dependencies are injected.
 *
 */
internal class RateTheAppLifecycleCallback : SimpleActivityLifecycleCallbacks() {

    @Inject
    internal lateinit var rateTheAppProperties: RateTheAppProperties

    private val userScopeInjector = ScopedInjector(this)
    private var currentAuthenticatedActivityRef: WeakReference<ComponentActivity>? = null
    /**
     * Set only after the review coroutine ends, even when it threw; from then on onActivityResumed
     * returns at once for this instance.
     */
    private var hasShownReviewFlow = false

    private fun shouldStartInAppReviewFlow(targetActivity: Activity): Boolean {
        if (RuntimeProperties[InAppReviewsEnabled] == false ||
            RuntimeProperties[DisplayInAppReviewPrompt] == false
        ) {
            return false
        }

        // inject and the timestamp read run under the same lock that startInAppReviewFlow holds
        // while writing, so a read never interleaves with that write.
        val lastRatePromptTimestamp = synchronized(userScopeInjector) {
            userScopeInjector.inject(targetActivity)
            return@synchronized userScopeInjector.target.rateTheAppProperties.lastRatePromptTimestamp
        }

        // Long.MIN_VALUE means no prompt yet, and short-circuiting on it avoids the overflow of
        // now minus MIN_VALUE. Otherwise, with a cooldown of 432000, a last prompt at 1000000 and
        // now at 1400000, the elapsed 400000 gives false; at 1432000 it gives true.
        return if (lastRatePromptTimestamp == Long.MIN_VALUE || RuntimeProperties[InAppReviewPromptCooldown] <= (now(
                TimeUnit.SECONDS
            ) - lastRatePromptTimestamp)
        ) {
            true
        } else {
            false
        }
    }

    private fun startInAppReviewFlow(activity: ComponentActivity) {
        // The coroutine is tied to the activity's lifecycle, so destroying it cancels the request.
        activity.lifecycleScope.launch {
            try {
                val manager = ReviewManagerFactory.create(activity)
                val result = manager.requestReview()
                manager.launchReview(activity, result)
            } catch (exception: Exception) {
                EventsLogger.default.logException(exception, "Error while showing rate the app.")
            }

            // Reached after a logged failure as well, so a failed attempt also starts the
            // cooldown.
            hasShownReviewFlow = true
            synchronized(userScopeInjector) {
                userScopeInjector.inject(activity)
                userScopeInjector.target.rateTheAppProperties.lastRatePromptTimestamp = now(TimeUnit.SECONDS)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity's destruction clears the reference, so a later
        // AuthenticatedActivity can be checked again.
        if (currentAuthenticatedActivityRef?.get() === activity) {
            currentAuthenticatedActivityRef?.clear()
            currentAuthenticatedActivityRef = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (hasShownReviewFlow || activity !is AuthenticatedActivity) return

        // Check if there is an already resumed activity.
        if (currentAuthenticatedActivityRef?.get() == null) {
            // Check whether the activity is eligible to be shown the "Rate the App" flow.
            if (activity is ComponentActivity && shouldStartInAppReviewFlow(activity)) {
                // Tracked before launching, so another activity resumed while this one is alive is
                // not checked.
                currentAuthenticatedActivityRef = WeakReference(activity)
                startInAppReviewFlow(activity)
            }
        }
    }
}
