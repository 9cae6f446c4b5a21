/*
 * Defines a registered, adjustable integer property that limits how many upload chunks may remain
 * unacknowledged. It defaults to 18 and accepts only values above zero.
 */
package com.jallevo.task

import com.jallevo.features.Properties
import com.jallevo.features.Property

object MaxUnacknowledgedUploadChunks : Property<Int> by Properties.integerProperty(
    id = "max_unacknowledged_chunks",
    category = "Background Tasks",
    description = "The maximum number of unacknowledged data chunks during upload before the uploading of the target " +
            "files stops waiting for acknowledgement responses from the API.",
    defaultValue = 18,
    accept = Properties.greater(0),
    constant = false
) {
    /**
     * Registration runs when the object is first accessed, not when the program starts.
     */
    init {
        Properties.register(this)
    }
}
