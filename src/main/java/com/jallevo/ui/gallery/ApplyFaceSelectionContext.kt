/*
 * Stores a face selection in a menu-actions controller as its action context, so later menu
 * actions see that selection.
 */
package com.jallevo.ui.gallery

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController
import com.jallevo.ui.selection.DetailedCloudEntrySelection

private fun applyFaceSelectionContext(
    selectionController: MenuActionsController<DetailedCloudEntrySelection<DetailedCloudEntry>>,
    selection: DetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    // Replaces whatever context the controller held before.
    selectionController.actionContext = selection
}
