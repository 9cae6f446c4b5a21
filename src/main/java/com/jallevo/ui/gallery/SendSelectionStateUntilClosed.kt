/*
 * Relays each selection-state change from the selection into this producer's channel, using
 * non-suspending trySend from inside the listener callback.
 */
package com.jallevo.ui.gallery

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.ui.selection.ObservingDetailedCloudEntrySelection
import com.jallevo.ui.selection.Selection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Boolean>.sendSelectionStateUntilClosed(
    selection: ObservingDetailedCloudEntrySelection<DetailedCloudEntry>,
) {
    val listener = Selection.OnSelectionStateChangedListener { isEnabled ->
        trySend(isEnabled)
    }
    selection.addOnSelectionStateChangedListener(listener)
    // Suspends until the channel closes or the scope is cancelled, then detaches the listener.
    awaitClose { selection.removeOnSelectionStateChangedListener(listener) }
}
