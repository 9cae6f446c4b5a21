/*
 * Defines a disposable that reports its state; the factory's instance runs an optional action
 * once, on the first dispose.
 */
package com.jallevo.utils

interface BooleanDisposable : kotlinx.coroutines.DisposableHandle {
    /**
     * @return Whether or not disposable is already disposed.
     */
    val isDisposed: Boolean

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(disposeAction: (() -> Unit)? = null): BooleanDisposable =
            object : BooleanDisposable {
                @Volatile
                private var disposed = false

                override fun dispose() {
                    // Locking makes check-and-set atomic, so concurrent calls run the action once;
                    // volatile lets isDisposed read without locking.
                    synchronized(this) {
                        if (!disposed) {
                            disposed = true
                            disposeAction?.invoke()
                        }
                    }
                }

                override val isDisposed: Boolean
                    get() = disposed
            }
    }
}
