/*
 * Integer property for the upload chunk size, with a default of 262144 and a minimum of 8192. The
 * object registers itself when first accessed.
 */
package com.jallevo.task

import com.jallevo.features.Properties
import com.jallevo.features.Property

public object UploadChunkSize : Property<Int> by Properties.integerProperty(
    id = "upload_chunk_size",
    category = "Background Tasks",
    description = "The size of a chunk of data being sent at once while uploading a file",
    defaultValue = 262144,
    accept = Properties.greaterOrEqual(8192),
) {
    init {
        Properties.register(this)
    }
}
