package com.jallevo.graph;
import android.content.SharedPreferences;
import androidx.work.ListenableWorker;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.analytics.SendEventWorker;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraint;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraintMonitor;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor;
import com.jallevo.autoupload.scan.FreeSpaceAvailabilityWorker;
import com.jallevo.autoupload.scan.MediaUploadScanScheduleWorker;
import com.jallevo.autoupload.scan.MediaUploadScanWorker;
import com.jallevo.content.DuplicateScanWorker;
import com.jallevo.content.EditedFileWorker;
import com.jallevo.file.StoragePermissionsMonitor;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory;
import com.jallevo.initialsync.InitialSyncModule_Companion_ProvideRequestPostNotificationsStep$initialsync_releaseFactory;
import com.jallevo.media.MediaScanWorker;
import com.jallevo.onboarding.OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.onboarding.OnboardingGateStepUpdater;
import com.jallevo.payments.DaggerPaymentSyncWorker;
import com.jallevo.payments.PaymentsSyncWorker;
import com.jallevo.rate.InAppReviewModule_Companion_ProvideInAppReviewControllerFactory;
import com.jallevo.rate.InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory;
import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewProperties;
import com.jallevo.sync.PCloudSyncWorker;
import com.jallevo.task.Constraint;
import com.jallevo.task.ConstraintMonitor;
import com.jallevo.task.NetworkConstraintMonitor;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraint;
import com.jallevo.task.OfflineTasksMeteredNetworkConstraintMonitor;
import com.jallevo.task.OverQuota;
import com.jallevo.task.OverQuotaConstraintMonitor;
import com.jallevo.task.RequiresCrypto;
import com.jallevo.task.RequiresCryptoMonitor;
import com.jallevo.task.RequiresExternalStorage;
import com.jallevo.task.RequiresMediaPermissions;
import com.jallevo.task.RequiresNetwork;
import com.jallevo.task.RequiresStorageMonitor;
import com.jallevo.task.RequiresStoragePermissions;
import com.jallevo.tasks.TaskExecutionWorker;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.DailyMemoryScanWorker;
import com.jallevo.ui.HomeScreenTutorialsStep;
import com.jallevo.ui.autoupload.AutoUploadReminderWorker;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory;
import com.jallevo.ui.files.NavigationModule_Companion_ProvideOverquotaStepFactory;
import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.WelcomeStep;
import com.jallevo.ui.payments.GoPremiumStep;
import com.jallevo.ui.payments.PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.utils.AssistedWorkerFactory;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;
import java.util.Map;
import unnamed.ImmutableSet;
import unnamed.Unit;
import unnamed.Provider;
import unnamed.Function2;
import unnamed.ImmutableMap;
import unnamed.CoroutineScope;
import unnamed.MapBuilderFactory;

public final class DaggerGooglePlayApplicationComponent {
  /**
   * Per-session graph holding the providers for constraint monitors, initial loading step updaters
   * and worker factories. The methods below build their collections from these fields when called.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Paired with AutoUploadMeteredNetworkConstraint in the constraint monitor map.
     */
    Provider<AutoUploadMeteredNetworkConstraintMonitor> autoUploadMeteredNetworkConstraintMonitorProvider;

    Provider<NetworkConstraintMonitor> networkConstraintMonitorProvider;

    Provider<OfflineTasksMeteredNetworkConstraintMonitor> offlineTasksMeteredNetworkConstraintMonitorProvider;

    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    Provider<OverQuotaConstraintMonitor> overQuotaConstraintMonitorProvider;

    Provider<RequiresCryptoMonitor> requiresCryptoMonitorProvider;

    Provider<RequiresStorageMonitor> requiresStorageMonitorProvider;

    Provider<StoragePermissionsMonitor> storagePermissionsMonitorProvider;

    Provider<RequiresMediaPermissionsMonitor> requiresMediaPermissionsMonitorProvider;

    Provider<GoPremiumStep.Updater> updaterProvider;

    Provider<WelcomeStep.Updater> updaterProvider2;

    Provider<OnboardingGateStepUpdater> onboardingGateStepUpdaterProvider;

    Provider<FileNavigationTutorialsStep.Updater> updaterProvider3;

    Provider<HomeScreenTutorialsStep.Updater> updaterProvider4;

    /**
     * factoryProvider9 to factoryProvider20 feed the worker factory map, in the order of their
     * numbers.
     */
    Provider<SendEventWorker.Factory> factoryProvider9;

    Provider<MediaUploadScanWorker.Factory> factoryProvider10;

    Provider<MediaUploadScanScheduleWorker.Factory> factoryProvider11;

    Provider<FreeSpaceAvailabilityWorker.Factory> factoryProvider12;

    Provider<MediaScanWorker.Factory> factoryProvider13;

    Provider<AutoUploadReminderWorker.Factory> factoryProvider14;

    Provider<TaskExecutionWorker.Factory> factoryProvider15;

    Provider<DaggerPaymentSyncWorker.Factory> factoryProvider16;

    Provider<DailyMemoryScanWorker.Factory> factoryProvider17;

    Provider<EditedFileWorker.Factory> factoryProvider18;

    Provider<DuplicateScanWorker.Factory> factoryProvider19;

    Provider<PCloudSyncWorker.Factory> factoryProvider20;

