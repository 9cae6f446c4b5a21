package com.jallevo.ui

import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.DetailedCloudEntry

// No-op entry click callback for the preview.
internal object PreviewEntryRuleCallback : (DetailedCloudEntry, FileDataSetRule) -> Unit {
    /**
     * Both arguments are ignored; entry clicks in the preview do nothing.
     */
    override fun invoke(detailedCloudEntry: DetailedCloudEntry, fileDataSetRule: FileDataSetRule) {
    }
}
