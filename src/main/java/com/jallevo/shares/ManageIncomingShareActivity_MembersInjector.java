/*
 * Dagger members injector for ManageIncomingShareActivity. It keeps one Provider per dependency
 * and, in injectMembers, pulls a value from each Provider and writes it into the activity. The
 * seven fields declared on ManageSharesActivity are set through that class's static inject
 * helpers. accountEntry, declared on the subclass, is assigned directly, and injectAccountEntry
 * lets other code set that one field alone.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.account.AccountEntry;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageIncomingShareActivity_MembersInjector implements MembersInjector<ManageIncomingShareActivity> {
  /**
   * Providers are kept unresolved; get() is called on every injectMembers, so whether instances
   * are shared depends on each provider's scope.
   */
  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<SharesClient> sharesClientProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Parameter order must match the create factory below, which passes its arguments straight
   * through.
   */
  public ManageIncomingShareActivity_MembersInjector(
      Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountEntry> accountEntryProvider) {  
    this.dB_linkProvider = dB_linkProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.sharesClientProvider = sharesClientProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
    this.userManagerProvider = userManagerProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  /**
   * Each parameter has a distinct Provider type, so passing arguments in the wrong position fails
   * to compile instead of injecting the wrong object.
   */
  public static MembersInjector<ManageIncomingShareActivity> create(
      Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountEntry> accountEntryProvider) {  
    return new ManageIncomingShareActivity_MembersInjector(dB_linkProvider, rateTheAppControllerProvider, sharesClientProvider, subscriptionStreamsProvider, userManagerProvider, businessUsersManagerProvider, networkStateObserverProvider, accountEntryProvider);
  }

  @Override
  public void injectMembers(ManageIncomingShareActivity instance) {
    // Base-class fields are set first through ManageSharesActivity_MembersInjector, because they
    // are not visible as fields on this subclass here.
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectDB_link(instance, dB_linkProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectRateTheAppController(instance, rateTheAppControllerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectSharesClient(instance, sharesClientProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectSubscriptionStreamsProvider(instance, subscriptionStreamsProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectBusinessUsersManager(instance, businessUsersManagerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    // accountEntry has to be set before initShareUi runs, because filterCurrentUser reads
    // accountEntry.id().
    instance.accountEntry = accountEntryProvider.get();
  }

  /**
   * Works only from this package, because the activity's accountEntry field has package access.
   */
  public static void injectAccountEntry(ManageIncomingShareActivity instance,
      AccountEntry accountEntry) {
    instance.accountEntry = accountEntry;
  }
}
