/*
 * A Disposable that groups others: add and remove delegate to plusAssign and minusAssign, and the
 * Action overloads pass a reference to the action's invoke.
 */
package com.jallevo.utils

interface CompositeDisposable : Disposable {

    fun add(disposable: Disposable) {
        plusAssign(disposable)
    }

    fun remove(disposable: Disposable) {
        minusAssign(disposable)
    }

    fun add(action: Disposable.Action) {
        plusAssign(action::invoke)
    }

    fun remove(action: Disposable.Action) {
        minusAssign(action::invoke)
    }

    override fun dispose()

    companion object {

        @JvmStatic
        @JvmOverloads
        fun create(disposeAction: Disposable.Action? = null): CompositeDisposable {
            // The optional disposeAction becomes the first member of a new
            // DefaultCompositeDisposable.
            return DefaultCompositeDisposable().apply {
                if (disposeAction != null) {
                    add(disposeAction)
                }
            }
        }
    }
}
