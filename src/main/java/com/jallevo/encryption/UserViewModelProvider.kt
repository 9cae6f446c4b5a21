/*
 * Resolves a UserViewModel from a ViewModelStoreOwner when invoked, deferring creation or lookup
 * until the first call.
 */
package com.jallevo.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.user.UserViewModel

internal class UserViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : () -> UserViewModel {

    override fun invoke(): UserViewModel {
        // Precedence is an explicit factory, then the owner's default factory with extras, then
        // the owner-only constructor, which ignores extras.
        val provider = when {
            factory != null -> ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                factory,
                extras,
            )
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                viewModelStoreOwner.viewModelStore,
                viewModelStoreOwner.defaultViewModelProviderFactory,
                extras,
            )
            else -> ViewModelProvider(viewModelStoreOwner)
        }

        // A non-null key selects a separately stored instance, while a null key falls back to the
        // class-based default key.
        return key?.let { provider[it, UserViewModel::class.java] }
            ?: provider[UserViewModel::class.java]
    }
}
