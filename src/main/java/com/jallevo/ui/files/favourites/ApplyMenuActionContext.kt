/*
 * Copies the entry held in a Compose State into the menu controller's action context, so menu
 * actions then act on that entry.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController

import androidx.compose.runtime.State

internal fun applyMenuActionContext(
    menuController: MenuActionsController<DetailedCloudEntry>,
    currentEntry: State<DetailedCloudEntry>
) {
    if (currentEntry.value != null) {
        menuController.actionContext = currentEntry.value
    }
}
