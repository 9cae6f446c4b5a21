/*
 * Fills the @Inject fields of MainActivityFlavor, including those it inherits from its base
 * activity classes, drawing each value from a Provider handed in at construction. injectMembers
 * works down the class chain: the base activity's error listener first, then the navigation drawer
 * activity's field, then the main activity's fields, and last the account manager declared on
 * MainActivityFlavor itself. Every field but one receives an instance fetched at injection time;
 * the drawer fragment field receives the Provider itself, so fragments are obtained only when the
 * activity asks for one.
 */
package com.jallevo.appnavigation;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.settings.RatingSettings;
import com.jallevo.settings.ScreenChecks;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityFlavor_MembersInjector implements MembersInjector<MainActivityFlavor> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private final Provider<AutoUploadClient> autoUploadClientProvider;

  /**
   * Supplies the ScreenChecks value written by injectUserSettings into the main activity.
   */
  private final Provider<ScreenChecks> userSettingsProvider;

  private final Provider<AutoUploadMigrationState> migrationStateProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<RatingSettings> ratingSettingsProvider;

  /**
   * The only provider for a field declared on MainActivityFlavor itself; the other eight feed
   * inherited fields.
   */
  private final Provider<GooglePlayAccountManager> accountManagerProvider;

  public MainActivityFlavor_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<ScreenChecks> userSettingsProvider,
      Provider<AutoUploadMigrationState> migrationStateProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<RatingSettings> ratingSettingsProvider,
      Provider<GooglePlayAccountManager> accountManagerProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
    this.deepLinkDestinationHolderProvider = deepLinkDestinationHolderProvider;
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.migrationStateProvider = migrationStateProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.ratingSettingsProvider = ratingSettingsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Equivalent to the constructor: the nine providers are stored as given and nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<MainActivityFlavor> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<AutoUploadClient> autoUploadClientProvider,
      Provider<ScreenChecks> userSettingsProvider,
      Provider<AutoUploadMigrationState> migrationStateProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<RatingSettings> ratingSettingsProvider,
      Provider<GooglePlayAccountManager> accountManagerProvider) {
    return new MainActivityFlavor_MembersInjector(errorListenerProvider, navigationDrawerFragmentProvider, deepLinkDestinationHolderProvider, autoUploadClientProvider, userSettingsProvider, migrationStateProvider, statusBarNotifierProvider, ratingSettingsProvider, accountManagerProvider);
  }

  /**
   * Each get() below runs once per injectMembers call, so whether the activity receives a fresh or
   * a shared object depends on the scope behind each provider.
   */
  @Override
  public void injectMembers(MainActivityFlavor instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // Passed on unresolved, unlike the other fields, so no drawer fragment is created during
    // injection.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, navigationDrawerFragmentProvider);
    MainActivity_MembersInjector.injectDeepLinkDestinationHolder(instance, deepLinkDestinationHolderProvider.get());
    MainActivity_MembersInjector.injectAutoUploadClient(instance, autoUploadClientProvider.get());
    MainActivity_MembersInjector.injectUserSettings(instance, userSettingsProvider.get());
    MainActivity_MembersInjector.injectMigrationState(instance, migrationStateProvider.get());
    MainActivity_MembersInjector.injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    MainActivity_MembersInjector.injectRatingSettings(instance, ratingSettingsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly and can be called without an injector instance.
   */
  public static void injectAccountManager(MainActivityFlavor instance,
      GooglePlayAccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
