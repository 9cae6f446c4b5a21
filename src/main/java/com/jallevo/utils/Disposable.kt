/*
 * Declares a disposable that is also a registry of cleanup actions. Every factory path ends in a
 * new DefaultCompositeDisposable, with the optional action registered on it.
 */
package com.jallevo.utils

import kotlinx.coroutines.DisposableHandle

interface Disposable : DisposableRegistry, DisposableHandle {
    fun interface Action {
        operator fun invoke()
    }

    override fun dispose()

    companion object {

        operator fun invoke(action: (() -> Unit)? = null): Disposable = action?.let { create(it) } ?: Disposable.create()

        @JvmStatic
        fun create(action: Action): Disposable = create(action = { action() } as (() -> Unit)?)

        @JvmStatic
        fun create(): Disposable = create(null)

        fun create(action: (() -> Unit)? = null): Disposable = DefaultCompositeDisposable().apply {
            action?.let { action -> plusAssign(action) }
        }
    }

    /**
     * Acts as an already disposed instance: added actions run at once, added handles are disposed
     * at once, and removal and dispose do nothing.
     */
    object Disposed : Disposable {
        override val isDisposed: Boolean = true
        override fun plusAssign(action: () -> Unit) = action()
        override fun plusAssign(disposable: DisposableHandle) = disposable.dispose()
        override fun minusAssign(action: () -> Unit) = Unit
        override fun minusAssign(disposable: DisposableHandle) = Unit
        override fun dispose() = Unit
    }
}
