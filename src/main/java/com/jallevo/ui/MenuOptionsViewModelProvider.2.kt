package com.jallevo.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.MenuOptionsViewModel

/**
 * Every call looks up the entry under a key built from the Unit type name and the tag. The same
 * owner and tag therefore always give back the same instance. A null tag and an empty tag share
 * one key.
 */
internal class MenuOptionsViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val tag: String?
) : () -> MenuOptionsViewModel<Unit> {
    /**
     * The Class passed to get has no type argument, so the result has to be cast to the Unit-typed
     * view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MenuOptionsViewModel<Unit> {

        return ViewModelProvider(owner).get(
            "com.jallevo.MenuTargetHolder<${Unit::class.java.canonicalName}>${tag ?: ""}",
            MenuOptionsViewModel::class.java
        ) as MenuOptionsViewModel<Unit>

    }
}
