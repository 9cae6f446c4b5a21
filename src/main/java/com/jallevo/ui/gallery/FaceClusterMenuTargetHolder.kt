/*
 * Looks up a MenuOptionsViewModel for FaceCluster targets in the owner's ViewModelStore under a
 * key built from the target type and an optional tag, so holders with the same owner and tag share
 * one stored instance.
 */
package com.jallevo.ui.gallery

import androidx.lifecycle.ViewModelProvider
import com.jallevo.compose.MenuOptionsViewModel
import com.jallevo.faces.model.FaceCluster
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStoreOwner

class FaceClusterMenuTargetHolder(
    private val owner: ViewModelStoreOwner,
    private val tag: String?,
) : Function0<MenuOptionsViewModel<FaceCluster>> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): MenuOptionsViewModel<FaceCluster> {
        val provider = ViewModelProvider(
            owner = owner,
        )
        val viewModelClass = MenuOptionsViewModel::class.java
        // A null or empty tag gives
        // com.jallevo.MenuTargetHolder<com.jallevo.faces.model.FaceCluster>.
        val keyPrefix = "com.jallevo.MenuTargetHolder"
        // The key combines the target type and the optional tag.
        val key = "$keyPrefix<${FaceCluster::class.java.canonicalName}>${tag ?: ""}"
        // The class token is raw, so the FaceCluster type argument is cast unchecked and is never
        // verified at runtime.
        return provider[key, viewModelClass] as MenuOptionsViewModel<FaceCluster>
    }
}
