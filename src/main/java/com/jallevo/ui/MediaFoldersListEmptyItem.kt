/*
 * Shows a status screen as a lazy list item, with the empty-search title and subtitle strings and
 * a search icon tinted in the theme's onSurfaceVariant colour. Like the other item classes, invoke
 * checks whether the item scope changed. It skips the whole group when nothing changed and
 * skipping is allowed. Otherwise it draws the screen between optional trace markers.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.jallevo.screen.StatusScreen
import com.jallevo.ui.autoupload.R

private class MediaFoldersListEmptyItem(
    private val column: ColumnScope,
    private val modifier: Modifier,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(item)) 0x4 else 0x2
        }
        if (changed and 0x5B == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(902737099, changed, -1, "com.jallevo.ui.MediaFoldersListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaFolderUIComponents.kt:262)")
            }
            StatusScreen(
                modifier = with(column) {
                    // The given modifier is widened to the lazy list parent's full width, then
                    // given weight 1 so it takes the column's spare space. This needs both scopes,
                    // which is why the class keeps the column.
                    with(item) { modifier.fillParentMaxWidth() }.weight(1f)
                },
                title = stringResource(R.string.empty_media_folder_search_title, composer, 0),
                body = stringResource(R.string.empty_media_folder_search_subtitle, composer, 0),
                visual = rememberVectorPainter(Icons.Default.Search, composer, 0),
                visualTint = ColorFilter.tint(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).onSurfaceVariant),
                composer = composer,
                `$changed` = VectorPainter.`$stable` shl 0x9,
                `$default` = 0x60,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
