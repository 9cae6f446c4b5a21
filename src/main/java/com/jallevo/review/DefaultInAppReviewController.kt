/*
 * Decides whether an in-app review may be shown and runs the Play review flow at most once per
 * controller instance. canStartInAppReviewFlow checks the config flags and the stored last-prompt
 * time in seconds. startInAppReviewFlow requests review info, launches the flow, then stamps that
 * time and sets hasInAppReview, so later checks return false.
 */
package com.jallevo.review

import android.app.Activity
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jallevo.tracking.EventsLogger
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DefaultInAppReviewController(
    private val inAppReviewProperties: InAppReviewProperties,
    private val inAppReviewConfig: InAppReviewConfig,
    private val logUnexpectedErrors: Boolean = true
) : InAppReviewController {

    /**
     * Set after the first attempt whatever its outcome; from then on both methods refuse for the
     * rest of this instance's life.
     */
    private var hasInAppReview: Boolean = false
    private val operationsMutex: Mutex = Mutex()

    override fun canStartInAppReviewFlow(): Boolean {
        if (!hasInAppReview && inAppReviewConfig.inAppReviewEnabled) {
            if (inAppReviewConfig.displayInAppReviewPrompt) {
                val lastRatePromptTimestamp = inAppReviewProperties.lastRatePromptTimestamp
                val currentTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                // Long.MIN_VALUE means no prompt was recorded and short-circuits before the
                // subtraction, which would overflow. Example: last prompt at 1000 with cooldown
                // 432000 gives true from second 433000.
                return lastRatePromptTimestamp == Long.MIN_VALUE ||
                        inAppReviewConfig.inAppReviewPromptCooldown <= (currentTimestamp - lastRatePromptTimestamp)
            }
        }

        return false
    }

    override suspend fun startInAppReviewFlow(activity: Activity) {
        if (hasInAppReview) {
            return
        }

        // The flag is checked again under the lock so that two racing callers launch only one
        // flow.
        operationsMutex.withLock {
            if (!hasInAppReview) {
                try {
                    val manager: ReviewManager = ReviewManagerFactory.create(activity)
                    val reviewInfo: ReviewInfo = manager.requestReview()
                    manager.launchReview(activity, reviewInfo)
                } catch (e: CancellationException) {
                    // A cancelled review flow still counts as an attempt.
                } catch (e: Exception) {
                    if (logUnexpectedErrors) {
                        EventsLogger.default.logException(e, "Unexpected error while starting an in-app review.")
                    }
                }

                // Recorded after success, cancellation or a caught error alike, so a failed flow
                // also starts the cooldown.
                inAppReviewProperties.lastRatePromptTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                hasInAppReview = true
            }
        }
    }
}
