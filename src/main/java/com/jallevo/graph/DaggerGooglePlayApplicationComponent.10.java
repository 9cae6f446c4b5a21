package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_ProvideScopeDisposableFactory;
import com.jallevo.account.UserSessionModule_ProvideScopeDisposableRegistryFactory;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.scan.AutoUploadScanModule_ContributePCloudJobService;
import com.jallevo.media.MediaModule_ContributeMediaBrowserService;
import com.jallevo.rate.InAppReviewModule_ContributeInAppReviewControllerProvider;
import com.jallevo.ui.MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.autoupload.AutoUploadUIModule_AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeAutoUploadSplashActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MirrorLocalPathsPreference;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntryMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntrySelectionFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeOverQuotaReminderFragment;
import com.jallevo.ui.files.NavigationModule_ContributeSaveToPCloudActivity;
import com.jallevo.ui.freespace.FreeSpaceUIModule_ContributeFreeSpaceService;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeScreenFragment;
import com.jallevo.ui.payments.PaymentsUIModule_ContributeMarketingPromoFragment;
import com.jallevo.ui.tasks.BackgroundTasksUIModule_ContributeTaskRecordListFragment;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.DisposableRegistry;
import unnamed.Provider;
import unnamed.Providers;

/**
 * The session component implementation is a static nested class, so it can be created without an
 * instance of this outer class.
 */
public final class DaggerGooglePlayApplicationComponent {
  /**
   * Session-level component. It owns the per-session disposable registry and one factory provider
   * per activity, fragment, service, broadcast receiver and preference listed below. Every
   * anonymous provider captures this instance, so holding any one of them keeps the whole
   * component reachable.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Built over provideScopeDisposableProvider, which must therefore be assigned first (see
     * initialize).
     */
    Provider<DisposableRegistry> provideScopeDisposableRegistryProvider;

    /**
     * Assigned as a side effect inside the registry's initializer rather than in a statement of
     * its own, so moving or deleting that expression leaves this field null.
     */
    Provider<CompositeDisposable> provideScopeDisposableProvider;

    /**
     * Each Factory provider below is paired with the one subcomponent type named in its generic
     * parameter. A new entry point needs both a field here and a matching assignment in
     * initialize, or the field stays null.
     */
    Provider<AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory> pCloudJobServiceSubcomponentFactoryProvider;

    Provider<AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory> startMediaScanReceiverSubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory> mediaFoldersSettingsActivitySubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory> requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory> autoUploadFolderPreferenceSubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory> mirrorLocalPathsPreferenceSubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory> mediaFolderMigrationPreferenceSubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory> autoUploadSplashActivitySubcomponentFactoryProvider;

    Provider<AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory> mediaUploadMigrationActivitySubcomponentFactoryProvider;

    Provider<BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory> taskRecordListFragmentSubcomponentFactoryProvider;

    Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory> cryptoActivationServiceSubcomponentFactoryProvider;

    Provider<FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory> freeSpaceServiceSubcomponentFactoryProvider;

    Provider<PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory> marketingPromotionFragmentSubcomponentFactoryProvider;

    Provider<HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

    Provider<InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory> inAppReviewControllerProviderSubcomponentFactoryProvider;

    Provider<MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory> pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider;

    Provider<MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory> dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory> overQuotaReminderFragmentSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory> saveToPCloudActivitySubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory> cryptoNavigationControllerFragmentSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory> cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory> defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider;

