/*
 * Looks up the FreeUpSpaceSuggestionViewModel for a ViewModelStoreOwner and is used as the
 * initializer of a Lazy, so no lookup happens until the value is first read. The constructor
 * captures the factory, owner, creation extras and optional key, and invoke() uses them to choose
 * a ViewModelProvider and ask it for the model.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$invoke$$inlined$viewModel$1 extends Lambda<ViewModel> implements Function0<ViewModel> {
    final CreationExtras $extras;
    final ViewModelProvider.Factory $factory;
    final String $key;
    final ViewModelStoreOwner $viewModelStoreOwner;

    public FreeDeviceSpaceSuggestionComponentKt$FreeDeviceSpaceSuggestionComponent$1$invoke$$inlined$viewModel$1(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras creationExtras, String key) {
        super(0);
        this.$factory = factory;
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$extras = creationExtras;
        this.$key = key;
    }

    @Override
    public final ViewModel invoke() {
        ViewModelProvider provider;
        ViewModelProvider.Factory factory = this.$factory;
        // An explicit factory takes precedence over the owner's default factory, and the captured
        // extras are passed along in both cases.
        if (factory != null) {
            provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), factory, this.$extras);
        } else if (this.$viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) this.$viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.$extras);
        } else {
            // This is the fallback when there is no explicit factory and the owner offers no
            // default one; the captured extras are not used on this path.
            provider = new ViewModelProvider(this.$viewModelStoreOwner);
        }
        String key = this.$key;
        // A non-null key stores the model under that key, which lets several instances of the
        // class live in one store. When the key is null, the provider's default key for the class
        // is used.
        if (key != null) {
            return provider.get(key, FreeUpSpaceSuggestionViewModel.class);
        }
        return provider.get(FreeUpSpaceSuggestionViewModel.class);
    }
}
