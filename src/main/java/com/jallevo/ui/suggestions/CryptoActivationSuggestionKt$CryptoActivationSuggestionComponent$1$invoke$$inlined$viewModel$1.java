/*
 * Deferred lookup of ActivateCryptoSuggestionVisibilityViewModel, run when the Lazy remembered by
 * CryptoActivationSuggestionContent is first read.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1 extends Lambda implements Function0 {

    /**
     * CryptoActivationSuggestionContent passes null here, so the view model is fetched by class
     * alone.
     */
    final String key;

    final ViewModelProvider.Factory factory;

    final ViewModelStoreOwner viewModelStoreOwner;

    final CreationExtras extras;

    public CryptoActivationSuggestionKt$CryptoActivationSuggestionComponent$1$invoke$$inlined$viewModel$1(ViewModelProvider.Factory $factory, ViewModelStoreOwner $viewModelStoreOwner, CreationExtras $extras, String $key) {
        super(0);
        factory = $factory;
        viewModelStoreOwner = $viewModelStoreOwner;
        extras = $extras;
        key = $key;
    }

    public final ViewModel invoke() {
        // An explicit factory is used together with the extras. Without one, an owner that is a
        // HasDefaultViewModelProviderFactory supplies its default factory. Any other owner falls
        // back to ViewModelProvider(owner), without extras.
        ViewModelProvider viewModelProvider = factory != null ? new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras) :
                (this.viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ?
                        new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras)
                        : new ViewModelProvider(viewModelStoreOwner));
        String key = this.key;
        return key != null ? viewModelProvider.get(key, ActivateCryptoSuggestionVisibilityViewModel.class) :
                viewModelProvider.get(ActivateCryptoSuggestionVisibilityViewModel.class);
    }
}
