@file:JvmName("ListenerHolderOwnerExtensions")

package com.jallevo.utils

import androidx.lifecycle.LifecycleOwner

/**
 * The Kotlin form of ListenerHolderLifecycleExtensionsKt.add, as Kotlin callers write it
 * (holder.add(owner, listener)): the listener stays registered for the owner's lifetime.
 */
public fun <T> ListenerHolder<T>.add(owner: LifecycleOwner, listener: T) {
    ListenerHolderLifecycleExtensionsKt.add(this, owner, listener)
}
