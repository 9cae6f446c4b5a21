/*
 * Every activity resume is checked, and for activities that are both a ComponentActivity and a
 * UserSessionComponent, a coroutine is launched in that activity's lifecycle scope so the injected
 * InAppReviewController can decide whether to start the review flow.
 */
package com.jallevo.navigation.rate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.jallevo.SimpleActivityLifecycleCallbacks
import com.jallevo.account.UserSessionComponent
import com.jallevo.review.InAppReviewController
import com.jallevo.review.InAppReviewController.Companion.maybeStartInAppReviewFlow
import kotlinx.coroutines.launch

internal class InAppReviewLifecycleCallback(
    private val inAppReviewController: InAppReviewController
) : SimpleActivityLifecycleCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        // Other activities are ignored; the ComponentActivity check is what supplies
        // lifecycleScope, so the launched work is cancelled when that activity is destroyed.
        if (activity is ComponentActivity && activity is UserSessionComponent) {
            activity.lifecycleScope.launch {
                inAppReviewController.maybeStartInAppReviewFlow(activity)
            }
        }
    }
}
