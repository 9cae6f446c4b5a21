package com.jallevo.file.rename;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Gives every injected RenameActionFragment the same dz4 through its provider field. That dz4 is
 * the one given at construction.
 */
public final class RenameActionFragment_MembersInjector implements ns3<RenameActionFragment> {
  private final dz4<RenameActionPresenter> providerProvider;

  @Override
  public void injectMembers(RenameActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public RenameActionFragment_MembersInjector(dz4<RenameActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ns3<RenameActionFragment> create(
      dz4<RenameActionPresenter> providerProvider) {
    return new RenameActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(RenameActionFragment instance,
      dz4<RenameActionPresenter> provider) {
    instance.provider = provider;
  }
}
