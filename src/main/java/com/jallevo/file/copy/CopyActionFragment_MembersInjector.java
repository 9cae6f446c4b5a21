package com.jallevo.file.copy;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Injection stores the dz4 unchanged, so no CopyActionPresenter is built at this point.
 */
public final class CopyActionFragment_MembersInjector implements ns3<CopyActionFragment> {
  private final dz4<CopyActionPresenter> providerProvider;

  public CopyActionFragment_MembersInjector(
      dz4<CopyActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static ns3<CopyActionFragment> create(
      dz4<CopyActionPresenter> providerProvider) {
    return new CopyActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CopyActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(CopyActionFragment instance,
      dz4<CopyActionPresenter> provider) {
    // A direct field write: provider must remain package-visible and assignable.
    instance.provider = provider;
  }
}
