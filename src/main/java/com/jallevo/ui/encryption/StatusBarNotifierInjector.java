/*
 * A Function0 used as a lazy initializer that yields a StatusBarNotifierViewModel for a fragment.
 * invoke builds a ViewModelProvider over owner with the factory obtained from factoryFragment, so
 * the view model lives in owner's ViewModelStore.
 */
package com.jallevo.ui.encryption;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.StatusBarNotifierViewModel;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModel;

public final class StatusBarNotifierInjector implements Function0 {
   final String key;
   final Fragment factoryFragment;
   final Fragment owner;

   public StatusBarNotifierInjector(String key, Fragment factoryFragment, Fragment owner) {
      this.key = key;
      this.factoryFragment = factoryFragment;
      this.owner = owner;
   }

   @Override
   public final ViewModel invoke() {
      // The store comes from owner and the factory from factoryFragment, and these can be two
      // different fragments.
      ViewModelProvider provider = new ViewModelProvider(this.owner, ViewModelUtilsKt.getViewModelFactory(this.factoryFragment));
      // A null key, or a null keyed result, falls back to the unkeyed get() lookup.
      ViewModel viewModel = this.key != null ? provider.get(this.key, StatusBarNotifierViewModel.class) : null;
      return viewModel != null ? viewModel : provider.get(StatusBarNotifierViewModel.class);
   }
}
