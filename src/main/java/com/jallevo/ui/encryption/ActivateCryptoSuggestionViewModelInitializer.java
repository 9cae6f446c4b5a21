/*
 * Supplies the lazily created ActivateCryptoSuggestionVisibilityViewModel for the crypto
 * suggestion card, and is passed to LazyKt.lazy so the lookup runs on the first read. It picks a
 * ViewModelProvider from the owner's store, then returns the instance stored under the key, or
 * under the default class key when the key is null.
 */
package com.jallevo.ui.encryption;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class ActivateCryptoSuggestionViewModelInitializer implements Function0 {
    final ViewModelProvider.Factory factory;
    final String key;
    final CreationExtras extras;
    final ViewModelStoreOwner viewModelStoreOwner;

    @Override
    public final ViewModel invoke() {
        ViewModelProvider viewModelProvider;
        ViewModelProvider.Factory factory = this.factory;
        // An explicit factory wins. Otherwise the owner's default factory and the given extras are
        // used, and a plain ViewModelProvider(owner) is the last resort.
        if (factory != null) {
            viewModelProvider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), factory, this.extras);
        } else {
            ViewModelStoreOwner owner = this.viewModelStoreOwner;
            viewModelProvider = owner instanceof HasDefaultViewModelProviderFactory ? new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), this.extras) : new ViewModelProvider(owner);
        }
        String viewModelKey = this.key;
        // With a non-null key, several instances of the same class can live in one store side by
        // side.
        return viewModelKey != null ? viewModelProvider.get(viewModelKey, ActivateCryptoSuggestionVisibilityViewModel.class) : viewModelProvider.get(ActivateCryptoSuggestionVisibilityViewModel.class);
    }

    public ActivateCryptoSuggestionViewModelInitializer(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String key) {
        this.factory = factory;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.extras = extras;
        this.key = key;
    }
}
