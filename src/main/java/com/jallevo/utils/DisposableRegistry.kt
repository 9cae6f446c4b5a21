package com.jallevo.utils

import kotlinx.coroutines.DisposableHandle

/**
 * Takes actions and handles to run or dispose together later. Once disposed, what is added runs
 * or is disposed at once.
 */
interface DisposableRegistry {

    val isDisposed: Boolean

    operator fun plusAssign(action: () -> Unit)

    operator fun plusAssign(disposable: DisposableHandle)

    operator fun minusAssign(action: () -> Unit)

    operator fun minusAssign(disposable: DisposableHandle)
}
