/*
 * Defines a constant integer property, default 3 and validated as at least 1, registered when the
 * object is first used, limiting concurrent free-space eligibility checks.
 */
package com.jallevo.autoupload.scan

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.integerProperty
import com.jallevo.features.register

internal object FreeSpaceScanConcurrency : Property<Int> by integerProperty(
    "free_space_scan_concurrency",
    "Automatic Upload",
    "The number of remote files being concurrently checked for free space eligibility.",
    3,
    greaterOrEqual(1),
    constant = true,
) {
    init {
        register()
    }
}
