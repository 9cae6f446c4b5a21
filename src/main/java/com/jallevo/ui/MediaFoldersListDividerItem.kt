/*
 * Draws a centred circular progress indicator as a lazy list item inside a column. invoke first
 * records whether the item scope changed. It then skips the group when nothing changed and the
 * composer allows skipping. Otherwise it emits the indicator between optional trace markers.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class MediaFoldersListDividerItem(
    private val column: ColumnScope,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When the caller has not already said whether item changed, ask the composer and fold the
        // answer into changed.
        if (changed and 0xE == 0) {
            changed = changed or if (composer.changed(item)) 0x4 else 0x2
        }
        if (changed and 0x5B == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1784186930, changed, -1, "com.jallevo.ui.MediaFoldersListContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MediaFolderUIComponents.kt:286)")
            }
            CircularProgressIndicator(
                modifier = with(item) {
                    with(column) {
                        // The indicator is 48 dp tall and kept square by aspect ratio 1. It is
                        // centred horizontally in the column and sized against the lazy list
                        // parent's height by fillParentMaxHeight, which needs the item scope.
                        Modifier.align(Alignment.CenterHorizontally)
                    }.height(48.dp).aspectRatio(1f).fillParentMaxHeight()
                },
                composer = composer,
                `$changed` = 0,
                `$default` = 0x1e,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
