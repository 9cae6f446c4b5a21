/*
 * Defines the review controller contract and a companion that builds the default implementation.
 * The companion also offers a guarded start helper, which runs the flow only when
 * canStartInAppReviewFlow allows it.
 */
package com.jallevo.review

import android.app.Activity

interface InAppReviewController {
    fun canStartInAppReviewFlow(): Boolean
    suspend fun startInAppReviewFlow(activity: Activity)

    companion object {
        operator fun invoke(
            inAppReviewProperties: InAppReviewProperties,
            inAppReviewConfig: InAppReviewConfig,
            logUnexpectedErrors: Boolean = true
        ): InAppReviewController {
            return DefaultInAppReviewController(inAppReviewProperties, inAppReviewConfig, logUnexpectedErrors)
        }

        suspend fun InAppReviewController.maybeStartInAppReviewFlow(activity: Activity) {
            if (canStartInAppReviewFlow()) {
                startInAppReviewFlow(activity)
            }
        }

        // The extension and this function compile to the same JVM signature, so this one gets a
        // distinct JVM name.
        @JvmName("maybeStartInAppReviewFlowOf")
        suspend fun maybeStartInAppReviewFlow(controller: InAppReviewController, activity: Activity) {
            controller.maybeStartInAppReviewFlow(activity)
        }
    } // companion
}
