/*
 * Copies the entry currently shown into the menu controller's action context, so menu actions
 * apply to that entry.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController

internal class SyncActionContext(
    private val menuController: MenuActionsController<DetailedCloudEntry>,
    private val currentEntryDelegate: State<DetailedCloudEntry?>,
) {
    private val currentEntry: DetailedCloudEntry? by currentEntryDelegate

    operator fun invoke() {
        // A null entry leaves the previous action context in place rather than clearing it.
        if (currentEntry != null) {
            menuController.actionContext = currentEntry
        }
    }
}
