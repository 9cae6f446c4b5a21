package com.jallevo.graph;

import androidx.media3.exoplayer.ExoPlayer;
import com.jallevo.media.DefaultMediaSessionPlaylistController;
import com.jallevo.media.DefaultMediaSessionPlaylistController_Factory;
import com.jallevo.media.MediaModule_ContributeMediaBrowserService;
import com.jallevo.media.MediaSessionListener;
import com.jallevo.media.PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory;
import com.jallevo.media.PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory;
import com.jallevo.media.PCloudMediaLibrarySessionService;
import com.jallevo.media.PCloudMediaLibrarySessionService_MembersInjector;
import com.jallevo.media.PlayerPlaylistUpdater;
import com.jallevo.media.PlayerPlaylistUpdater_Factory;
import com.jallevo.media.browser.CompositeMediaBrowserTracker;
import com.jallevo.media.browser.FileCollectionsTracker;
import com.jallevo.media.browser.FilesMediaBrowserTracker;
import com.jallevo.media.browser.MediaBrowserTracker;
import com.jallevo.media.browser.OfflineFilesTracker;
import com.jallevo.rate.InAppReviewControllerProvider;
import com.jallevo.rate.InAppReviewControllerProvider_MembersInjector;
import com.jallevo.rate.InAppReviewModule_ContributeInAppReviewControllerProvider;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver_MembersInjector;
import com.jallevo.ui.MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.account.OverQuotaReminderFragment;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeMediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.ui.encryption.CryptoActivationService_MembersInjector;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.ui.files.NavigationModule_ContributeOverQuotaReminderFragment;
import com.jallevo.ui.files.NavigationModule_ContributeSaveToPCloudActivity;
import com.jallevo.ui.files.files.SaveToPCloudActivity;
import com.jallevo.ui.files.files.SaveToPCloudActivity_MembersInjector;
import com.jallevo.ui.freespace.FreeSpaceService;
import com.jallevo.ui.freespace.FreeSpaceService_MembersInjector;
import com.jallevo.ui.freespace.FreeSpaceUIModule_ContributeFreeSpaceService;
import com.jallevo.ui.home.HomeScreenFragment;
import com.jallevo.ui.home.HomeScreenFragment_MembersInjector;
import com.jallevo.ui.home.HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeScreenFragment;
import com.jallevo.ui.payments.PaymentsUIModule_ContributeMarketingPromoFragment;
import com.jallevo.ui.promotion.MarketingPromotionFragment;
import com.jallevo.ui.promotion.MarketingPromotionFragment_MembersInjector;
import com.jallevo.ui.tasks.BackgroundTasksUIModule_ContributeTaskRecordListFragment;
import com.jallevo.ui.tasks.TaskRecordListFragment;
import com.jallevo.ui.tasks.TaskRecordListFragment_MembersInjector;
import java.util.Set;
import unnamed.eo4;
import unnamed.klc;
import unnamed.llc;
import unnamed.qw2;
import unnamed.td7;

public final class DaggerGooglePlayApplicationComponent {

