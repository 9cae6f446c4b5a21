/*
 * Defines a free space scan interval in seconds, defaulting to 5 days (432000 s), limited to
 * 0..Int.MAX_VALUE.
 */
package com.jallevo.autoupload.scan

import com.jallevo.features.Properties
import com.jallevo.features.Property
import java.util.concurrent.TimeUnit

object FreeSpaceAvailabilityNotificationsInterval : Property<Long> by Properties.longProperty(
    "free_space_scan_interval",
    "Automatic Upload",
    "The time interval in seconds between repeating dispatches of free space scans.\n\nNote: Changes of the value require device reset or account logout/login to take effect.",
    TimeUnit.DAYS.toSeconds(5L),
    Properties.inRange(0..Int.MAX_VALUE.toLong()),
    true
) {
    /**
     * Kotlin runs this on first access to the object.
     */
    init {
        Properties.register(this)
    }
}
