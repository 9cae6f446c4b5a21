package com.jallevo.ui.suggestions;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import unnamed.ds0;
import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;
import unnamed.tb7;

/**
 * Lazily resolves ActivateCryptoSuggestionVisibilityViewModel from the owner's store. Repeated
 * calls for one owner share the stored instance.
 */
public final class CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1 extends m93 implements ki2 {

    final String key;

    final u.b factory;

    final tb7 viewModelStoreOwner;

    final ds0 extras;

    public CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1(u.b $factory, tb7 $viewModelStoreOwner, ds0 $extras, String $key) {
        super(0);
        factory = $factory;
        viewModelStoreOwner = $viewModelStoreOwner;
        extras = $extras;
        key = $key;
    }

    public final nb7 invoke() {
        // Factory priority: the supplied factory first. Next, the owner's default factory and
        // extras when the owner is an e. Otherwise the one-argument constructor without extras.
        u viewModelProvider = factory != null ? new u(viewModelStoreOwner.getViewModelStore(), factory, extras) :
                (this.viewModelStoreOwner instanceof e ?
                        new u(viewModelStoreOwner.getViewModelStore(), ((e) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras)
                        : new u(viewModelStoreOwner));
        String key = this.key;
        // A keyed lookup is used only for a non-null key. The shown caller passes null.
        return key != null ? viewModelProvider.b(key, ActivateCryptoSuggestionVisibilityViewModel.class) :
                viewModelProvider.a(ActivateCryptoSuggestionVisibilityViewModel.class);
    }
}
