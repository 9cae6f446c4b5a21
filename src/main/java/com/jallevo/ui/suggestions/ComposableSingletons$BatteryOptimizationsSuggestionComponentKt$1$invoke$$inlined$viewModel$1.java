/*
 * Deferred lookup of BatteryOptimizationSuggestionViewModel, run through the Lazy that
 * BatteryOptimizationsSuggestionContent remembers. invoke picks a ViewModelProvider from the
 * captured factory, owner and extras, then fetches the view model by key or by class alone.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1 extends Lambda implements Function0 {

    /**
     * BatteryOptimizationsSuggestionContent passes null here, which selects the class-only get.
     */
    final String key;

    final ViewModelProvider.Factory factory;

    final ViewModelStoreOwner viewModelStoreOwner;

    final CreationExtras extras;

    public ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1(ViewModelProvider.Factory $factory, ViewModelStoreOwner $viewModelStoreOwner, CreationExtras $extras, String $key) {
        super(0);
        factory = $factory;
        viewModelStoreOwner = $viewModelStoreOwner;
        extras = $extras;
        key = $key;
    }

    public final ViewModel invoke() {
        // Provider choice: an explicit factory is used together with the extras. Without a
        // factory, an owner that is a HasDefaultViewModelProviderFactory supplies its default
        // factory. Any other owner falls back to ViewModelProvider(owner), and the extras are not
        // passed.
        ViewModelProvider viewModelProvider = factory != null ? new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), factory, extras) :
                (this.viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ?
                        new ViewModelProvider(viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras)
                        : new ViewModelProvider(viewModelStoreOwner));
        String key = this.key;
        return key != null ? viewModelProvider.get(key, BatteryOptimizationSuggestionViewModel.class) :
                viewModelProvider.get(BatteryOptimizationSuggestionViewModel.class);
    }
}
