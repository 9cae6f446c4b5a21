/*
 * Declares the boolean property for logging unexpected in-app review errors, off by default and
 * placed in the In-app Reviews group; init calls register() on first access.
 */
package com.jallevo.review

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

object LogUnexpectedInAppReviewErrors : Property<Boolean> by booleanProperty(
    id = "in_app_reviews_log_unexpected_errors",
    group = "In-app Reviews",
    description = "A boolean flag controlling the logging of unexpected in-app review errors.",
    defaultValue = false,
    isSystem = false,
    isVisible = true
) {
    init {
        register()
    }
}
