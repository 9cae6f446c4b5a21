/*
 * Gives a CopyActionFragment the CopyActionPresenter Provider this injector was built with, by
 * assigning it through injectProvider.
 */
package com.jallevo.file.copy;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Injection stores the Provider unchanged, so no CopyActionPresenter is built at this point.
 */
public final class CopyActionFragment_MembersInjector implements MembersInjector<CopyActionFragment> {
  private final Provider<CopyActionPresenter> providerProvider;

  public CopyActionFragment_MembersInjector(
      Provider<CopyActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<CopyActionFragment> create(
      Provider<CopyActionPresenter> providerProvider) {
    return new CopyActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(CopyActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(CopyActionFragment instance,
      Provider<CopyActionPresenter> provider) {
    // Each call overwrites the field, so the last injection wins, and presenters are built only
    // when the fragment calls get().
    instance.provider = provider;
  }
}
