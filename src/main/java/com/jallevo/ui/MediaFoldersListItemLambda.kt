/*
 * Renders one media folder row per index in a lazy list, marking the row checked when its folder
 * is in the selected collection. invoke records whether the item scope and the index changed. It
 * skips when neither changed and the composer allows it, and otherwise looks up the folder and
 * builds the row. The row's own checked callback is wrapped so the outer callback gets the folder
 * together with the new state.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.utils.imageloading.ImageLoader

internal class MediaFoldersListItemLambda(
    private val items: List<MediaFolder>,
    private val selectedMediaFolders: Collection<MediaFolder>,
    private val imageLoader: ImageLoader,
    private val thumbnailsProvider: MediaFolderThumbnailsProvider,
    private val dirty: Int,
    private val onCheckedChange: (MediaFolder, Boolean) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        if (changed and 0x2DB == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
            }
            // items must hold this index or get throws, so the list count given to the lazy list
            // has to match items.size.
            val folder = items.get(index)
            // A folder counts as checked when an equal folder is in the selected collection; an
            // empty collection leaves every row unchecked.
            val checked = folder in selectedMediaFolders
            MediaFolderRow(
                mediaFolder = folder,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxWidth(),
                isChecked = checked,
                thumbnailsProvider = thumbnailsProvider,
                onCheckedChange = { isChecked: Boolean ->
                    onCheckedChange(folder, isChecked)
                },
                composer = composer,
                `$changed` = 456 or (dirty shr 0xC and 0xE000),
                `$default` = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
