package com.jallevo.graph;

import com.jallevo.media.MediaModule_ContributeMediaBrowserService;
import com.jallevo.media.PCloudMediaLibrarySessionService;
import com.jallevo.rate.InAppReviewControllerProvider;
import com.jallevo.rate.InAppReviewModule_ContributeInAppReviewControllerProvider;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.account.OverQuotaReminderFragment;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeAutoUploadSplashActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeOverQuotaReminderFragment;
import com.jallevo.ui.files.NavigationModule_ContributeSaveToPCloudActivity;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import com.jallevo.ui.files.files.SaveToPCloudActivity;
import com.jallevo.ui.freespace.FreeSpaceService;
import com.jallevo.ui.freespace.FreeSpaceUIModule_ContributeFreeSpaceService;
import com.jallevo.ui.home.HomeScreenFragment;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeScreenFragment;
import com.jallevo.ui.payments.PaymentsUIModule_ContributeMarketingPromoFragment;
import com.jallevo.ui.promotion.MarketingPromotionFragment;
import com.jallevo.ui.tasks.BackgroundTasksUIModule_ContributeTaskRecordListFragment;
import com.jallevo.ui.tasks.TaskRecordListFragment;
import unnamed.NullChecks;

// Factories that create the subcomponents of the Google Play application graph; each one
// checks the injected instance and builds the matching subcomponent implementation.
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Builds the subcomponent that injects a CryptoNavigationControllerFragment. Like every factory
   * in this class, it keeps no state besides the two parent graphs, so one factory can serve any
   * number of fragments.
   */
  public static final class CryptoNavigationControllerFragmentSubcomponentFactory
      implements NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory {
    /**
     * Both parent graphs are held so the subcomponent can draw bindings from the application scope
     * and from the current user session alike.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    /**
     * Private, so only this enclosing class can create the factory. The two graphs are stored as
     * given, with no check.
     */
    private CryptoNavigationControllerFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent create(
        CryptoNavigationControllerFragment fragment) {
      // The result of the check is discarded. The argument itself is what the subcomponent
      // receives, so this line only adds the check and never substitutes a value.
      NullChecks.checkNotNull(fragment);
      // A new subcomponent is built on every call, so two calls with the same fragment give two
      // separate instances. Arguments go in application, session, instance order, matching the
      // implementation constructor; swapping the two graphs would not compile, since they are
      // different types.
      return new CryptoNavigationControllerFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * An activity rather than a fragment, but it is wired through the same NavigationModule and
   * receives the same session graph.
   */
  public static final class SaveToPCloudActivitySubcomponentFactory
      implements NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private SaveToPCloudActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent create(
        SaveToPCloudActivity activity) {
      NullChecks.checkNotNull(activity);
      return new SaveToPCloudActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * OverQuotaReminderFragment lives in the account package, yet its subcomponent type is declared
   * under NavigationModule in the files package. Bindings for it are looked up through that
   * module.
   */
  public static final class OverQuotaReminderFragmentSubcomponentFactory
      implements NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private OverQuotaReminderFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent create(
        OverQuotaReminderFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new OverQuotaReminderFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * A broadcast receiver also gets its own subcomponent here, carrying the session graph as well
   * as the application graph.
   */
  public static final class DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory
      implements MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private DailyMemoriesNotificationBroadcastReceiverSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent create(
        DailyMemoriesNotificationBroadcastReceiver receiver) {
      NullChecks.checkNotNull(receiver);
      return new DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, receiver);
    }
  }

  /**
   * The module member is named for a media browser service, but the subcomponent it declares
   * injects PCloudMediaLibrarySessionService. Search for both names when tracing this binding.
   */
  public static final class PCloudMediaLibrarySessionServiceSubcomponentFactory
      implements MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private PCloudMediaLibrarySessionServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent create(
        PCloudMediaLibrarySessionService service) {
      NullChecks.checkNotNull(service);
      return new PCloudMediaLibrarySessionServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * InAppReviewControllerProvider is injected as an instance in its own right, the same way as the
   * activities, fragments and services in this class.
   */
  public static final class InAppReviewControllerProviderSubcomponentFactory
      implements InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private InAppReviewControllerProviderSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent create(
        InAppReviewControllerProvider provider) {
      NullChecks.checkNotNull(provider);
      return new InAppReviewControllerProviderSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, provider);
    }
  }

  /**
   * The home screen fragment's subcomponent is declared by the home section module and takes both
   * parent graphs, like the navigation fragments.
   */
  public static final class HomeScreenFragmentSubcomponentFactory
      implements HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private HomeScreenFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent create(
        HomeScreenFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new HomeScreenFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The module member says MarketingPromo while the injected type is MarketingPromotionFragment.
   * The subcomponent is declared under the payments UI module, not a promotion module.
   */
  public static final class MarketingPromotionFragmentSubcomponentFactory
      implements PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MarketingPromotionFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent create(
        MarketingPromotionFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new MarketingPromotionFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The key here is a service instance, not a UI screen. Each FreeSpaceService passed in gets a
   * fresh subcomponent holding the same two graphs.
   */
  public static final class FreeSpaceServiceSubcomponentFactory
      implements FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private FreeSpaceServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent create(
        FreeSpaceService service) {
      NullChecks.checkNotNull(service);
      return new FreeSpaceServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * The crypto activation service is keyed the same way as the free space service, through the
   * crypto UI module.
   */
  public static final class CryptoActivationServiceSubcomponentFactory
      implements CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private CryptoActivationServiceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent create(
        CryptoActivationService service) {
      NullChecks.checkNotNull(service);
      return new CryptoActivationServiceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, service);
    }
  }

  /**
   * Task record lists are injected with the user session graph available, through the background
   * tasks UI module.
   */
  public static final class TaskRecordListFragmentSubcomponentFactory
      implements BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private TaskRecordListFragmentSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent create(
        TaskRecordListFragment fragment) {
      NullChecks.checkNotNull(fragment);
      return new TaskRecordListFragmentSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, fragment);
    }
  }

  /**
   * The first of several auto-upload factories. All of them share the AutoUploadUIModule prefix
   * but differ in the member name: Contribute for activities, none for preferences.
   */
  public static final class MediaUploadMigrationActivitySubcomponentFactory
      implements AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MediaUploadMigrationActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent create(
        MediaUploadMigrationActivity activity) {
      NullChecks.checkNotNull(activity);
      return new MediaUploadMigrationActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * Same pattern as the migration activity factory. The splash activity is a separate type, so it
   * has its own subcomponent rather than sharing one.
   */
  public static final class AutoUploadSplashActivitySubcomponentFactory
      implements AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private AutoUploadSplashActivitySubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent create(
        AutoUploadSplashActivity activity) {
      NullChecks.checkNotNull(activity);
      return new AutoUploadSplashActivitySubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, activity);
    }
  }

  /**
   * The preference object itself is the injected instance, so each preference gets its own
   * subcomponent, not the screen that hosts it.
   */
  public static final class MediaFolderMigrationPreferenceSubcomponentFactory
      implements AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MediaFolderMigrationPreferenceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public AutoUploadUIModule_MediaFolderMigrationPreference.MediaFolderMigrationPreferenceSubcomponent create(
        MediaFolderMigrationPreference preference) {
      NullChecks.checkNotNull(preference);
      return new MediaFolderMigrationPreferenceSubcomponentImpl(googlePlayApplicationComponentImpl, googlePlayUserSessionComponentImpl, preference);
    }
  }

  /**
   * Holds the same two parent graphs as the other auto-upload factories, keyed on the mirror local
   * paths preference.
   */
  public static final class MirrorLocalPathsPreferenceSubcomponentFactory
      implements AutoUploadUIModule_MirrorLocalPathsPreference.MirrorLocalPathsPreferenceSubcomponent.Factory {
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private MirrorLocalPathsPreferenceSubcomponentFactory(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }
  }
}
