/*
 * Injects dependencies into target at most once until reset, and ties that injection to the
 * application's user scope by adding resetCall to its userScopeDisposable. inject and reset use
 * double-checked locking on the volatile injected flag under this object's monitor. The inline
 * inject variant holds that lock across injection and its action.
 */
package com.jallevo.utils

import android.content.Context
import com.jallevo.graph.DependencyInjection
import com.jallevo.graph.UserScopeProvider

/**
 * A class that injects the target object and
 * resets it when the `UserScopeProvider`
 * disposable is disposed.
 */
class ScopedInjector<T> @JvmOverloads constructor(val target: T, private val resetAction: (T) -> Unit = {}) {

    private var disposable: DisposableRegistry? = null
    // Kept as one lambda instance so that reset can remove the same reference that inject added.
    private val resetCall: () -> Unit = { reset() }
    @Volatile
    var injected: Boolean = false

    fun inject(context: Context) {
        if (!injected) {
            synchronized(this) {
                if (!injected) {
                    context.applicationContext.let { appContext ->
                        DependencyInjection.inject(appContext, target as Any)
                        injected = true
                        if (appContext is UserScopeProvider) {
                            disposable = appContext.userScopeDisposable
                            disposable!! += resetCall
                        } else {
                            throw IllegalStateException("Application Context class must implement `UserScopeProvider`.")
                        }
                    }
                }
            }
        }
    }

    // JVM monitors are re-entrant, so calling inject here works, and holding the lock keeps reset
    // from running between injection and the action.
    inline fun <R> inject(context: Context, action: T.() -> R): R {
        return synchronized(this) {
            inject(context)
            target.action()
        }
    }

    fun reset() {
        if (injected) {
            synchronized(this) {
                if (injected) {
                    injected = false
                    // If the scope is already disposed, only the flag and the field are cleared,
                    // and resetAction is skipped.
                    if (!disposable!!.isDisposed) {
                        disposable!! -= resetCall
                        resetAction(target)
                    }
                    disposable = null
                }
            }
        }
    }
}
