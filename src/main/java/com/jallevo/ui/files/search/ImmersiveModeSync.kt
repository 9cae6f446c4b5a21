/*
 * Mirrors the controls-visibility flow into immersive mode by collecting it with an
 * ImmersiveModeCollector.
 */
package com.jallevo.ui.files.search

import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.ImmersiveModeHandler

internal class ImmersiveModeSync(
    private val controlsVisibilityViewModel: Lazy<ControlsVisibilityViewModel>,
    private val immersiveModeHandler: ImmersiveModeHandler,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        controlsVisibilityViewModel.value.controlsVisibility.collect(
            ImmersiveModeCollector(immersiveModeHandler = immersiveModeHandler),
        )
    }
}
