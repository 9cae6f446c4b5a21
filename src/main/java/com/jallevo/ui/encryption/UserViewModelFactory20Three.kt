/*
 * Returns a UserViewModel from the owner's ViewModelStore on each invocation, creating it if the
 * key is not yet present. A new provider is made per call. The ViewModel is cached in the store,
 * so the same key returns the same instance until the store is cleared.
 */
package com.jallevo.ui.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.ui.account.UserViewModel

// 2.0 -> 3
class UserViewModelFactory20Three(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?
) : Function0<UserViewModel> {
    override fun invoke(): UserViewModel {

        // A factory passed in beats the owner's default factory, and both receive the given
        // extras.
        val vmProvider = if (factory != null) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = factory,
                defaultCreationExtras = extras
            )
        } else if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(
                store = viewModelStoreOwner.viewModelStore,
                factory = viewModelStoreOwner.defaultViewModelProviderFactory,
                defaultCreationExtras = extras
            )
        } else {
            // The owner has no default factory in this branch, so the plain instance factory is
            // used without the given extras.
            ViewModelProvider(viewModelStoreOwner)
        }

        // Separate keys yield separate instances, and a null key uses the class-derived default
        // key.
        return if (key != null) {
            vmProvider[key, UserViewModel::class.java]
        } else {
            vmProvider[UserViewModel::class.java]
        }
    }
}
