/*
 * Declares the long feature property for the cooldown between review prompts. The value is in
 * seconds, defaults to five days (432000 seconds) and must be at least zero; the property is
 * registered on first access.
 */
package com.jallevo.review

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import java.util.concurrent.TimeUnit

object InAppReviewPromptCooldown : Property<Long> by longProperty(
    id = "in_app_rating_cooldown_period",
    description = "A time period in seconds until " +
            "the next in-app review prompt attempt for eligible users.",
    defaultValue = TimeUnit.DAYS.toSeconds(5),
    acceptor = greaterOrEqual(0L),
    isSystem = false,
    isVisible = true
) {
    init {
        register()
    }
}
