/*
 * Defines the remotely tunable number of local files scanned concurrently for automatic upload,
 * with a default of 3 and accepting only values of at least 1.
 */
package com.jallevo.autoupload.scan

import com.jallevo.features.Properties
import com.jallevo.features.Property

internal object MediaUploadScanConcurrency: Property<Int> by Properties.integerProperty(
    "media_upload_scan_concurrency",
    description =  "The number of local files being concurrently scanned for automatic upload.",
    category = "Automatic Upload",
    defaultValue = 3,
    accept = Properties.greaterOrEqual(1),
    remotelyConfigurable = true
) {
    /**
     * Registration runs once, on first access to this object.
     */
    init {
        Properties.register(this)
    }
}
