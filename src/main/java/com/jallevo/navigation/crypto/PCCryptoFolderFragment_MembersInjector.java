/*
 * Implements Dagger's MembersInjector for PCCryptoFolderFragment. It keeps the Provider of
 * PCFileAdapter it was built with. injectMembers assigns that provider itself, not an adapter, to
 * the fragment's adapterFactory field.
 */
package com.jallevo.navigation.crypto;

import com.jallevo.navigation.adapter.PCFileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCCryptoFolderFragment_MembersInjector implements MembersInjector<PCCryptoFolderFragment> {
  private final Provider<PCFileAdapter> adapterFactoryProvider;

  public PCCryptoFolderFragment_MembersInjector(Provider<PCFileAdapter> adapterFactoryProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<PCCryptoFolderFragment> create(
      Provider<PCFileAdapter> adapterFactoryProvider) {
    return new PCCryptoFolderFragment_MembersInjector(adapterFactoryProvider);
  }

  @Override
  public void injectMembers(PCCryptoFolderFragment instance) {
    injectAdapterFactory(instance, adapterFactoryProvider);
  }

  public static void injectAdapterFactory(PCCryptoFolderFragment instance,
      Provider<PCFileAdapter> adapterFactory) {
    // Works because adapterFactory is package-private and this class is in the same package.
    instance.adapterFactory = adapterFactory;
  }
}
