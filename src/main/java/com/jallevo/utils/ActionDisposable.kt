package com.jallevo.utils

import kotlinx.coroutines.DisposableHandle

/**
 * A handle that runs [action] when disposed. DefaultCompositeDisposable keeps actions added with
 * += in this form and matches them by [action] on -=.
 */
internal class ActionDisposable(
    @get:JvmName("getAction\$utils_ktx")
    internal val action: () -> Unit
) : DisposableHandle {

    override fun dispose() {
        action()
    }
}
