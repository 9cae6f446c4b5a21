/*
 * Dagger factory for UploadAccessViewModel: it holds one provider for LinksManager and one for
 * SubscriptionManager. get() resolves both and passes them in constructor order to newInstance,
 * which callers can also use directly with instances they already have.
 */
package com.jallevo.links.details;

import com.jallevo.links.model.LinksManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAccessViewModel_Factory implements Factory<UploadAccessViewModel> {
  private final Provider<LinksManager> linksManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public UploadAccessViewModel_Factory(Provider<LinksManager> linksManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.linksManagerProvider = linksManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public UploadAccessViewModel get() {
    // Both dependencies are fetched afresh on each get(); the argument order must match the
    // UploadAccessViewModel constructor.
    return newInstance(linksManagerProvider.get(), subscriptionManagerProvider.get());
  }

  public static UploadAccessViewModel_Factory create(Provider<LinksManager> linksManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new UploadAccessViewModel_Factory(linksManagerProvider, subscriptionManagerProvider);
  }

  public static UploadAccessViewModel newInstance(LinksManager linksManager,
      SubscriptionManager subscriptionManager) {
    return new UploadAccessViewModel(linksManager, subscriptionManager);
  }
}
