package com.jallevo.ui

// No-op toggle callback for the preview.
internal object OfflineFilesSectionContentPreviewToggleCallback : (Boolean) -> Unit {
    /**
     * Ignores the enabled value, so toggling in the preview changes nothing.
     */
    override fun invoke(enabled: Boolean) {
    }
}
