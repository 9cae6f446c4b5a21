/*
 * Resolves, on each call, the action-state view model for CloudEntry targets from the owner's
 * ViewModelStore, using the same key that ActionsControllerProvider builds.
 */
package com.jallevo.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.ActionStateViewModel
import com.jallevo.compose.ActionsController
import com.jallevo.file.CloudEntry

public class ActionsControllerProvider2(
    private val owner: ViewModelStoreOwner,
    private val tag: String?,
) : Function0<ActionsController<CloudEntry>> {
    override fun invoke(): ActionsController<CloudEntry> {
        // The key is identical to ActionsControllerProvider's, so for one owner and tag both
        // providers return the same instance, and a null tag adds nothing to the key.
        return ViewModelProvider(owner).get(
            "com.jallevo.ActionController<${CloudEntry::class.java.canonicalName}>${tag.orEmpty()}",
            ActionStateViewModel::class.java,
        ) as ActionStateViewModel<CloudEntry>
    }
}
