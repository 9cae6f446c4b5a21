package com.jallevo.ui.suggestions;

import androidx.lifecycle.e;
import androidx.lifecycle.u;

import com.jallevo.ui.BatteryOptimizationSuggestionViewModel;

import unnamed.ds0;
import unnamed.ki2;
import unnamed.m93;
import unnamed.nb7;
import unnamed.tb7;

/**
 * Lazily resolves BatteryOptimizationSuggestionViewModel from the owner's store. Repeated calls
 * for the same owner and class share one stored instance.
 */
public final class ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1 extends m93 implements ki2 {

    final String key;

    final u.b factory;

    final tb7 viewModelStoreOwner;

    final ds0 extras;

    public ComposableSingletons$BatteryOptimizationsSuggestionComponentKt$1$invoke$$inlined$viewModel$1(u.b $factory, tb7 $viewModelStoreOwner, ds0 $extras, String $key) {
        super(0);
        factory = $factory;
        viewModelStoreOwner = $viewModelStoreOwner;
        extras = $extras;
        key = $key;
    }

    public final nb7 invoke() {
        // A supplied factory wins. Without one, an owner that is an e supplies its default factory
        // and extras. Any other owner falls back to the one-argument constructor, and extras are
        // unused.
        u viewModelProvider = factory != null ? new u(viewModelStoreOwner.getViewModelStore(), factory, extras) :
                (this.viewModelStoreOwner instanceof e ?
                        new u(viewModelStoreOwner.getViewModelStore(), ((e) viewModelStoreOwner).getDefaultViewModelProviderFactory(), extras)
                        : new u(viewModelStoreOwner));
        String key = this.key;
        // A non-null key selects a keyed entry. The shown caller passes null, so the class-based
        // lookup is used.
        return key != null ? viewModelProvider.b(key, BatteryOptimizationSuggestionViewModel.class) :
                viewModelProvider.a(BatteryOptimizationSuggestionViewModel.class);
    }
}
