/*
 * injectMembers passes the Provider held since construction to the static injectProvider, which
 * callers can also invoke directly with a Provider of their own.
 */
package com.jallevo.file.cleartrash;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Hands the fragment the Provider itself rather than a presenter, so no presenter is created during
 * injection.
 */
public final class ClearTrashActionFragment_MembersInjector implements MembersInjector<ClearTrashActionFragment> {
  private final Provider<ClearTrashActionPresenter> providerProvider;

  public ClearTrashActionFragment_MembersInjector(
      Provider<ClearTrashActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<ClearTrashActionFragment> create(
      Provider<ClearTrashActionPresenter> providerProvider) {
    return new ClearTrashActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(ClearTrashActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(ClearTrashActionFragment instance,
      Provider<ClearTrashActionPresenter> provider) {
    // The field is written directly, so it must be visible from this package; running injection
    // again replaces the earlier Provider.
    instance.provider = provider;
  }
}
