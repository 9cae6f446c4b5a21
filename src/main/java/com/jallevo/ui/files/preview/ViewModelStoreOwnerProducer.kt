/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package com.jallevo.ui.files.preview

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
