/*
 * Points the menu-actions controller at the current selection and mirrors that selection's state
 * callbacks into a Compose boolean, registering again whenever a different selection instance is
 * supplied.
 */
package com.jallevo.ui.files.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.menuactions.MenuActionsController
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.ObservingDetailedCloudEntrySelection
import com.jallevo.ui.selection.Selection
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
private fun ObserveSelection(selectionController: MenuActionsController<DetailedCloudEntrySelection<DetailedCloudEntry>>, selection: State<ObservingDetailedCloudEntrySelection<DetailedCloudEntry>>, isSelectionEnabled: MutableState<Boolean>) {
    LaunchedEffect(key1 = selection.value) {
        selectionController.actionContext = selection.value

        // Emits selection state changes until collection is cancelled.
        callbackFlow<Boolean> {
            // trySend does not suspend, so it can be called from the plain callback; its result is
            // ignored.
            val listener = Selection.OnSelectionStateChangedListener { trySend(it) }
            // Captured once so awaitClose removes the listener from the same instance it was added
            // to, even after selection.value changes.
            val observed = selection.value
            observed.addOnSelectionStateChangedListener(listener)
            awaitClose {
                observed.removeOnSelectionStateChangedListener(listener)
            }
        }.collectLatest {
            isSelectionEnabled.value = it
        }
    }
}
