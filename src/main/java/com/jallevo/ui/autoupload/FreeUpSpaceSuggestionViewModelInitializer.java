/*
 * Resolves a FreeUpSpaceSuggestionViewModel for a Lazy holder. It picks a ViewModelProvider from
 * the given factory, the owner's default factory, or the owner alone, and fetches by key when one
 * is set.
 */
package com.jallevo.ui.autoupload;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class FreeUpSpaceSuggestionViewModelInitializer implements Function0 {
   final ViewModelProvider.Factory factory;
   final ViewModelStoreOwner viewModelStoreOwner;
   final CreationExtras extras;
   /**
    * Optional; when null, the provider's default key for the class is used.
    */
   final String key;

   public FreeUpSpaceSuggestionViewModelInitializer(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String key) {
      this.factory = factory;
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.extras = extras;
      this.key = key;
   }

   @Override
   public final ViewModel invoke() {
      ViewModelProvider provider;
      // An explicit factory takes precedence, and the extras are passed to both factory-based
      // providers.
      if (this.factory != null) {
         provider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), this.factory, this.extras);
      } else if (this.viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
         provider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(),
               ((HasDefaultViewModelProviderFactory) this.viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.extras);
      } else {
         // Owners without a default factory get a provider built from the owner alone, so the
         // extras are not used.
         provider = new ViewModelProvider(this.viewModelStoreOwner);
      }

      return this.key != null ? provider.get(this.key, FreeUpSpaceSuggestionViewModel.class) : provider.get(FreeUpSpaceSuggestionViewModel.class);
   }
}
