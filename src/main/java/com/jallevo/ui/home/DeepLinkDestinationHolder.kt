/*
 * Holds one mutable pending deep link that callers read and then reset to null.
 */
package com.jallevo.ui.home

import android.net.Uri

data class DeepLinkDestinationHolder(var pendingDeepLink: Uri? = null) {

    fun clearPendingDeepLink() {
        pendingDeepLink = null
    }
}
