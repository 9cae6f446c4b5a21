package com.jallevo.ui.encryption;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.e13;
import unnamed.j1h;
import unnamed.u1h;
import unnamed.zf6;

/**
 * Looks up ActivateCryptoSuggestionVisibilityViewModel in the owner's store. A null key selects
 * the default per-class slot.
 */
public final class ActivateCryptoSuggestionViewModelInitializer implements zf6 {
    final ViewModelProvider.Factory factory;
    final String key;
    final e13 extras;
    final u1h viewModelStoreOwner;

    @Override
    public final j1h invoke() {
        ViewModelProvider viewModelProvider;
        ViewModelProvider.Factory factory = this.factory;
        // A supplied factory wins. Otherwise the owner's default factory is used with these
        // extras, and an owner without one falls back to the plain owner constructor.
        if (factory != null) {
            viewModelProvider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), factory, this.extras);
        } else {
            u1h owner = this.viewModelStoreOwner;
            viewModelProvider = owner instanceof HasDefaultViewModelProviderFactory ? new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), this.extras) : new ViewModelProvider(owner);
        }
        String viewModelKey = this.key;
        // A non-null key keeps a separate instance beside the per-class one.
        return viewModelKey != null ? viewModelProvider.get(viewModelKey, ActivateCryptoSuggestionVisibilityViewModel.class) : viewModelProvider.get(ActivateCryptoSuggestionVisibilityViewModel.class);
    }

    public ActivateCryptoSuggestionViewModelInitializer(ViewModelProvider.Factory factory, u1h viewModelStoreOwner, e13 extras, String key) {
        this.factory = factory;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.extras = extras;
        this.key = key;
    }
}
