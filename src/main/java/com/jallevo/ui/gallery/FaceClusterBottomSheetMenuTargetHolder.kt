/*
 * Fetches the owner's MenuOptionsViewModel under a key built from a fixed prefix, FaceCluster's
 * canonical name and the tag (nothing appended when the tag is null), so each owner and tag pair
 * shares one instance.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.MenuOptionsViewModel
import com.jallevo.faces.model.FaceCluster

private class FaceClusterBottomSheetMenuTargetHolder(
    private val owner: ViewModelStoreOwner,
    private val tag: String?,
) : () -> MenuOptionsViewModel<FaceCluster> {

    override fun invoke(): MenuOptionsViewModel<FaceCluster> {
        return ViewModelProvider(owner).get(
            "com.jallevo.MenuTargetHolder<${FaceCluster::class.java.canonicalName}>" + (tag ?: ""),
            MenuOptionsViewModel::class.java
        ) as MenuOptionsViewModel<FaceCluster>
    }

}
