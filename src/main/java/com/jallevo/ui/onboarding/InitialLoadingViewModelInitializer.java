/*
 * Lazily supplies the InitialLoadingViewModel for WelcomeFragment from the hosting activity's
 * ViewModel store, so every lookup in that store with the same key returns one instance. invoke
 * builds a ViewModelProvider from the activity and the factory the fragment exposes. It returns
 * the keyed instance when a key is set and the default-keyed one otherwise.
 */
package com.jallevo.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.initialloading.InitialLoadingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Resolves the activity-scoped InitialLoadingViewModel, optionally under a key.
public final class InitialLoadingViewModelInitializer implements Function0<ViewModel> {
   final String $key;
   final Fragment $this_viewModelProvider;
   final WelcomeFragment this$0;

   public InitialLoadingViewModelInitializer(String key, Fragment fragment, WelcomeFragment welcomeFragment) {
      this.$key = key;
      this.$this_viewModelProvider = fragment;
      this.this$0 = welcomeFragment;
   }

   @Override
   public final ViewModel invoke() {
      // requireActivity throws if the fragment is not attached, so invoke must run only after
      // attachment; WelcomeFragment reaches it lazily when it first reads the delegate.
      FragmentActivity activity = this.this$0.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(this.$this_viewModelProvider);
      ViewModelProvider provider = new ViewModelProvider(activity, viewModelFactory);
      String key = this.$key;
      // WelcomeFragment passes a null key, so it always falls through to the class-default lookup
      // below.
      if (key != null) {
         ViewModel viewModel = provider.get(key, InitialLoadingViewModel.class);
         if (viewModel != null) {
            return viewModel;
         }
      }

      return provider.get(InitialLoadingViewModel.class);
   }
}
