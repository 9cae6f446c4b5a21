/*
 * Dagger members injector that fills twelve dependency fields of a SettingsFragment. The
 * constructor or create only stores one Provider per field, and nothing is resolved until
 * injectMembers runs. Each injectMembers call asks every provider for a value and passes it to a
 * matching static setter, which writes straight into the fragment's field. Those fields are
 * assigned directly from this class, so they cannot be private in SettingsFragment. Whether two
 * fragments share an instance depends on how each provider's binding is scoped.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;
import com.jallevo.user.UserProvider;
import com.jallevo.appnavigation.passcode.ApplicationLockManager;
import com.jallevo.autoupload.AutoUploadController;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.clients.user.UserClient;
import com.jallevo.flavors.FlavorSettings;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so building the injector creates none of the twelve
 * dependencies; each is created or looked up only when a fragment is injected.
 */
@SuppressWarnings("WeakerAccess")
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<AutoUploadController> autoUploadControllerProvider;

  private final Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider;

  private final Provider<UserNameViewModel> userNameViewModelProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BusinessUsersManager> businessUsersManagerProvider;

  private final Provider<FlavorSettings> flavorSettingsProvider;

  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  /**
   * Unlike the other fields, this name lacks the "Provider" suffix, although it is still a
   * Provider whose get returns a UserProvider instance.
   */
  private final Provider<UserProvider> userProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Asked again on every injectMembers call, so two fragments injected at different times each
   * receive whatever AccountEntry the binding yields at that moment.
   */
  private final Provider<AccountEntry> currentAccountProvider;

  /**
   * Stores the providers without null checks, so a null provider only fails later, with a
   * NullPointerException on the first injectMembers call that reaches it.
   */
  public SettingsFragment_MembersInjector(Provider<UserClient> userClientProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AutoUploadController> autoUploadControllerProvider,
      Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider,
      Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<FlavorSettings> flavorSettingsProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentAccountProvider) {
    this.userClientProvider = userClientProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.autoUploadControllerProvider = autoUploadControllerProvider;
    this.cryptoClickBehaviorProvider = cryptoClickBehaviorProvider;
    this.userNameViewModelProvider = userNameViewModelProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.businessUsersManagerProvider = businessUsersManagerProvider;
    this.flavorSettingsProvider = flavorSettingsProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.userProvider = userProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.currentAccountProvider = currentAccountProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<SettingsFragment> create(Provider<UserClient> userClientProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<AutoUploadController> autoUploadControllerProvider,
      Provider<SettingsCryptoClickBehavior> cryptoClickBehaviorProvider,
      Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BusinessUsersManager> businessUsersManagerProvider,
      Provider<FlavorSettings> flavorSettingsProvider,
      Provider<ApplicationLockManager> applicationLockManagerProvider,
      Provider<UserProvider> userProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentAccountProvider) {
    return new SettingsFragment_MembersInjector(userClientProvider, userSettingsProvider, autoUploadControllerProvider, cryptoClickBehaviorProvider, userNameViewModelProvider, subscriptionManagerProvider, businessUsersManagerProvider, flavorSettingsProvider, applicationLockManagerProvider, userProvider, accountManagerProvider, currentAccountProvider);
  }

  /**
   * Resolves and assigns the fields in declaration order. If a provider throws partway, fields
   * before it stay set and later ones keep their previous values. A null instance fails with a
   * NullPointerException at the first field write, after userClientProvider.get has already run.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectUserClient(instance, userClientProvider.get());
    injectUserSettings(instance, userSettingsProvider.get());
    injectAutoUploadController(instance, autoUploadControllerProvider.get());
    injectCryptoClickBehavior(instance, cryptoClickBehaviorProvider.get());
    injectUserNameViewModel(instance, userNameViewModelProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectBusinessUsersManager(instance, businessUsersManagerProvider.get());
    injectFlavorSettings(instance, flavorSettingsProvider.get());
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
    injectUserProvider(instance, userProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectCurrentAccount(instance, currentAccountProvider.get());
  }

  /**
   * Each static setter assigns one field with no provider involved, so one dependency can be set
   * on its own, for example a test double. The later setters follow the same pattern.
   */
  public static void injectUserClient(SettingsFragment instance, UserClient userClient) {
    instance.userClient = userClient;
  }

  public static void injectUserSettings(SettingsFragment instance, UserSettings userSettings) {
    instance.userSettings = userSettings;
  }

  public static void injectAutoUploadController(SettingsFragment instance,
      AutoUploadController autoUploadController) {
    instance.autoUploadController = autoUploadController;
  }

  public static void injectCryptoClickBehavior(SettingsFragment instance,
      SettingsCryptoClickBehavior cryptoClickBehavior) {
    instance.cryptoClickBehavior = cryptoClickBehavior;
  }

  public static void injectUserNameViewModel(SettingsFragment instance,
      UserNameViewModel userNameViewModel) {
    instance.userNameViewModel = userNameViewModel;
  }

  public static void injectSubscriptionManager(SettingsFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectBusinessUsersManager(SettingsFragment instance,
      BusinessUsersManager businessUsersManager) {
    instance.businessUsersManager = businessUsersManager;
  }

  public static void injectFlavorSettings(SettingsFragment instance,
      FlavorSettings flavorSettings) {
    instance.flavorSettings = flavorSettings;
  }

  public static void injectApplicationLockManager(SettingsFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }

  public static void injectUserProvider(SettingsFragment instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectAccountManager(SettingsFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectCurrentAccount(SettingsFragment instance,
      AccountEntry currentAccount) {
    instance.currentAccount = currentAccount;
  }
}
