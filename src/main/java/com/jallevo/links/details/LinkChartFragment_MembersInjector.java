/*
 * Dagger-generated member injector that fills LinkChartFragment's public presenterProvider field.
 * injectMembers only delegates to the static injectPresenterProvider, which assigns the provider
 * as given and can also be called directly by generated components.
 */
package com.jallevo.links.details;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LinkChartFragment_MembersInjector implements MembersInjector<LinkChartFragment> {
  private final Provider<LinkChartPresenter> presenterProvider;

  public LinkChartFragment_MembersInjector(Provider<LinkChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LinkChartFragment> create(
      Provider<LinkChartPresenter> presenterProvider) {
    return new LinkChartFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LinkChartFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(LinkChartFragment instance,
      Provider<LinkChartPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
