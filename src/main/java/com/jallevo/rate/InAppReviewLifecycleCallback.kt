/*
 * On each activity resume, launches the in-app review controller's flow check inside that
 * activity's lifecycle scope, provided the activity qualifies.
 */
package com.jallevo.rate

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.UserSessionComponent
import com.jallevo.review.InAppReviewController
import kotlinx.coroutines.launch
import androidx.activity.ComponentActivity

internal class InAppReviewLifecycleCallback(
    private val inAppReviewController: InAppReviewController
) : SimpleActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        // Only activities that are both ComponentActivity and UserSessionComponent qualify. This runs on every
        // resume.
        if (activity is ComponentActivity && activity is UserSessionComponent) {
            // The lifecycle scope cancels this coroutine when the activity is destroyed, so a
            // pending flow check cannot outlive its activity.
            activity.lifecycleScope.launch {
                InAppReviewController.maybeStartInAppReviewFlow(inAppReviewController, activity)
            }
        }
    }
}
