/*
 * Dagger-generated member injector that assigns the LinkViewersPresenter provider to
 * LinkViewersFragment's provider field; injectMembers only delegates to the static injectProvider,
 * which generated components can call directly.
 */
package com.jallevo.links.details;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkViewersFragment_MembersInjector implements MembersInjector<LinkViewersFragment> {
  private final Provider<LinkViewersPresenter> providerProvider;

  public LinkViewersFragment_MembersInjector(Provider<LinkViewersPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<LinkViewersFragment> create(
      Provider<LinkViewersPresenter> providerProvider) {
    return new LinkViewersFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(LinkViewersFragment instance) {
    injectProvider(instance, providerProvider);
  }

  public static void injectProvider(LinkViewersFragment instance,
      Provider<LinkViewersPresenter> provider) {
    instance.provider = provider;
  }
}
