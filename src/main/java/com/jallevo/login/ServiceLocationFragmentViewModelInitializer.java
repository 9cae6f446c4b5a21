/*
 * Supplies ServiceLocationFragment's view model as a zero-argument Kotlin function for its lazy
 * delegate. invoke scopes the view model to the host activity, so every ViewModelProvider on that
 * activity returns the same ServiceLocationViewModel. It builds the view model with the fragment's
 * injected factory, so it must run after attachment and injection, or requireActivity throws.
 */
package com.jallevo.login;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ServiceLocationFragmentViewModelInitializer extends Lambda implements Function0 {
  public final Fragment fragment;
  public final ServiceLocationFragment serviceLocationFragment;

  @Override
  public final ViewModel invoke() {
    FragmentActivity activity = fragment.requireActivity();

    ServiceLocationFragment owner = serviceLocationFragment;
    return new ViewModelProvider(activity, owner.getViewModelFactory()).get(ServiceLocationViewModel.class);
  }

  public ServiceLocationFragmentViewModelInitializer(Fragment fragment, ServiceLocationFragment serviceLocationFragment) {
    // An arity of 0 matches Function0.
    super(0);
    this.fragment = fragment;
    this.serviceLocationFragment = serviceLocationFragment;
  }
}
