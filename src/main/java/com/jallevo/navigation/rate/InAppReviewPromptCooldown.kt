/*
 * Declares an internal Long property keyed in_app_rating_cooldown_period in seconds, with a
 * greaterOrEqual(0L) bound; its default of five days is TimeUnit.DAYS.toSeconds(5L), that is
 * 432000 seconds.
 */
package com.jallevo.navigation.rate

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import java.util.concurrent.TimeUnit

internal object InAppReviewPromptCooldown : Property<Long> by longProperty(
    "in_app_rating_cooldown_period",
    "A time period in seconds until the next in-app review prompt attempt for eligible users.",
    TimeUnit.DAYS.toSeconds(5L),
    greaterOrEqual(0L),
    false,
    true,
) {
    init {
        register()
    }
}
