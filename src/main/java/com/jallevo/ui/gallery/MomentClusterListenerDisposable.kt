/*
 * A Compose disposable-effect result: when its effect leaves composition or restarts, it
 * unregisters the given file-action listener from the controller's holder.
 */
package com.jallevo.ui.gallery

import androidx.compose.runtime.DisposableEffectResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.MenuActionsController

private class MomentClusterListenerDisposable(
    private val selectionController: MenuActionsController<*>,
    private val listener: FileActionListener,
) : DisposableEffectResult {
    override fun dispose() {
        selectionController.holder.unregister(listener)
    }
}
