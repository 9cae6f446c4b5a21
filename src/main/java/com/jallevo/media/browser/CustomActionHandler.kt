/*
 * Handles a fixed set of named custom actions, returning a result bundle.
 */
package com.jallevo.media.browser

import android.os.Bundle

interface CustomActionHandler {
    val supportedActions: Set<String>

    @Throws(InterruptedException::class)
    fun onCustomAction(action: String, extras: Bundle? = null): Bundle
}
