/*
 * Injects the presenter provider into a ClearCacheFragment's package-visible field. It stores the
 * Provider itself rather than calling get(), so no presenter is built at injection time; the
 * fragment builds one later through createPresenter. create() and the constructor only capture the
 * provider.
 */
package com.jallevo.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCacheFragment_MembersInjector
    implements MembersInjector<ClearCacheFragment> {
  private final Provider<ClearCachePresenter> presenterProvider;

  public ClearCacheFragment_MembersInjector(Provider<ClearCachePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClearCacheFragment> create(
      Provider<ClearCachePresenter> presenterProvider) {
    return new ClearCacheFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClearCacheFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      ClearCacheFragment instance, Provider<ClearCachePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
