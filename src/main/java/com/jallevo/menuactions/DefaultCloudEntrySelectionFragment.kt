/*
 * Builds the selection menu for cloud entries: a select-all action is added first, then the
 * injected provider appends its actions using the builder scope and this fragment.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.graph.Injectable
import com.jallevo.menuactions.selectall.selectAllMenuAction
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.selection.DetailedCloudEntrySelection

class DefaultCloudEntrySelectionFragment : CloudEntrySelectionFragment(), Injectable {

    internal lateinit var menuActionsListProvider: (GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>, Fragment) -> Unit

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>.() -> Unit = {
        selectAllMenuAction {
            isVisible { selection ->
                val currentData = currentData
                // Shown only when something is selected but not everything: with 10 entries loaded
                // and 10 selected, 10 < 10 fails and the action hides.
                selection != null && currentData != null && selection.selectionCount() < currentData.size
            }
            onClickOrDefault { selection ->
                selection!!.addAll(currentData!!)
                true
            }
        }
        menuActionsListProvider(this, this@DefaultCloudEntrySelectionFragment)
    }
}
