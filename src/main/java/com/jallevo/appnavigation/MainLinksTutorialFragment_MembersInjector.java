/*
 * Injects MainLinksTutorialFragment by storing the presenter Provider itself in its provider
 * field, so no presenter is created until createPresenter calls get().
 */
package com.jallevo.appnavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLinksTutorialFragment_MembersInjector implements MembersInjector<MainLinksTutorialFragment> {
  /**
   * Handed to the fragment as it is, never resolved here.
   */
  private final Provider<MainLinksTutorialPresenter> providerProvider;

  public MainLinksTutorialFragment_MembersInjector(
      Provider<MainLinksTutorialPresenter> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<MainLinksTutorialFragment> create(
      Provider<MainLinksTutorialPresenter> providerProvider) {
    return new MainLinksTutorialFragment_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(MainLinksTutorialFragment instance) {
    injectProvider(instance, providerProvider);
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectProvider(MainLinksTutorialFragment instance,
      Provider<MainLinksTutorialPresenter> provider) {
    instance.provider = provider;
  }
}
