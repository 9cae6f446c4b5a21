/*
 * Declares a remotely configurable long feature property with a default of 500 that accepts only
 * values of zero or more, and registers it when the object is first accessed.
 */
package com.jallevo.navigation.files

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register

object OutOfSyncThreshold : Property<Long> by longProperty(
    id = "files_out_of_sync_threshold",
    description = "The difference between last local and the last known remote diff event ids which triggers an out-of-sync state.",
    defaultValue = 500L,
    accept = greaterOrEqual(0L),
    remotelyConfigurable = true
){
    init {
        register()
    }

}
