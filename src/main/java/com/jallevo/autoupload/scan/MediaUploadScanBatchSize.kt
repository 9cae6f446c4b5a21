/*
 * Defines the remotely tunable batch size for upload-target scanning, with a default of 100 and
 * accepting only values of at least 2.
 */
package com.jallevo.autoupload.scan

import com.jallevo.features.Properties
import com.jallevo.features.Property

internal object MediaUploadScanBatchSize: Property<Int> by Properties.integerProperty(
    "media_upload_scan_batch_size",
    description =  "The number of upload targets being batched together for efficiency.",
    category = "Automatic Upload",
    defaultValue = 100,
    accept = Properties.greaterOrEqual(2),
    remotelyConfigurable = true
) {
    /**
     * Registration runs once, on first access to this object.
     */
    init {
        Properties.register(this)
    }
}
