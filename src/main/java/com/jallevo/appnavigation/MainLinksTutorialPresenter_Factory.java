/*
 * Builds MainLinksTutorialPresenter objects for Dagger from three providers. Each get resolves
 * every provider and passes the values to the presenter constructor in a fixed order: links
 * manager, screen checks, subscription manager. The static create method only wraps the providers,
 * and newMainLinksTutorialPresenter builds a presenter from values that are already resolved.
 */
package com.jallevo.appnavigation;

import com.jallevo.links.model.LinksManager;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.settings.ScreenChecks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLinksTutorialPresenter_Factory implements Factory<MainLinksTutorialPresenter> {
  private final Provider<LinksManager> managerProvider;

  /**
   * Despite its name, this provider supplies ScreenChecks, which becomes the presenter's second
   * constructor argument.
   */
  private final Provider<ScreenChecks> userSettingsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MainLinksTutorialPresenter_Factory(Provider<LinksManager> managerProvider,
                                            Provider<ScreenChecks> userSettingsProvider,
                                            Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.managerProvider = managerProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Each call resolves all three providers again and caches nothing, so whether presenters share
   * dependencies depends on how those providers are scoped.
   */
  @Override
  public MainLinksTutorialPresenter get() {
    return new MainLinksTutorialPresenter(
        managerProvider.get(), userSettingsProvider.get(), subscriptionManagerProvider.get());
  }

  public static MainLinksTutorialPresenter_Factory create(
      Provider<LinksManager> managerProvider,
      Provider<ScreenChecks> userSettingsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new MainLinksTutorialPresenter_Factory(
      managerProvider, userSettingsProvider, subscriptionManagerProvider);
  }

  /**
   * Skips the providers and constructs the presenter from dependencies the caller already holds.
   */
  public static MainLinksTutorialPresenter newMainLinksTutorialPresenter(LinksManager manager, ScreenChecks userSettings, SubscriptionManager subscriptionManager) {
    return new MainLinksTutorialPresenter(manager, userSettings, subscriptionManager);
  }
}
