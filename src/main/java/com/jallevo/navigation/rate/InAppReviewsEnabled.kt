/*
 * Declares an internal Boolean property keyed enable_in_app_rating with a false default; its init
 * block calls register() when the object is first accessed.
 */
package com.jallevo.navigation.rate

import com.jallevo.features.Property
import com.jallevo.features.booleanProperty
import com.jallevo.features.register

internal object InAppReviewsEnabled : Property<Boolean> by booleanProperty(
        "enable_in_app_rating",
        "Flag for enabling the display of in-app prompts for Google Play reviews.",
        false,
        false,
        true
    ) {
    init {
        register()
    }
}