  /**
   * Injects one SaveToPCloudActivity with a value from the user session component. The activity
   * passed to the constructor is not kept; inject() receives the instance again.
   */
  public static final class SaveToPCloudActivitySubcomponentImpl implements NavigationModule_ContributeSaveToPCloudActivity.SaveToPCloudActivitySubcomponent {

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    public SaveToPCloudActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        SaveToPCloudActivity activity) {
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(SaveToPCloudActivity activity) {
      injectSaveToPCloudActivity(activity);
    }

    private SaveToPCloudActivity injectSaveToPCloudActivity(SaveToPCloudActivity instance) {
      // get() is called at injection time, so the activity keeps the value the session provider
      // returns at that moment, not a provider it could query later.
      SaveToPCloudActivity_MembersInjector.injectTempUploadDirectory(instance, googlePlayUserSessionComponentImpl.provideTempUploadDirectory$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for OverQuotaReminderFragment. Both parent components are stored, but inject()
   * reads neither of them.
   */
  public static final class OverQuotaReminderFragmentSubcomponentImpl implements NavigationModule_ContributeOverQuotaReminderFragment.OverQuotaReminderFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final OverQuotaReminderFragmentSubcomponentImpl overQuotaReminderFragmentSubcomponentImpl = this;

    public OverQuotaReminderFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        OverQuotaReminderFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    /**
     * Sets no members on the fragment. Anything it needs must come from somewhere other than this
     * method.
     */
    @Override
    public void inject(OverQuotaReminderFragment fragment) {
    }
  }

  /**
   * Injects the receiver with one session-scoped value and one application-scoped value.
   */
  public static final class DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl implements MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl dailyMemoriesNotificationBroadcastReceiverSubcomponentImpl = this;

    public DailyMemoriesNotificationBroadcastReceiverSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        DailyMemoriesNotificationBroadcastReceiver receiver) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(DailyMemoriesNotificationBroadcastReceiver receiver) {
      injectDailyMemoriesNotificationBroadcastReceiver(receiver);
    }

    private DailyMemoriesNotificationBroadcastReceiver injectDailyMemoriesNotificationBroadcastReceiver(
        DailyMemoriesNotificationBroadcastReceiver instance) {
      // The memories store comes from the user session component and the notifier from the
      // application component, so the receiver mixes lifetimes. Keep each binding in the component
      // that owns it.
      DailyMemoriesNotificationBroadcastReceiver_MembersInjector.injectMemoriesNotificationStore(instance, googlePlayUserSessionComponentImpl.provideMemoriesNotificationStore$memories_releaseProvider.get());
      DailyMemoriesNotificationBroadcastReceiver_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Builds the playback graph for one PCloudMediaLibrarySessionService. The four llc fields are
   * filled once in initialize(), and every later call on this instance reads them.
   */
  public static final class PCloudMediaLibrarySessionServiceSubcomponentImpl implements MediaModule_ContributeMediaBrowserService.PCloudMediaLibrarySessionServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final PCloudMediaLibrarySessionServiceSubcomponentImpl pCloudMediaLibrarySessionServiceSubcomponentImpl = this;

    llc<qw2> provideMediaSessionScopeProvider;

    llc<ExoPlayer> provideExoPlayerProvider;

    llc<PlayerPlaylistUpdater> playerPlaylistUpdaterProvider;

    llc<DefaultMediaSessionPlaylistController> defaultMediaSessionPlaylistControllerProvider;

    public PCloudMediaLibrarySessionServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        PCloudMediaLibrarySessionService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;

      // Must run in the constructor, before inject() or any tracker factory method, because those
      // read the provider fields and would get null otherwise.
      initialize(service);

    }

    /**
     * Order matters. Each factory receives the provider fields as they are at call time. The scope
     * and ExoPlayer providers must be assigned before the playlist updater, and the updater before
     * the controller. Reordering these lines would pass null into the later factories.
     */
    private void initialize(final PCloudMediaLibrarySessionService service) {
      this.provideMediaSessionScopeProvider = eo4.c(PCloudMediaBrowserServiceModule_Companion_ProvideMediaSessionScopeFactory.create());
      this.provideExoPlayerProvider = eo4.c(PCloudMediaBrowserServiceModule_Companion_ProvideExoPlayerFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayUserSessionComponentImpl.bindMediaSourceFactory$playback_releaseProvider));
      this.playerPlaylistUpdaterProvider = eo4.c(PlayerPlaylistUpdater_Factory.create(provideMediaSessionScopeProvider, provideExoPlayerProvider));
      // The raw (llc) cast on fileDataSetProvider3 is unchecked. A type mismatch will not surface
      // here but where the controller uses the value.
      this.defaultMediaSessionPlaylistControllerProvider = eo4.c(DefaultMediaSessionPlaylistController_Factory.create(provideMediaSessionScopeProvider, playerPlaylistUpdaterProvider, googlePlayUserSessionComponentImpl.bindFileCollectionsManager$collectionsProvider, googlePlayUserSessionComponentImpl.bindRemoteFileFileCollectionStoreProvider, googlePlayUserSessionComponentImpl.bindFileIdsDataSetLoader$files_releaseProvider, (llc) googlePlayUserSessionComponentImpl.fileDataSetProvider3, googlePlayUserSessionComponentImpl.bindMediaSettingsAccountResourceProvider$playback_releaseProvider));
    }

    @Override
    public void inject(PCloudMediaLibrarySessionService service) {
      injectPCloudMediaLibrarySessionService(service);
    }

