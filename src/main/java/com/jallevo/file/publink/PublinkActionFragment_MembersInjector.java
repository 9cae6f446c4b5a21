package com.jallevo.file.publink;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Assigns the dz4 given at construction to the provider field of every PublinkActionFragment it
 * injects. All injected fragments share that one dz4.
 */
public final class PublinkActionFragment_MembersInjector implements ns3<PublinkActionFragment> {
  private final dz4<PublinkActionPresenter> providerProvider;

  @Override
  public void injectMembers(PublinkActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public PublinkActionFragment_MembersInjector(dz4<PublinkActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ns3<PublinkActionFragment> create(
      dz4<PublinkActionPresenter> providerProvider) {
    return new PublinkActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(PublinkActionFragment instance,
      dz4<PublinkActionPresenter> provider) {
    instance.provider = provider;
  }
}
