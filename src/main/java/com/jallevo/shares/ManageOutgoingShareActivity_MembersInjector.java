/*
 * Dagger members injector for ManageOutgoingShareActivity. It keeps one Provider per dependency
 * and, in injectMembers, writes a value from each Provider into the activity. The seven
 * ManageSharesActivity fields go through that class's static helpers. The subclass's own
 * userNameViewModel and userManager fields are assigned directly. The UserManager provider
 * therefore feeds two fields, the inherited one and the one this subclass declares.
 */
package com.jallevo.shares;

import com.jallevo.abstraction.networking.clients.SharesClient;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.database.DBHelper;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;
import com.jallevo.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageOutgoingShareActivity_MembersInjector implements MembersInjector<ManageOutgoingShareActivity> {
  private final Provider<DBHelper> dB_linkProvider;

  private final Provider<RateTheAppController> rateTheAppControllerProvider;

  private final Provider<SharesClient> sharesClientProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  /**
   * Supplies the display-name source that getOwner uses for non-business users.
   */
  private final Provider<UserNameViewModel> userNameViewModelProvider;

  /**
   * Parameter order must match create below, which forwards its arguments unchanged.
   */
  public ManageOutgoingShareActivity_MembersInjector(
      Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<UserNameViewModel> userNameViewModelProvider) {  
    this.dB_linkProvider = dB_linkProvider;
    this.rateTheAppControllerProvider = rateTheAppControllerProvider;
    this.sharesClientProvider = sharesClientProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
    this.userManagerProvider = userManagerProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.userNameViewModelProvider = userNameViewModelProvider;
  }

  /**
   * Each Provider argument has a distinct type, so passing arguments in the wrong position fails
   * to compile.
   */
  public static MembersInjector<ManageOutgoingShareActivity> create(
      Provider<DBHelper> dB_linkProvider,
      Provider<RateTheAppController> rateTheAppControllerProvider,
      Provider<SharesClient> sharesClientProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<UserManager> userManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<UserNameViewModel> userNameViewModelProvider) {  
    return new ManageOutgoingShareActivity_MembersInjector(dB_linkProvider, rateTheAppControllerProvider, sharesClientProvider, subscriptionStreamsProvider, userManagerProvider, businessUsersManagerProvider, networkStateObserverProvider, userNameViewModelProvider);
  }

  @Override
  public void injectMembers(ManageOutgoingShareActivity instance) {
    // Inherited fields are injected first through the base class's helpers, because the subclass
    // cannot reach them as its own fields.
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectDB_link(instance, dB_linkProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectRateTheAppController(instance, rateTheAppControllerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectSharesClient(instance, sharesClientProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectSubscriptionStreamsProvider(instance, subscriptionStreamsProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectBusinessUsersManager(instance, businessUsersManagerProvider.get());
    com.jallevo.shares.ManageSharesActivity_MembersInjector.injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    instance.userNameViewModel = userNameViewModelProvider.get();
    // get() is called a second time on the same provider, so this field and the inherited
    // userManager hold the same object only if the provider returns one shared instance.
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets only userNameViewModel; it needs package access to the activity's field.
   */
  public static void injectUserNameViewModel(ManageOutgoingShareActivity instance,
      UserNameViewModel userNameViewModel) {
    instance.userNameViewModel = userNameViewModel;
  }

  /**
   * Writes the subclass's userManager field, not the inherited one that
   * ManageSharesActivity_MembersInjector.injectUserManager sets.
   */
  public static void injectUserManager(ManageOutgoingShareActivity instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
