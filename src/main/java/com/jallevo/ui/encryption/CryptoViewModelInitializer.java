/*
 * Resolves the activity's CryptoViewModel when invoked, usually as the initializer of a Lazy. It
 * builds a ViewModelProvider on the store owner, using the factory taken from the injection scope.
 * It returns the instance under the key, or the default-keyed instance.
 */
package com.jallevo.ui.encryption;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;

import androidx.lifecycle.ViewModel;
import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class CryptoViewModelInitializer implements Function0 {
    final String key;
    final ComponentActivity injectScope;
    final ComponentActivity viewModelStoreOwner;

    @Override
    public final ViewModel invoke() {
        ComponentActivity viewModelStoreOwner = this.viewModelStoreOwner;
        // The factory comes from injectScope, while the store comes from viewModelStoreOwner.
        // CryptoChangePassActivity passes itself for both.
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.injectScope);
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStoreOwner, viewModelFactory);
        String viewModelKey = this.key;
        if (viewModelKey != null) {
            ViewModel cryptoViewModel = viewModelProvider.get(viewModelKey, CryptoViewModel.class);
            // A null result from the keyed lookup falls through to the default-keyed instance.
            if (cryptoViewModel != null) {
                return cryptoViewModel;
            }
        }
        return viewModelProvider.get(CryptoViewModel.class);
    }

    public CryptoViewModelInitializer(String key, ComponentActivity injectScope, ComponentActivity viewModelStoreOwner) {
        this.key = key;
        this.injectScope = injectScope;
        this.viewModelStoreOwner = viewModelStoreOwner;
    }
}
