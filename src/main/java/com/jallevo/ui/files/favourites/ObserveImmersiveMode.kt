/*
 * Drives immersive mode from controls visibility until cancelled: hidden controls turn it on,
 * visible ones turn it off.
 */
package com.jallevo.ui.files.favourites

import com.jallevo.ui.ControlsVisibilityViewModel
import com.jallevo.ui.ImmersiveModeHandler

suspend fun observeImmersiveMode(
    controlsVisibilityViewModel: Lazy<ControlsVisibilityViewModel>,
    immersiveModeHandler: ImmersiveModeHandler
) {
    controlsVisibilityViewModel.value.controlsVisibility
        .collect { visible -> immersiveModeHandler.setImmersiveMode(!visible) }
}
