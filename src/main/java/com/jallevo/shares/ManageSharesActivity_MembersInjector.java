/*
 * Fills the seven injected fields of ManageSharesActivity, using Dagger's MembersInjector and
 * javax.inject providers. create and the constructor only store the providers. injectMembers takes
 * one instance from each provider and passes it to a static setter per field. Those setters assign
 * the fields directly, which is possible because the fields are protected or package-private and
 * this class is in the same package. onCreate reads DB_link straight away, so injection has to
 * happen before it runs.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSharesActivity_MembersInjector implements MembersInjector<ManageSharesActivity> {
  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<SharesClient> sharesClientProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ManageSharesActivity_MembersInjector(Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.dB_linkProvider = dB_linkProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.sharesClientProvider = sharesClientProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
    this.userManagerProvider = userManagerProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of
   * different types would not compile, but the order still has to match.
   */
  public static MembersInjector<ManageSharesActivity> create(
      Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new ManageSharesActivity_MembersInjector(dB_linkProvider, rateTheAppControllerProvider, sharesClientProvider, subscriptionStreamsProvider, userManagerProvider, businessUsersManagerProvider, networkStateObserverProvider);
  }

  /**
   * Calls get() on every provider each time, so a provider that is not scoped gives each injected
   * activity its own instance.
   */
  @Override
  public void injectMembers(ManageSharesActivity instance) {
    injectDB_link(instance, dB_linkProvider.get());
    injectRateTheAppController(instance, rateTheAppControllerProvider.get());
    injectSharesClient(instance, sharesClientProvider.get());
    injectSubscriptionStreamsProvider(instance, subscriptionStreamsProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectBusinessUsersManager(instance, businessUsersManagerProvider.get());
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
  }

  /**
   * Public and static so each field can also be set on its own, for example from a test, without
   * building the whole injector.
   */
  public static void injectDB_link(ManageSharesActivity instance, DBHelper dB_link) {
    instance.DB_link = dB_link;
  }

  public static void injectRateTheAppController(ManageSharesActivity instance,
      RateTheAppController rateTheAppController) {
    instance.rateTheAppController = rateTheAppController;
  }

  public static void injectSharesClient(ManageSharesActivity instance, SharesClient sharesClient) {
    instance.sharesClient = sharesClient;
  }

  public static void injectSubscriptionStreamsProvider(ManageSharesActivity instance,
      SubscriptionStreamsProvider subscriptionStreamsProvider) {
    instance.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }

  public static void injectUserManager(ManageSharesActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBusinessUsersManager(ManageSharesActivity instance,
      BusinessUsersManager businessUsersManager) {
    instance.businessUsersManager = businessUsersManager;
  }

  /**
   * Fills a package-private field, so it works only because this class shares the activity's
   * package.
   */
  public static void injectNetworkStateObserver(ManageSharesActivity instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }
}
