package com.jallevo.ui.gallery

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallevo.compose.MenuOptionsViewModel
import com.jallevo.faces.model.FaceCluster

private class FaceClusterMenuTargetHolder(
    private val owner: ViewModelStoreOwner,
    private val tag: String?,
) : () -> MenuOptionsViewModel<FaceCluster> {

    override fun invoke(): MenuOptionsViewModel<FaceCluster> {
        // A null tag gives the same key as an empty tag, so holders with equal owner and tag share
        // one instance.
        return ViewModelProvider(owner).get(
            "com.jallevo.MenuTargetHolder<${FaceCluster::class.java.canonicalName}>" + (tag ?: ""),
            MenuOptionsViewModel::class.java
        ) as MenuOptionsViewModel<FaceCluster>
    }

}
