/*
 * Lazily builds a ViewModelProvider for the captured owner and returns its
 * MediaUploadMigrationSuggestionViewModel. The component wraps an instance in LazyKt.lazy, so this
 * runs on first access only. The factory is chosen in this order: the explicit factory, then the
 * owner's default factory, then the provider's one-argument constructor.
 */
package com.jallevo.ui.autoupload.migration;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$lambda$0$$inlined$viewModel$1 implements Function0 {
    /**
     * Can be null; the explicit factory takes priority over the owner's default.
     */
    final ViewModelProvider.Factory $factory;
    final String $key;
    /**
     * Creation extras, used only by the two branches that pass a factory.
     */
    final CreationExtras $this_viewModel;
    final ViewModelStoreOwner $viewModelStoreOwner;

    @Override
    public final ViewModel invoke() {
        ViewModelProvider provider;
        ViewModelProvider.Factory factory = this.$factory;
        // An explicit factory is used with the owner's store and the captured extras.
        if (factory != null) {
            provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), factory, this.$this_viewModel);
        } else if (this.$viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            // With no explicit factory, an owner with a default factory supplies both the factory
            // and, through the captured extras, its default extras.
            provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory) this.$viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.$this_viewModel);
        } else {
            // Last fallback, which passes neither a factory nor extras.
            provider = new ViewModelProvider(this.$viewModelStoreOwner);
        }
        String viewModelKey = this.$key;
        // With a non-null key, each key gets its own instance in the store. The component passes
        // null, so the class-based default key is used and every later call returns the same
        // stored instance.
        return viewModelKey != null ? provider.get(viewModelKey, MediaUploadMigrationSuggestionViewModel.class) : provider.get(MediaUploadMigrationSuggestionViewModel.class);
    }

    public MediaUploadMigrationSuggestionComponentKt$MediaUploadMigrationSuggestionComponent$lambda$0$$inlined$viewModel$1(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras creationExtras, String viewModelKey) {
        this.$factory = factory;
        this.$viewModelStoreOwner = viewModelStoreOwner;
        this.$this_viewModel = creationExtras;
        this.$key = viewModelKey;
    }
}
