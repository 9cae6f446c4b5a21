package com.jallevo.ui.encryption;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import unnamed.j1h;
import unnamed.lv1;
import unnamed.zf6;

/**
 * Resolves CryptoViewModel from the owner's store, using the view model factory of the injection
 * scope.
 */
public final class CryptoViewModelInitializer implements zf6 {
    final String key;
    final lv1 injectScope;
    final lv1 viewModelStoreOwner;

    @Override
    public final j1h invoke() {
        lv1 viewModelStoreOwner = this.viewModelStoreOwner;
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.injectScope);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner, viewModelFactory);
        String viewModelKey = this.key;
        // With a key, the keyed instance is returned. A null key falls through to the per-class
        // instance.
        if (viewModelKey != null) {
            j1h cryptoViewModel = viewModelProvider.get(viewModelKey, CryptoViewModel.class);
            if (cryptoViewModel != null) {
                return cryptoViewModel;
            }
        }
        return viewModelProvider.get(CryptoViewModel.class);
    }

    public CryptoViewModelInitializer(String key, lv1 injectScope, lv1 viewModelStoreOwner) {
        this.key = key;
        this.injectScope = injectScope;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }
}
