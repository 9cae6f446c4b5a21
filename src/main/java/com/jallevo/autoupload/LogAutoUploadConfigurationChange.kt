/*
 * Logs each changed auto-upload configuration verbosely under the AutoUploadClient tag.
 */
package com.jallevo.autoupload

import com.jallevo.utils.SLog

private fun logAutoUploadConfigurationChange(configuration: AutoUploadConfiguration) {
    SLog.v("AutoUploadClient", "Auto upload state changed: $configuration")
}
