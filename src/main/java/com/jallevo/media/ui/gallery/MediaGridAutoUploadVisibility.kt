/*
 * Shows the auto-upload card only when media upload is off, the suggestion is requested, and a
 * non-empty data set exists.
 */
package com.jallevo.media.ui.gallery

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.media.model.MediaDataSet

internal fun isAutoUploadCardVisible(
    configuration: AutoUploadConfiguration,
    suggestAutoUpload: Boolean,
    holder: MediaDataSet?
): Boolean {
    return !configuration.mediaUploadEnabled &&
        suggestAutoUpload &&
        holder != null && !holder.isEmpty
}
