/*
 * Declares a debug-only long property, counted in seconds, with a default of five days (432000).
 * It delegates to Properties.longProperty and registers itself on first access.
 */
package com.jallevo.autoupload

import com.jallevo.features.Properties
import com.jallevo.features.Property
import java.util.concurrent.TimeUnit

internal object FreeSpaceScanInterval : Property<Long> by Properties.longProperty(
    id = "free_space_scan_interval",
    description = "The time interval in seconds between repeating dispatches of free space scans.\n\n" +
            "Note: Changes of the value require device reset or account logout/login to take effect.",
    defaultValue = TimeUnit.DAYS.toSeconds(5),
    validator = Properties.inRange(
        0L..Int.MAX_VALUE
    ),
    debugOnly = true
) {
    init {
        Properties.register(FreeSpaceScanInterval)
    }
}
