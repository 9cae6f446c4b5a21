/*
 * Renders the parent-folder exclusion at a list index. It resolves the folder entry through
 * loadEntryState using the loadEntry lookup, then passes the current value to a row that can open
 * the folder or remove the exclusion.
 */
package com.jallevo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallevo.file.CloudEntry
import com.jallevo.files.memories.CloudEntryExclusion
import com.jallevo.files.memories.ParentFolderExclusion

internal class FolderExclusionItem(
    private val items: List<ParentFolderExclusion>,
    private val loadEntry: (folderId: Long) -> CloudEntry?,
    private val onOpenFolder: (folder: CloudEntry.Folder) -> Unit,
    private val onRemoveClick: (CloudEntryExclusion) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val exclusion = items[index]
        val folderEntryState = loadEntryState(exclusion, loadEntry)
        // with(scope) gives access to animateItem. The remove lambda captures this exclusion, so a
        // click reports the item itself, not its possibly shifting index.
        FolderExclusionRow(
            modifier = with(scope) { Modifier.animateItem() },
            entry = folderEntryState.value,
            onOpenFolder = onOpenFolder,
            onRemoveClick = {
                onRemoveClick(exclusion)
            },
        )
    }
}
