package com.jallevo.ui.files.preview

import androidx.compose.foundation.layout.PaddingValues
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile

/**
 * What a preview page sees of the preview screen: the entry it shows, the screen's padding and
 * visibility state, and the screen actions a page may trigger.
 */
interface PreviewPageScope {
    val entry: CloudEntry
    val contentPadding: PaddingValues
    val isPageVisible: Boolean
    val controlsVisible: Boolean

    fun onToggleControls()

    fun onSetAutoHide(enabled: Boolean)

    fun onOpenWith(file: RemoteFile)
}
