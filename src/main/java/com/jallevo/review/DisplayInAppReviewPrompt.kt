/*
 * Declares the boolean feature property that gates the review prompt, off by default; the object
 * calls register() from its init block on first access.
 */
package com.jallevo.review

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

object DisplayInAppReviewPrompt : Property<Boolean> by booleanProperty(
    id = "display_in_app_rating_prompt",
    group = "In-app Reviews",
    description = "A boolean flag for controlling whether a user is eligible to be shown an in-app review prompt.",
    defaultValue = false,
    isSystem = false,
    isVisible = true
) {
    init {
        register()
    }
}