    /**
     * Hands the service all of its dependencies in one initialize call instead of separate field
     * injections. Java evaluates the arguments left to right, so the scope provider's get() runs
     * before the tracker set and listener set are built.
     */
    private PCloudMediaLibrarySessionService injectPCloudMediaLibrarySessionService(
        PCloudMediaLibrarySessionService instance) {
      PCloudMediaLibrarySessionService_MembersInjector.injectInitialize$playback_release(instance, provideMediaSessionScopeProvider.get(), googlePlayUserSessionComponentImpl.audioScreenPendingIntent(), provideExoPlayerProvider.get(), googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get(), googlePlayUserSessionComponentImpl.mediaBrowserLoader(), compositeMediaBrowserTracker(), googlePlayUserSessionComponentImpl.bindMediaSettingsAccountResourceProvider$playback_releaseProvider.get(), defaultMediaSessionPlaylistControllerProvider.get(), mediaSessionListenersSetOfMediaSessionListener());
      return instance;
    }

    /**
     * Returns a new composite with a new tracker set on every call. Callers that need one shared
     * tracker must keep the returned instance.
     */
    public CompositeMediaBrowserTracker compositeMediaBrowserTracker() {
      return new CompositeMediaBrowserTracker(mediaBrowserTrackersSetOfMediaBrowserTracker());
    }

    public FileCollectionsTracker fileCollectionsTracker() {
      // The collection store is passed as a provider, not a value, so the tracker resolves it only
      // when it calls get().
      return new FileCollectionsTracker(provideMediaSessionScopeProvider.get(), googlePlayUserSessionComponentImpl.bindRemoteFileFileCollectionStoreProvider);
    }

    public FilesMediaBrowserTracker filesMediaBrowserTracker() {
      // The session component's set method is called once for this tracker and once more for
      // OfflineFilesTracker, so the two trackers do not receive the same call's result.
      return new FilesMediaBrowserTracker(googlePlayUserSessionComponentImpl.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject(), provideMediaSessionScopeProvider.get());
    }

    public OfflineFilesTracker offlineFilesTracker() {
      return new OfflineFilesTracker(googlePlayUserSessionComponentImpl.filesSetOfFunction1OfFileDataSetRuleAndFlowOfObject(), provideMediaSessionScopeProvider.get());
    }

    /**
     * Builds all three trackers anew on each call. Each one reads the same scope provider as the
     * service.
     */
    public Set<MediaBrowserTracker> mediaBrowserTrackersSetOfMediaBrowserTracker() {
      return td7.K(offlineFilesTracker(), fileCollectionsTracker(), filesMediaBrowserTracker());
    }

