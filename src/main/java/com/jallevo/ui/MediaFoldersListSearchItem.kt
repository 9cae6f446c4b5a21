/*
 * Places the media folder search bar as a lazy list item, with 16 dp of padding on each side and
 * 24 dp below. invoke skips the group when nothing changed and skipping is allowed. Otherwise it
 * remembers a clear action and passes it, the search text state and the term callback to the
 * search bar. The clear action empties the text field and then reports an empty term, so both the
 * field and the listener see the cleared search.
 */
package com.jallevo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallevo.compose.text.TextFieldState

private class MediaFoldersListSearchItem(
    private val searchTermState: TextFieldState,
    private val onSearchTermChanged: (String) -> Unit,
    private val dirty: Int,
    private val dirty1: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (changed and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-451646960, changed, -1, "com.jallevo.ui.MediaFoldersListContent.<anonymous>.<anonymous>.<anonymous> (MediaFolderUIComponents.kt:242)")
            }
            // The clear action is remembered and recreated only when the state or the callback changes.
            composer.startReplaceableGroup(511388516)
            val invalid = composer.changed(searchTermState) or composer.changed(onSearchTermChanged)
            var onClearInputClicked = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the first composition also builds the
            // action; later compositions reuse the stored one unless invalid is true.
            if (invalid || onClearInputClicked === Composer.Empty) {
                onClearInputClicked = {
                    searchTermState.setText("")
                    onSearchTermChanged("")
                }
                composer.updateRememberedValue(onClearInputClicked)
            }
            composer.endReplaceableGroup()
            // The cast holds because this remembered slot only ever receives the clear lambda
            // built just above.
            @Suppress("UNCHECKED_CAST")
            MediaFolderSearchBar(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
                searchTermState = searchTermState,
                onClearInputClicked = onClearInputClicked as () -> Unit,
                onSearchTermChange = onSearchTermChanged,
                composer = composer,
                `$changed` = dirty and 0x70 or 0x6 or (dirty1 shl 0x9 and 0x1c00),
                `$default` = 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
