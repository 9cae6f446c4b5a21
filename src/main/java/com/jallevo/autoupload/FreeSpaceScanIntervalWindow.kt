/*
 * Declares a debug-only long property giving the tolerance, in seconds, around each scheduled free
 * space scan. It delegates to Properties.longProperty and registers itself on first access.
 */
package com.jallevo.autoupload

import com.jallevo.features.Properties
import com.jallevo.features.Property
import java.util.concurrent.TimeUnit

internal object FreeSpaceScanIntervalWindow : Property<Long> by Properties.longProperty(
    id = "free_space_scan_interval_window",
    description = "The max time interval frame in seconds which a free space can delayed rushed.\n" +
            "Example: 600s -> A free space scan will start +/- 600s from its designated time.\n\n" +
            "Note: Changes of the value require device reset or account logout/login to take effect.",
    defaultValue = TimeUnit.MILLISECONDS.toSeconds(TimeUnit.HOURS.toMillis(12)),
    validator = Properties.greaterOrEqual(0L),
    debugOnly = true
) {
    init {
        Properties.register(FreeSpaceScanIntervalWindow)
    }
}
