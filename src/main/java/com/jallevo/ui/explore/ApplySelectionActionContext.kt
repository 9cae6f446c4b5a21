/*
 * Hands a selection of detailed cloud entries to the menu actions controller by storing it as the
 * controller's action context.
 */
package com.jallevo.ui.explore

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController
import com.jallevo.ui.selection.DetailedCloudEntrySelection

private fun applySelectionActionContext(
    selectionController: MenuActionsController<DetailedCloudEntrySelection<DetailedCloudEntry>>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    selectionController.actionContext = selection
}
