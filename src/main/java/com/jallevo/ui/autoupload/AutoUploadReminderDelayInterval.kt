/*
 * Declares the remotely configurable delay, in seconds, before the auto upload reminder
 * notification shows, with a default of five days; the object registers itself with Properties
 * when first initialized.
 */
package com.jallevo.ui.autoupload

import com.jallevo.features.Properties
import com.jallevo.features.Property
import java.util.concurrent.TimeUnit

object AutoUploadReminderDelayInterval : Property<Long>
    by Properties.longProperty(
        id = "auto_upload_reminder_delay_interval",
        description = "The time interval in seconds before displaying the auto upload reminder notification" +
                "Note: Changes of the value require a new auto upload reminder to be scheduled",
        defaultValue = TimeUnit.DAYS.toSeconds(5),
        remotelyConfigurable = true,
        validator = Properties.inRange(0..Int.MAX_VALUE.toLong())
    ) {

    init {
        Properties.register(this)
    }
}
