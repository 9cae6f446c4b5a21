/*
 * Lazily resolves EnableAutoUploadSuggestionViewModel through a ViewModelProvider built from the
 * captured owner, factory, extras and key. AutomaticUploadSuggestionComponentKt wraps this lambda
 * in LazyKt.lazy, so invoke runs at the first read of the Lazy and the ViewModelStore returns the
 * same instance on later lookups.
 */
package com.jallevo.ui.suggestions;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1 extends Lambda implements Function0 {
   final ViewModelProvider.Factory $factory;
   final String $key;
   final CreationExtras $extras;
   final ViewModelStoreOwner $viewModelStoreOwner;

   public AutomaticUploadSuggestionComponentKt$AutomaticUploadSuggestionComponent$1$invoke$$inlined$viewModel$1(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String key) {
      super(0);
      this.$factory = factory;
      this.$viewModelStoreOwner = viewModelStoreOwner;
      this.$extras = extras;
      this.$key = key;
   }

   @Override
   public final ViewModel invoke() {
      ViewModelProvider provider;
      // Chooses the factory in priority order: the explicit factory, then the owner's default
      // factory, then the provider's plain owner constructor. The captured extras are used in the
      // first two cases.
      if (this.$factory != null) {
         provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), this.$factory, this.$extras);
      } else if (this.$viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
         provider = new ViewModelProvider(this.$viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory)this.$viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.$extras);
      } else {
         provider = new ViewModelProvider(this.$viewModelStoreOwner);
      }

      String key = this.$key;
      ViewModel viewModel;
      // With a null key the provider uses its class-based default key; a non-null key lets several
      // instances of the class coexist in one store.
      if (key != null) {
         viewModel = provider.get(key, EnableAutoUploadSuggestionViewModel.class);
      } else {
         viewModel = provider.get(EnableAutoUploadSuggestionViewModel.class);
      }

      return viewModel;
   }
}
