package com.jallevo.file.rename;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives every injected RenameActionFragment the same Provider through its provider field. That Provider is
 * the one given at construction.
 */
public final class RenameActionFragment_MembersInjector implements MembersInjector<RenameActionFragment> {
  private final Provider<RenameActionPresenter> providerProvider;

  @Override
  public void injectMembers(RenameActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public RenameActionFragment_MembersInjector(Provider<RenameActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RenameActionFragment> create(
      Provider<RenameActionPresenter> providerProvider) {
    return new RenameActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(RenameActionFragment instance,
      Provider<RenameActionPresenter> provider) {
    instance.provider = provider;
  }
}
