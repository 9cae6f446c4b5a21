/*
 * Sets the view-model factory field on FileCollectionActionsFragment. create wraps a Provider, and
 * each injectMembers call asks that Provider for a factory and writes it through
 * injectViewModelFactory.
 */
package com.jallevo.collections;

import dagger.MembersInjector;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class FileCollectionActionsFragment_MembersInjector implements MembersInjector<FileCollectionActionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FileCollectionActionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FileCollectionActionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FileCollectionActionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(FileCollectionActionsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FileCollectionActionsFragment instance) {
    // Provider.get is called on every injection, so whether fragments share a factory depends on
    // the Provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
