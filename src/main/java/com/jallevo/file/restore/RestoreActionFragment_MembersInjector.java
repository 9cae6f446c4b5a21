/*
 * Member injection for RestoreActionFragment: injectMembers delegates to the static
 * injectProvider, which the injection code can also call directly with any Provider. create() is a
 * static shortcut for the constructor.
 */
package com.jallevo.file.restore;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Gives every injected RestoreActionFragment the same Provider through its provider field. That Provider is
 * the one given at construction.
 */
public final class RestoreActionFragment_MembersInjector implements MembersInjector<RestoreActionFragment> {
  private final Provider<RestoreActionPresenter> providerProvider;

  @Override
  public void injectMembers(RestoreActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public RestoreActionFragment_MembersInjector(Provider<RestoreActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<RestoreActionFragment> create(
      Provider<RestoreActionPresenter> providerProvider) {
    return new RestoreActionFragment_MembersInjector(providerProvider);
  }

  public static void injectProvider(RestoreActionFragment instance,
      Provider<RestoreActionPresenter> provider) {
    // The fragment gets the Provider rather than a presenter, so no presenter is built during
    // injection.
    instance.provider = provider;
  }
}
