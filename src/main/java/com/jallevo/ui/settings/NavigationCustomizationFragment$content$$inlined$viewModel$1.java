/*
 * Looks up the screen's NavigationCustomizationViewModel from a ViewModelStoreOwner. The fragment
 * wraps it in a Lazy, so the lookup runs only on first use. The factory is chosen in this order:
 * the explicit factory, then the owner's default factory, then the owner alone. ViewModelProvider
 * returns the instance already in the owner's store when there is one, so repeated lookups share
 * one view model.
 */
package com.jallevo.ui.settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

public final class NavigationCustomizationFragment$content$$inlined$viewModel$1 implements Function0 {
   final ViewModelProvider.Factory factory;
   final ViewModelStoreOwner viewModelStoreOwner;
   final CreationExtras extras;
   final String key;

   @Override
   public final ViewModel invoke() {
      ViewModelProvider.Factory providerFactory = this.factory;
      ViewModelProvider created;
      if (providerFactory != null) {
         created = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), providerFactory, this.extras);
      } else if (this.viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
         created = new ViewModelProvider(this.viewModelStoreOwner.getViewModelStore(), ((HasDefaultViewModelProviderFactory)this.viewModelStoreOwner).getDefaultViewModelProviderFactory(), this.extras);
      } else {
         // With no factory and no default factory, the one-argument constructor is used, and
         // extras are not passed to it.
         created = new ViewModelProvider(this.viewModelStoreOwner);
      }

      ViewModelProvider provider = created;
      String viewModelKey = this.key;
      ViewModel viewModel;
      // A non-null key stores the view model under that key, which lets several instances of the
      // class live in one store. Null uses the class-based key. The fragment passes null.
      if (viewModelKey != null) {
         viewModel = provider.get(viewModelKey, NavigationCustomizationViewModel.class);
      } else {
         viewModel = provider.get(NavigationCustomizationViewModel.class);
      }

      return viewModel;
   }

   public NavigationCustomizationFragment$content$$inlined$viewModel$1(ViewModelProvider.Factory factory, ViewModelStoreOwner viewModelStoreOwner, CreationExtras extras, String key) {
      this.factory = factory;
      this.viewModelStoreOwner = viewModelStoreOwner;
      this.extras = extras;
      this.key = key;
   }
}
