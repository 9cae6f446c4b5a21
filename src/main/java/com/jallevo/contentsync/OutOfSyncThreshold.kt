/*
 * Declares the long runtime property that ContentSyncState uses as its event-id gap threshold. It
 * defaults to 500, accepts values of at least 0 and can be configured remotely.
 */
package com.jallevo.contentsync

import com.jallevo.features.Properties
import com.jallevo.features.Property

public object OutOfSyncThreshold: Property<Long> by Properties.longProperty(
    id = "files_out_of_sync_threshold",
    category = "File Navigation",
    defaultValue = 500L,
    accept = Properties.greaterOrEqual(0L),
    description = "The difference between last local and the last known remote diff event ids " +
            "which triggers an out-of-sync state.",
    remotelyConfigurable = true
) {
    /**
     * Runs on the object's first access, which registers it.
     */
    init {
        Properties.register(this)
    }
}
