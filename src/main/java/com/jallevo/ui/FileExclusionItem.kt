/*
 * Renders the file exclusion at a list index. It resolves the exclusion's file entry through
 * loadEntryState using the loadEntry lookup, then hands the current value to a row that can open
 * the file or remove the exclusion.
 */
package com.jallevo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallevo.file.CloudEntry
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.FileExclusion

internal class FileExclusionItem(
    private val items: List<FileExclusion>,
    private val loadEntry: (fileId: Long) -> CloudEntry?,
    private val onOpenFile: (file: CloudEntry.File) -> Unit,
    private val onRemoveClick: (CloudEntryExclusion) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val exclusion = items[index]
        val fileEntryState = loadEntryState(exclusion, loadEntry)
        // with(scope) gives access to animateItem. The remove lambda captures this exclusion, so
        // the click reports the item itself rather than an index that may shift.
        FileExclusionRow(
            modifier = with(scope) { Modifier.animateItem() },
            entry = fileEntryState.value,
            onOpenFile = onOpenFile,
            onRemoveClick = {
                onRemoveClick(exclusion)
            },
        )
    }
}
