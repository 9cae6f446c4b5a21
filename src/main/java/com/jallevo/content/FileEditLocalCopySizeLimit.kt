/*
 * Declares a registered, remotely configurable long feature property giving the byte size above
 * which file edits that need a local copy are aborted.
 */
package com.jallevo.content

import com.jallevo.features.Property
import com.jallevo.features.greaterOrEqual
import com.jallevo.features.longProperty
import com.jallevo.features.register
import kotlin.math.pow

/**
 * The default is 50 × 1024³ = 53,687,091,200 bytes, and the validator rejects negative values.
 */
object FileEditLocalCopySizeLimit : Property<Long> by longProperty(
    id = "file_edit_local_copy_size_limit",
    category = "Content IO",
    description = "The size limit in bytes of a file beyond which a file edit requiring a local copy will be aborted.",
    defaultValue = 50L * 1024f.pow(3).toLong(),
    validator = greaterOrEqual(0L),
    constant = false,
    remotelyConfigurable = true,
) {
    init {
        register()
    }
}
