package com.jallevo.ui

import com.jallevo.file.DetailedCloudEntry

// No-op entry callback for the preview.
internal object PreviewEntryCallback : (DetailedCloudEntry) -> Unit {
    /**
     * The entry is ignored; clicking it in the preview does nothing.
     */
    override fun invoke(detailedCloudEntry: DetailedCloudEntry) {
    }
}
