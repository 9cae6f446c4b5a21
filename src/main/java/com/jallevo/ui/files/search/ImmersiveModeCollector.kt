package com.jallevo.ui.files.search

import com.jallevo.ui.ImmersiveModeHandler
import kotlinx.coroutines.flow.FlowCollector

internal class ImmersiveModeCollector(private val immersiveModeHandler: ImmersiveModeHandler) :
    FlowCollector<Boolean> {

    // Immersive mode is on while the controls are hidden.
    override suspend fun emit(value: Boolean) {
        // Every emitted value is forwarded; no deduplication happens here.
        immersiveModeHandler.setImmersiveMode(!value)
    }

}
