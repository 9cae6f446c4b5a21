/*
 * Kotlin lazy initializer that the location permission dialog uses to fetch its screen flags view
 * model on first access.
 */
package com.jallevo.autoupload.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.settings.ScreenFlagsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves the {@link ScreenFlagsViewModel} stored in {@code owner},
 * created with the view model factory of {@code factoryOwner}.
 */
public final class ScreenFlagsViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
   final Fragment factoryOwner;
   final Fragment owner;

   @Override
   public final ViewModel invoke() {
      Fragment fragment = owner;
      // The factory comes from factoryOwner while the store belongs to owner. Passing the same
      // fragment twice scopes the view model to that fragment, and the provider returns the
      // existing instance if the store already holds one.
      ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(factoryOwner);
      return new ViewModelProvider(fragment, viewModelFactory).get(ScreenFlagsViewModel.class);
   }

   public ScreenFlagsViewModelInitializer(final Fragment factoryOwner, final Fragment owner) {
      super(0);
      this.factoryOwner = factoryOwner;
      this.owner = owner;
   }
}
