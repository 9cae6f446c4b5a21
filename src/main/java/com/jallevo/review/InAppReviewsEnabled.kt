/*
 * Declares the master boolean property for in-app review prompts, off by default; the object calls
 * register() from its init block on first access.
 */
package com.jallevo.review

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

object InAppReviewsEnabled : Property<Boolean> by booleanProperty(
    id = "enable_in_app_rating",
    group = "In-app Reviews",
    description = "Flag for enabling the display of in-app prompts for Google Play reviews.",
    defaultValue = false,
    isSystem = false,
    isVisible = true
) {
    init {
        register()
    }
}
