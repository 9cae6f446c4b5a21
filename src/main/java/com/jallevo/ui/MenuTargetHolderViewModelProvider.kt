/*
 * Fetches the MenuOptionsViewModel that holds menu targets of type Unit from the owner's store,
 * under a key built from the type name and an optional tag.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.MenuOptionsViewModel

internal class MenuTargetHolderViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val tag: String?
) : () -> MenuOptionsViewModel<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MenuOptionsViewModel<Unit> {
        // A null tag adds nothing to the key, so untagged callers on the same owner share one
        // holder.
        return ViewModelProvider(owner).get(
            "com.jallevo.MenuTargetHolder<${Unit::class.java.canonicalName}>${tag ?: ""}",
            MenuOptionsViewModel::class.java
        ) as MenuOptionsViewModel<Unit>
    }
}
