/*
 * Lazily gets a view model from the owner that holds a menu target of type T, one per type name
 * and tag.
 */
package com.jallevo.compose

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
inline fun <reified T> menuTargetHolder(owner: ViewModelStoreOwner, tag: String? = null): Lazy<MenuTargetHolder<T>> {
    return lazy {
        val key = "com.jallevo.MenuTargetHolder<" + T::class.java.canonicalName + ">" + (tag ?: "")
        ViewModelProvider(owner)[key, MenuOptionsViewModel::class.java] as MenuOptionsViewModel<T>
    }
}
