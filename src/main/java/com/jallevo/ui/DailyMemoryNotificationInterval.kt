/*
 * Defines the remotely configurable interval, in seconds, between repeated memories scans. It
 * defaults to one day and accepts values from 0 to Int.MAX_VALUE.
 */
package com.jallevo.ui

import com.jallevo.features.Properties
import com.jallevo.features.Property
import java.util.concurrent.TimeUnit

internal object DailyMemoryNotificationInterval : Property<Long> by Properties.longProperty(
    "daily_memory_scan_interval",
    description = """The time interval in seconds between repeating dispatches of memories scan.
            |
            |Note: Changes of the value require device reset or application force stop to take effect.""".trimMargin(),
    defaultValue = TimeUnit.DAYS.toSeconds(1),
    accept = Properties.inRange(0L..Int.MAX_VALUE),
    remotelyConfigurable = true
) {
    /**
     * The property is registered with Properties only when this object is first accessed.
     */
    init {
        Properties.register(this)
    }
}
