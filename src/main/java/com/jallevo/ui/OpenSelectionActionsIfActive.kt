package com.jallevo.ui

import androidx.navigation.NavController
import com.jallevo.compose.DataSetSelectionState
import com.jallevo.file.CloudEntry
import com.jallevo.selection.KeyedSelection

/**
 * Pops the selection actions route once the selection is no longer active.
 */
fun openSelectionActionsIfActive(
    selectionState: DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>>,
    navController: NavController
) {
    // Pops only once selection ends. While a selection is active, the actions route is left in
    // place.
    if (!selectionState.selectionActive) {
        navController.popBackStack("MemoriesOverviewSelectionActions", inclusive = true)
    }
}
