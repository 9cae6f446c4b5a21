/*
 * Sets ProductListFragment's viewModelFactory field. injectMembers fetches a factory from the
 * stored provider on each call and passes it to the static setter, which assigns the field
 * directly. create is a static shortcut for the constructor, and the setter can be used on its own
 * when a factory is already at hand.
 */
package com.jallevo.payments.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProductListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProductListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProductListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ProductListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
