/*
 * Declares a debug-only integer property by delegating Property to Properties.integerProperty,
 * with a default of 2500 and a minimum of 1. The object registers itself on first access.
 */
package com.jallevo.autoupload

import com.jallevo.features.Properties
import com.jallevo.features.Property

internal object FreeSpaceDeleteRequestLimit : Property<Int> by Properties.integerProperty(
    id = "free_space_delete_request_limit",
    description = "The maximum number of MediaStore Uris to be requested for deletion at once.",
    defaultValue = 2500,
    validator = Properties.greaterOrEqual(1),
    debugOnly = true
) {
    init {
        Properties.register(this)
    }
}
