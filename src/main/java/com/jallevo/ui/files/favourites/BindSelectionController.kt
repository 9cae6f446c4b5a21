/*
 * Keeps a menu-actions controller and a boolean state in step with one selection: the controller
 * gets that selection as its action context, then every selection on/off change is copied into
 * isSelectionEnabled until the calling coroutine is cancelled.
 */
package com.jallevo.ui.files.favourites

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

suspend fun BindSelectionController(
    selectionController: MenuActionsController<DetailedCloudEntrySelection<DetailedCloudEntry>>,
    selection: State<ObservingDetailedCloudEntrySelection<DetailedCloudEntry>>,
    isSelectionEnabled: MutableState<Boolean>
) {
    // Done before collecting, because collectLatest suspends here until cancellation.
    selectionController.actionContext = selection.value
    // Bridge the selection's listener callbacks into a flow of selection state changes
    callbackFlow {
        val listener = Selection.OnSelectionStateChangedListener { enabled -> trySend(enabled) }
        // Read once, so awaitClose removes the listener from the same object it was added to;
        // later changes to the State are not followed.
        val observed = selection.value
        observed.addOnSelectionStateChangedListener(listener)
        awaitClose { observed.removeOnSelectionStateChangedListener(listener) }
    }.collectLatest { enabled ->
        isSelectionEnabled.value = enabled
    }
}
