package com.jallevo.collections;

import dagger.MembersInjector;

import unnamed.mv3;
import unnamed.xg;

/**
 * Sets the viewModelFactory field of FileCollectionActionsFragment from its provider.
 */
public final class FileCollectionActionsFragment_MembersInjector implements MembersInjector<FileCollectionActionsFragment> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public FileCollectionActionsFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FileCollectionActionsFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new FileCollectionActionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(FileCollectionActionsFragment instance,
      xg.b viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(FileCollectionActionsFragment instance) {
    // Asks the provider on every injection. Whether that yields a new factory depends on the
    // binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
