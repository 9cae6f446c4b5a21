/*
 * Groups the auto-upload settings in one value that, as a data class, compares by content.
 */
package com.jallevo.autoupload

import com.jallevo.settings.UploadFilter
import java.util.Date

data class AutoUploadState(
    val enabled: Boolean,
    val uploadFilters: Set<UploadFilter>,
    val uploadDateThreshold: Date?,
    val useMobileData: Boolean
)
