package com.jallevo.ui

import androidx.compose.runtime.MutableState
import com.jallevo.file.CloudEntry
import com.jallevo.utils.State
import kotlinx.coroutines.flow.FlowCollector

// Stores every emitted entry state in the backing state of the delegated entry state.
internal class LoadEntryStateCollector(private val entryStateDelegate: MutableState<State<CloudEntry?>>) :
    FlowCollector<State<CloudEntry?>> {
    override suspend fun emit(value: State<CloudEntry?>) {
        // Each emission overwrites the last, so only the latest state remains for Compose readers.
        entryStateDelegate.value = value
    }
}
