/*
 * Resolves the ScreenFlagsViewModel from a ViewModelStoreOwner when invoked, which lets the unlock
 * effect read screen flags lazily. It is declared as Function0, which is the same type as a
 * no-argument lambda.
 */
package com.jallevo.encryption

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.jallevo.settings.ScreenFlagsViewModel

internal class ScreenFlagsViewModelProvider(
    private val factory: ViewModelProvider.Factory?,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val extras: CreationExtras,
    private val key: String?,
) : Function0<ScreenFlagsViewModel> {

    override fun invoke(): ScreenFlagsViewModel {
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

        // A non-null key gives a separately stored instance; a null key uses the class-based
        // default key.
        return key?.let { provider[it, ScreenFlagsViewModel::class.java] }
            ?: provider[ScreenFlagsViewModel::class.java]
    }
}
