package com.jallevo.file.restore;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Gives every injected RestoreActionFragment the same dz4 through its provider field. That dz4 is
 * the one given at construction.
 */
public final class RestoreActionFragment_MembersInjector implements ns3<RestoreActionFragment> {
  private final dz4<RestoreActionPresenter> providerProvider;

  @Override
  public void injectMembers(RestoreActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public RestoreActionFragment_MembersInjector(dz4<RestoreActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ns3<RestoreActionFragment> create(
      dz4<RestoreActionPresenter> providerProvider) {
    return new RestoreActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(RestoreActionFragment instance,
      dz4<RestoreActionPresenter> provider) {
    instance.provider = provider;
  }
}
