/*
 * Turns selection-state callbacks into a cold Flow of Booleans. Each collector registers its own
 * listener and receives every reported active state; the listener is removed when collection ends.
 */
package com.jallevo.ui.gallery

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.selection.ObservingDetailedCloudEntrySelection
import com.jallevo.ui.selection.Selection
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun ObservingDetailedCloudEntrySelection<DetailedCloudEntry>.selectionStateFlow(): Flow<Boolean> {
    return callbackFlow {
        // trySend never suspends the caller; if the buffer is full, the value is not delivered.
        val listener = Selection.OnSelectionStateChangedListener { isActive ->
            trySend(isActive)
        }
        addOnSelectionStateChangedListener(listener)
        // Keeps the producer open until the collector cancels, then unregisters the listener.
        awaitClose { removeOnSelectionStateChangedListener(listener) }
    }
}
