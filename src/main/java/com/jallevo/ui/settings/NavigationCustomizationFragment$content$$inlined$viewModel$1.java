package com.jallevo.ui.settings;

import androidx.lifecycle.e0;
import androidx.lifecycle.f;

import unnamed.e13;
import unnamed.j1h;
import unnamed.u1h;
import unnamed.zf6;

/**
 * Resolves NavigationCustomizationViewModel lazily from the store owner. Factory order: an
 * explicit factory first, then the owner's default factory, then the owner alone.
 */
public final class NavigationCustomizationFragment$content$$inlined$viewModel$1 implements zf6 {
   final e0.c factory;
   final u1h viewModelStoreOwner;
   final e13 extras;
   final String key;

   @Override
   public final j1h invoke() {
      e0.c providerFactory = this.factory;
      e0 created;
      if (providerFactory != null) {
         created = new e0(this.viewModelStoreOwner.getViewModelStore(), providerFactory, this.extras);
      } else if (this.viewModelStoreOwner instanceof f) {
         created = new e0(this.viewModelStoreOwner.getViewModelStore(), ((f)this.viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.extras);
      } else {
         created = new e0(this.viewModelStoreOwner);
      }

      e0 provider = created;
      String viewModelKey = this.key;
      j1h viewModel;
      // A non-null key gives a separate instance per key. This screen always passes null.
      if (viewModelKey != null) {
         viewModel = provider.d(viewModelKey, NavigationCustomizationViewModel.class);
      } else {
         viewModel = provider.b(NavigationCustomizationViewModel.class);
      }

      return viewModel;
   }

   public NavigationCustomizationFragment$content$$inlined$viewModel$1(e0.c factory, u1h viewModelStoreOwner, e13 extras, String key) {
      this.factory = factory;
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.extras = extras;
      this.key = key;
   }
}
