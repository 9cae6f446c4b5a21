package com.jallevo.autoupload.scan

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.integerProperty
import com.jallevo.features.register

/**
 * Property that determines the maximum number of MediaStore Uris
 * to be requested for deletion at once.
 */
internal object FreeSpaceDeleteRequestLimit : Property<Int> by integerProperty(
    "free_space_delete_request_limit",
    "Automatic Upload",
    "The maximum number of MediaStore Uris to be requested for deletion at once.",
    1999,
    greaterOrEqual(1),
    constant = true,
) {
    /**
     * Registering in init makes the property known as soon as this object is first accessed. The
     * default is 1999 and the minimum is 1.
     */
    init {
        register()
    }
}
