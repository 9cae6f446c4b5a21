package com.jallevo.ui.gallery

import androidx.compose.runtime.DisposableEffectResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.MenuActionsController

private class FaceClusterListenerDisposable(
    private val selectionController: MenuActionsController<*>,
    private val listener: FileActionListener,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition or restarts; unregistering stops the listener from
     * receiving further callbacks.
     */
    override fun dispose() {
        selectionController.holder.unregister(listener)
    }
}
