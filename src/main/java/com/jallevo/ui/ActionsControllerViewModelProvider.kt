/*
 * Fetches the shared ActionsController for Unit targets as an ActionStateViewModel from the
 * owner's store, so callers with the same owner and tag share one instance.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.ActionStateViewModel
import com.jallevo.compose.ActionsController

internal class ActionsControllerViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val tag: String?
) : () -> ActionsController<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ActionsController<Unit> {
        // The key joins Unit's canonical class name and the tag. A null tag adds nothing, so a
        // null tag and an empty tag select the same entry.
        return ViewModelProvider(owner).get(
            "com.jallevo.ActionController<${Unit::class.java.canonicalName}>${tag ?: ""}",
            ActionStateViewModel::class.java
        ) as ActionStateViewModel<Unit>
    }
}
