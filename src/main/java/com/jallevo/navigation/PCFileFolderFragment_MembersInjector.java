/*
 * Holds the Provider it is built with and, on injectMembers, stores that Provider itself in the
 * fragment's adapterFactory field.
 */
package com.jallevo.navigation;

import com.jallevo.adapters.ShareablePCFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCFileFolderFragment_MembersInjector implements MembersInjector<PCFileFolderFragment> {
  private final Provider<ShareablePCFileAdapter> adapterFactoryProvider;

  public PCFileFolderFragment_MembersInjector(Provider<ShareablePCFileAdapter> adapterFactoryProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<PCFileFolderFragment> create(Provider<ShareablePCFileAdapter> adapterFactoryProvider) {
    return new PCFileFolderFragment_MembersInjector(adapterFactoryProvider);
  }

  @Override
  public void injectMembers(PCFileFolderFragment instance) {
    // The Provider is not called here, so no adapter exists until the fragment asks for one.
    injectAdapterFactory(instance, adapterFactoryProvider);
  }

  public static void injectAdapterFactory(PCFileFolderFragment instance,
      Provider<ShareablePCFileAdapter> adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