    public InAppReviewProperties inAppReviewProperties() {
      // Calls sharedPreferencesResourceProvider.get() on each invocation, so every call builds its
      // properties from whatever that provider returns at that moment.
      return InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory.provideInAppReviewProperties(
          sharedPreferencesResourceProvider.get());
    }

    public InAppReviewController inAppReviewController() {
      // Each call creates new properties through inAppReviewProperties() and passes them to the
      // controller factory. Two controllers obtained from separate calls therefore do not share a
      // properties object created here.
      return InAppReviewModule_Companion_ProvideInAppReviewControllerFactory.provideInAppReviewController(
          inAppReviewProperties());
    }

    /**
     * The userSessionModule parameter is not read; the set is built only from this component's
     * updater providers.
     */
    public ImmutableSet<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>> initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitBuilder(
        UserSessionModule userSessionModule) {
      // The first argument 5 matches the five add calls that follow. The providers are added as
      // they are, without calling get().
      ImmutableSet.Builder builder = ImmutableSet.builder(5, 0);
      builder.add(updaterProvider);
      builder.add(updaterProvider2);
      builder.add(onboardingGateStepUpdaterProvider);
      builder.add(updaterProvider3);
      builder.add(updaterProvider4);
      return builder.build();
    }

    /**
     * Lists the state keys of the initial loading steps. It includes the initial sync,
     * post-notification and overquota steps, which have no updater in the companion set above.
     */
    public ImmutableSet<StateKey<Boolean>> initialLoadingStepsSetOfStateKeyOfBooleanBuilder(
        UserSessionModule userSessionModule) {
      // The first argument 8 matches the eight step keys added below. Each key is created fresh
      // through its factory's create() on every call.
      ImmutableSet.Builder builder = ImmutableSet.builder(8, 0);
      builder.add(PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.add(InitialSyncModule_Companion_ProvideInitialSyncStep$initialsync_releaseFactory.create());
      builder.add(InitialSyncModule_Companion_ProvideRequestPostNotificationsStep$initialsync_releaseFactory.create());
      builder.add(OnboardingModule_Companion_ProvideWelcomeStep$onboarding_releaseFactory.create());
      builder.add(OnboardingGateModule_Companion_ProvideOnboardingGateStep$pcloud_googleplay_pCloudReleaseFactory.create());
      builder.add(NavigationModule_Companion_ProvideOverquotaStepFactory.create());
      builder.add(NavigationModule_Companion_ProvideFileNavigationTutorialsStepFactory.create());
      builder.add(ApplicationNavigationModule_Companion_ProvideHomeScreenTutorialsStep$pcloud_googleplay_pCloudReleaseFactory.create());
      return builder.build();
    }

    public Map<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>> mapOfClassOfAndAssistedWorkerFactoryOf() {
      // Builds the worker-class-to-factory lookup. Every factory is obtained through its
      // provider's get() each time this method runs, so all twelve are resolved even if only one
      // worker is needed. The capacity 12 equals the number of put calls; keep them in step when
      // adding or removing a worker.
      return MapBuilderFactory.<Class<? extends ListenableWorker>, AssistedWorkerFactory<?>>newMapBuilder(12)
          .put(SendEventWorker.class, factoryProvider9.get())
          .put(MediaUploadScanWorker.class, factoryProvider10.get())
          .put(MediaUploadScanScheduleWorker.class, factoryProvider11.get())
          .put(FreeSpaceAvailabilityWorker.class, factoryProvider12.get())
          .put(MediaScanWorker.class, factoryProvider13.get())
          .put(AutoUploadReminderWorker.class, factoryProvider14.get())
          .put(TaskExecutionWorker.class, factoryProvider15.get())
          .put(PaymentsSyncWorker.class, factoryProvider16.get())
          .put(DailyMemoryScanWorker.class, factoryProvider17.get())
          .put(EditedFileWorker.class, factoryProvider18.get())
          .put(DuplicateScanWorker.class, factoryProvider19.get())
          .put(PCloudSyncWorker.class, factoryProvider20.get())
          .build();    }

    public ImmutableMap<Class<? extends Constraint>, ConstraintMonitor<?>>
        mapOfClassOfAndConstraintMonitorOfBuilder(UserSessionModule userSessionModule) {
      // The capacity 8 equals the number of put calls below. The values stored are the monitor
      // providers themselves; no get() is called here, so building the map creates no monitor.
      ImmutableMap.Builder builder = ImmutableMap.builder(8);
      builder.put(AutoUploadMeteredNetworkConstraint.class, autoUploadMeteredNetworkConstraintMonitorProvider);
      builder.put(RequiresMediaPermissions.class, requiresMediaPermissionsMonitorProvider);
      builder.put(RequiresNetwork.class, networkConstraintMonitorProvider);
      builder.put(OverQuota.class, overQuotaConstraintMonitorProvider);
      builder.put(RequiresCrypto.class, requiresCryptoMonitorProvider);
      builder.put(RequiresExternalStorage.class, requiresStorageMonitorProvider);
      builder.put(OfflineTasksMeteredNetworkConstraint.class, offlineTasksMeteredNetworkConstraintMonitorProvider);
      builder.put(RequiresStoragePermissions.class, storagePermissionsMonitorProvider);
      return builder.build();
    }
  }
}
