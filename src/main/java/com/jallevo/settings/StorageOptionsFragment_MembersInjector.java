/*
 * Sets the viewModelFactory field of a StorageOptionsFragment from a provider. injectMembers pulls
 * one factory from the provider per call and hands it to injectViewModelFactory, which assigns the
 * field directly. The field must therefore be reachable from this package, and the fragment holds
 * no factory until injection has run.
 */
package com.jallevo.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageOptionsFragment_MembersInjector implements MembersInjector<StorageOptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorageOptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorageOptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorageOptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorageOptionsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StorageOptionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
