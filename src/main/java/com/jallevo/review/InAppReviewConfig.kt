/*
 * Holds the three settings the review controller checks; the cooldown is in seconds.
 */
package com.jallevo.review

data class InAppReviewConfig(
    val inAppReviewEnabled: Boolean,
    val displayInAppReviewPrompt: Boolean,
    val inAppReviewPromptCooldown: Long
) {
    companion object
}