    /**
     * Contains exactly one listener, taken from the user session component when the service is
     * injected.
     */
    public Set<MediaSessionListener> mediaSessionListenersSetOfMediaSessionListener() {
      return td7.H(googlePlayUserSessionComponentImpl.audioPlayerWidgetMediaSessionListener());
    }
  }

  /**
   * Injects the review controller provider from the user session component.
   */
  public static final class InAppReviewControllerProviderSubcomponentImpl implements InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final InAppReviewControllerProviderSubcomponentImpl inAppReviewControllerProviderSubcomponentImpl = this;

    public InAppReviewControllerProviderSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        InAppReviewControllerProvider provider) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(InAppReviewControllerProvider provider) {
      injectInAppReviewControllerProvider(provider);
    }

    private InAppReviewControllerProvider injectInAppReviewControllerProvider(
        InAppReviewControllerProvider instance) {
      // inAppReviewController() is invoked on each injection, not read from a stored provider
      // field.
      InAppReviewControllerProvider_MembersInjector.injectInAppReviewController(instance, googlePlayUserSessionComponentImpl.inAppReviewController());
      return instance;
    }
  }

  /**
   * Injects the home screen fragment. Its only value comes from a static module method.
   */
  public static final class HomeScreenFragmentSubcomponentImpl implements HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final HomeScreenFragmentSubcomponentImpl homeScreenFragmentSubcomponentImpl = this;

    public HomeScreenFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        HomeScreenFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(HomeScreenFragment fragment) {
      injectHomeScreenFragment(fragment);
    }

    private HomeScreenFragment injectHomeScreenFragment(HomeScreenFragment instance) {
      // This value does not depend on either component, so it is the same kind of object whichever
      // session is active.
      HomeScreenFragment_MembersInjector.injectUiComponentsProvider(instance, HomeSectionComponentsModule_Companion_DeclareHomeScreenComponentsProvider$pcloud_googleplay_pCloudReleaseFactory.declareHomeScreenComponentsProvider$pcloud_googleplay_pCloudRelease());
      return instance;
    }
  }

  /**
   * Injects the promotion fragment with the current account entry.
   */
  public static final class MarketingPromotionFragmentSubcomponentImpl implements PaymentsUIModule_ContributeMarketingPromoFragment.MarketingPromotionFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final MarketingPromotionFragmentSubcomponentImpl marketingPromotionFragmentSubcomponentImpl = this;

    public MarketingPromotionFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        MarketingPromotionFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(MarketingPromotionFragment fragment) {
      injectMarketingPromotionFragment(fragment);
    }

    private MarketingPromotionFragment injectMarketingPromotionFragment(
        MarketingPromotionFragment instance) {
      // The account entry is read once at injection. If the session user changes later, the
      // fragment keeps the entry it received here.
      MarketingPromotionFragment_MembersInjector.injectAccountEntry(instance, googlePlayUserSessionComponentImpl.provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Injects FreeSpaceService through a single initialize call.
   */
  public static final class FreeSpaceServiceSubcomponentImpl implements FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final FreeSpaceServiceSubcomponentImpl freeSpaceServiceSubcomponentImpl = this;

    public FreeSpaceServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        FreeSpaceService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(FreeSpaceService service) {
      injectFreeSpaceService(service);
    }

    private FreeSpaceService injectFreeSpaceService(FreeSpaceService instance) {
      // The scanner is built by the user session component, while the notifier comes from the
      // application component.
      FreeSpaceService_MembersInjector.injectInitialize$autoupload_release(instance, googlePlayUserSessionComponentImpl.defaultFreeSpaceScanner(), googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Injects the crypto activation service with session and application values.
   */
  public static final class CryptoActivationServiceSubcomponentImpl implements CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final CryptoActivationServiceSubcomponentImpl cryptoActivationServiceSubcomponentImpl = this;

    public CryptoActivationServiceSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        CryptoActivationService service) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(CryptoActivationService service) {
      injectCryptoActivationService(service);
    }

    private CryptoActivationService injectCryptoActivationService(
        CryptoActivationService instance) {
      // The disposable container is session-scoped, so work the service adds to it is tied to the
      // user session component that injected it.
      CryptoActivationService_MembersInjector.injectCompositeDisposable(instance, googlePlayUserSessionComponentImpl.provideScopeDisposableProvider.get());
      // Passes the crypto manager provider itself, not a value. The service decides when to
      // resolve it, and each get() goes through the session component.
      CryptoActivationService_MembersInjector.injectCryptoManagerProvider(instance, googlePlayUserSessionComponentImpl.provideCryptoManager$operationsProvider);
      CryptoActivationService_MembersInjector.injectStatusBarNotifier(instance, googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Injects the task record list fragment with two providers instead of resolved values.
   */
  public static final class TaskRecordListFragmentSubcomponentImpl implements BackgroundTasksUIModule_ContributeTaskRecordListFragment.TaskRecordListFragmentSubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final TaskRecordListFragmentSubcomponentImpl taskRecordListFragmentSubcomponentImpl = this;

    public TaskRecordListFragmentSubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        TaskRecordListFragment fragment) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(TaskRecordListFragment fragment) {
      injectTaskRecordListFragment(fragment);
    }

    private TaskRecordListFragment injectTaskRecordListFragment(TaskRecordListFragment instance) {
      // The image loader is passed as a provider, so resolution is deferred until the fragment
      // calls it.
      TaskRecordListFragment_MembersInjector.injectImageLoader(instance, googlePlayUserSessionComponentImpl.provideImageLoader$images_releaseProvider);
      // The task manager provider is cast to klc at injection time. If the provider does not
      // implement klc, injection fails with ClassCastException.
      TaskRecordListFragment_MembersInjector.injectTaskMonitorProvider(instance, (klc) googlePlayUserSessionComponentImpl.provideTaskManager$coreProvider);
      return instance;
    }
  }

  /**
   * Subcomponent for MediaUploadMigrationActivity. It keeps both parent components, but inject()
   * sets nothing on the activity.
   */
  public static final class MediaUploadMigrationActivitySubcomponentImpl implements AutoUploadUIModule_ContributeMediaUploadMigrationActivity.MediaUploadMigrationActivitySubcomponent {

    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    private final GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl;

    private final MediaUploadMigrationActivitySubcomponentImpl mediaUploadMigrationActivitySubcomponentImpl = this;

    public MediaUploadMigrationActivitySubcomponentImpl(
        GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl,
        GooglePlayUserSessionComponentImpl googlePlayUserSessionComponentImpl,
        MediaUploadMigrationActivity activity) {
      this.googlePlayApplicationComponentImpl = googlePlayApplicationComponentImpl;
      this.googlePlayUserSessionComponentImpl = googlePlayUserSessionComponentImpl;
    }

    @Override
    public void inject(MediaUploadMigrationActivity activity) {
    }
  }

}