    Provider<NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory> createFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every provider field once. Until it runs all fields are null, so nothing may read
     * them earlier. The same userSessionModuleParam instance feeds both disposable factories, and
     * it is passed through unchecked, so a null module reaches those factories as is.
     */
    private void initialize(UserSessionModule userSessionModuleParam) {
      // The disposable provider is created and stored inside the argument list. That sets the
      // field before the registry factory is built, and the registry receives the exact provider
      // object held in provideScopeDisposableProvider. This can be split into two statements only
      // if the disposable line stays first; in the reverse order the registry factory would be
      // handed a null provider. Both go through Providers.singleton, the only wrapping applied in
      // this method. Every other provider below builds a new object on each get().
      this.provideScopeDisposableRegistryProvider = Providers.singleton(UserSessionModule_ProvideScopeDisposableRegistryFactory.create(userSessionModuleParam, provideScopeDisposableProvider = Providers.singleton(UserSessionModule_ProvideScopeDisposableFactory.create(userSessionModuleParam))));
      // Every entry-point provider from here on follows this pattern. An anonymous Provider's
      // get() builds a factory from this component and passes it the component instance. Building
      // the factory waits until get() is called, so initialize itself creates none of them.
      this.pCloudJobServiceSubcomponentFactoryProvider = new Provider<AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory>() {
        @Override
        public AutoUploadScanModule_ContributePCloudJobService.PCloudJobServiceSubcomponent.Factory get() {
          // The application and session components are looked up each time get() runs, not when
          // initialize runs, so neither needs to be ready while the fields are being assigned.
          // Each call returns a new PCloudJobServiceSubcomponentFactory, so callers must not
          // expect the same factory instance from two calls.
          return new PCloudJobServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      // This provider has the same shape as the job service provider. The broadcast receiver and
      // the remaining entry points differ only in the factory class they construct.
      this.startMediaScanReceiverSubcomponentFactoryProvider = new Provider<AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory>() {
        @Override
        public AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver.StartMediaScanReceiverSubcomponent.Factory get() {
          return new StartMediaScanReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaFoldersSettingsActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeMediaFoldersSettingsActivity.MediaFoldersSettingsActivitySubcomponent.Factory get() {
          return new MediaFoldersSettingsActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeRequestMediaLocationPermissionDialogFragment.RequestMediaLocationPermissionDialogFragmentSubcomponent.Factory get() {
          return new RequestMediaLocationPermissionDialogFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.autoUploadFolderPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory get() {
          return new AutoUploadFolderPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mirrorLocalPathsPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory get() {
          return new MirrorLocalPathsPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaFolderMigrationPreferenceSubcomponentFactoryProvider = new Provider<AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory get() {
          return new MediaFolderMigrationPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.autoUploadSplashActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory get() {
          return new AutoUploadSplashActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.mediaUploadMigrationActivitySubcomponentFactoryProvider = new Provider<AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory>() {
        @Override
        public AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory get() {
          return new MediaUploadMigrationActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.taskRecordListFragmentSubcomponentFactoryProvider = new Provider<BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory>() {
        @Override
        public BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory get() {
          return new TaskRecordListFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoActivationServiceSubcomponentFactoryProvider = new Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory>() {
        @Override
        public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory get() {
          return new CryptoActivationServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.freeSpaceServiceSubcomponentFactoryProvider = new Provider<FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory>() {
        @Override
        public FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory get() {
          return new FreeSpaceServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.marketingPromotionFragmentSubcomponentFactoryProvider = new Provider<PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory>() {
        @Override
        public PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory get() {
          return new MarketingPromotionFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.homeScreenFragmentSubcomponentFactoryProvider = new Provider<HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory>() {
        @Override
        public HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory get() {
          return new HomeScreenFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.inAppReviewControllerProviderSubcomponentFactoryProvider = new Provider<InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory>() {
        @Override
        public InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory get() {
          return new InAppReviewControllerProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider = new Provider<MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory>() {
        @Override
        public MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory get() {
          return new PCloudMediaLibrarySessionServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider = new Provider<MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory get() {
          return new DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.overQuotaReminderFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory get() {
          return new OverQuotaReminderFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.saveToPCloudActivitySubcomponentFactoryProvider = new Provider<NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory get() {
          return new SaveToPCloudActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cryptoNavigationControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory get() {
          return new CryptoNavigationControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory get() {
          return new CloudEntryMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory get() {
          return new DefaultCloudEntrySelectionFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
      this.createFileMenuActionsControllerFragmentSubcomponentFactoryProvider = new Provider<NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory get() {
          return new CreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.applicationComponent(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.userSessionComponent(GooglePlayUserSessionComponentImpl.this));
        }
      };
    }
  }
}
