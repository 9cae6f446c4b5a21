/*
 * Sets the injected Provider field of an existing FavoriteActionFragment: injectMembers delegates
 * to the static injectProvider, which assigns the field directly.
 */
package com.jallevo.file.favorite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActionFragment_MembersInjector
    implements MembersInjector<FavoriteActionFragment> {
  private final Provider<FavoriteActionPresenter> providerProvider;

  public FavoriteActionFragment_MembersInjector(
      Provider<FavoriteActionPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<FavoriteActionFragment> create(
      Provider<FavoriteActionPresenter> providerProvider) {
    return new FavoriteActionFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(FavoriteActionFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(FavoriteActionFragment instance,
      Provider<FavoriteActionPresenter> provider) {
    // The fragment keeps the Provider and calls get in createPresenter, so a presenter is obtained
    // only when createPresenter runs.
    instance.provider = provider;
  }
}
