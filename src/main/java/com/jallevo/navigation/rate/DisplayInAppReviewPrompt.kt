/*
 * Declares an internal Boolean property keyed display_in_app_rating_prompt with a false default;
 * its init block calls register() when the object is first accessed.
 */
package com.jallevo.navigation.rate

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

internal object DisplayInAppReviewPrompt : Property<Boolean> by booleanProperty(
    "display_in_app_rating_prompt",
    "A boolean flag for controlling whether a user is eligible to be shown an in-app review prompt.",
    false,
    false,
    true,
) {
    init {
        register()
    }
}
