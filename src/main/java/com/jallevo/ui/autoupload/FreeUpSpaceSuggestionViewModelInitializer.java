package com.jallevo.ui.autoupload;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import unnamed.e13;
import unnamed.j1h;
import unnamed.u1h;
import unnamed.zf6;

/**
 * Creates or fetches the FreeUpSpaceSuggestionViewModel from the given owner when invoked, so the
 * lookup can be deferred.
 */
public final class FreeUpSpaceSuggestionViewModelInitializer implements zf6 {
   final ViewModelProvider.Factory factory;
   final u1h viewModelStoreOwner;
   final e13 extras;
   final String key;

   public FreeUpSpaceSuggestionViewModelInitializer(ViewModelProvider.Factory factory, u1h viewModelStoreOwner, e13 extras, String key) {
      this.factory = factory;
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.extras = extras;
      this.key = key;
   }

   @Override
   public final j1h invoke() {
      ViewModelProvider provider;
      // Factory precedence: an explicit factory comes first, then the owner's default factory,
      // then the owner-only ViewModelProvider constructor.
      if (this.factory != null) {
         provider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), this.factory, this.extras);
      } else if (this.viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
         provider = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(),
               ((HasDefaultViewModelProviderFactory) this.viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.extras);
      } else {
         provider = new ViewModelProvider(this.viewModelStoreOwner);
      }

      // A null key uses the provider's class-based default key. Repeated calls with the same owner
      // and key return the instance already stored.
      return this.key != null ? provider.get(this.key, FreeUpSpaceSuggestionViewModel.class) : provider.get(FreeUpSpaceSuggestionViewModel.class);
   }
}
