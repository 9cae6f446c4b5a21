package com.jallevo.file.cleartrash;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Hands the fragment the dz4 itself rather than a presenter, so no presenter is created during
 * injection.
 */
public final class ClearTrashActionFragment_MembersInjector implements ns3<ClearTrashActionFragment> {
  private final dz4<ClearTrashActionPresenter> providerProvider;

  public ClearTrashActionFragment_MembersInjector(
      dz4<ClearTrashActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ns3<ClearTrashActionFragment> create(
      dz4<ClearTrashActionPresenter> providerProvider) {
    return new ClearTrashActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ClearTrashActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(ClearTrashActionFragment instance,
      dz4<ClearTrashActionPresenter> provider) {
    // Assigns the field directly, so provider must stay visible to this package and must not be
    // final.
    instance.provider = provider;
  }
}
