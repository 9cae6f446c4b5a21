/*
 * Serves as the disposal handle of a Compose disposable effect; when the effect leaves composition
 * or restarts, it unregisters the file action listener from the controller's holder.
 */
package com.jallevo.ui.explore

import androidx.compose.runtime.DisposableEffectResult
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.MenuActionsController

private class PhotoClusterFileActionDisposable(
    private val selectionController: MenuActionsController<*>,
    private val listener: FileActionListener,
) : DisposableEffectResult {

    override fun dispose() {
        selectionController.holder.unregister(listener)
    }
}
