/*
 * Resolves the DatePickerViewModel held in the given owner's ViewModelStore each time it is
 * invoked. It first chooses a factory, then does a keyed or unkeyed lookup, and the store either
 * returns a stored instance or has that factory create one.
 */
package com.jallevo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class DatePickerViewModelProvider(
    private val factory: Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<DatePickerViewModel> {
    override fun invoke(): DatePickerViewModel {
        // An explicit factory wins, and otherwise the owner's default factory is used. Both of
        // these paths pass the supplied extras instead of the owner's own.
        val viewModelProvider = if (factory != null) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras,
            )
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = viewModelStoreOwner.defaultViewModelProviderFactory,
                defaultCreationExtras = extras,
            )
        } else {
            // With neither kind of factory, the supplied extras go unused on this path.
            ViewModelProvider(viewModelStoreOwner)
        }
        // A non-null key keeps one instance per key in the same store. A null key makes the store
        // use its default key for this class.
        return if (key != null) {
            viewModelProvider[key, DatePickerViewModel::class.java]
        } else {
            viewModelProvider[DatePickerViewModel::class.java]
        }
    }
}
