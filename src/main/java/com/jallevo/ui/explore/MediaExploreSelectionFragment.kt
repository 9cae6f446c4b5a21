package com.jallevo.ui.explore

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.selectall.selectAllMenuAction
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.selection.DetailedCloudEntrySelection

/**
 * The selection menu of the explore cluster grids (faces, moments, places). It offers select all
 * while part of the loaded data is unselected, as the default cloud entry selection menu does.
 */
class MediaExploreSelectionFragment : CloudEntrySelectionFragment() {

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>.() -> Unit = {
        selectAllMenuAction {
            isVisible { selection ->
                val currentData = currentData
                selection != null && currentData != null && selection.selectionCount() < currentData.size
            }
            onClickOrDefault { selection ->
                selection!!.addAll(currentData!!)
                true
            }
        }
    }
}
