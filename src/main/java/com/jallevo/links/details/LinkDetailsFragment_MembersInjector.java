/*
 * Fills the two injected fields of LinkDetailsFragment. injectMembers stores the presenter
 * Provider itself, so the fragment can obtain presenters later, but resolves the ViewModel factory
 * once with get() at injection time. The static inject methods assign the fields directly, which
 * is why those fields are package-visible rather than private.
 */
package com.jallevo.links.details;

import androidx.lifecycle.ViewModelProvider.Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkDetailsFragment_MembersInjector
    implements MembersInjector<LinkDetailsFragment> {
  private final Provider<LinkDetailsPresenter> presenterProvider;

  private final Provider<Factory> viewModelFactoryProvider;

  public LinkDetailsFragment_MembersInjector(Provider<LinkDetailsPresenter> presenterProvider,
      Provider<Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LinkDetailsFragment> create(
      Provider<LinkDetailsPresenter> presenterProvider,
      Provider<Factory> viewModelFactoryProvider) {
    return new LinkDetailsFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LinkDetailsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the Provider object itself, not a presenter, so no presenter is built during
   * injection.
   */
  public static void injectPresenterProvider(LinkDetailsFragment instance,
      Provider<LinkDetailsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectViewModelFactory(LinkDetailsFragment instance,
      Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
