package com.jallevo.graph;

import android.content.SharedPreferences;
import com.jallevo.account.ResourceProvider;
import com.jallevo.account.UserSessionModule;
import com.jallevo.account.UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraintMonitor;
import com.jallevo.autoupload.AutoUploadMeteredNetworkConstraintMonitor_Factory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory;
import com.jallevo.autoupload.AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory;
import com.jallevo.autoupload.DefaultAutoUploadManager;
import com.jallevo.autoupload.DefaultAutoUploadManager_Factory;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor;
import com.jallevo.autoupload.RequiresMediaPermissionsMonitor_Factory;
import com.jallevo.autoupload.folders.AutoUploadApi;
import com.jallevo.autoupload.folders.AutoUploadFolderStore;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.AutoUploadFoldersModule_ProvideLegacyDeviceId$autoupload_releaseFactory;
import com.jallevo.autoupload.folders.LegacyDeviceIdProvider;
import com.jallevo.autoupload.folders.LegacyDeviceIdProvider_Factory;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider;
import com.jallevo.autoupload.folders.RealAutoUploadFolderProvider_Factory;
import com.jallevo.autoupload.media.AutoUploadMediaProvider;
import com.jallevo.autoupload.scan.DefaultAutoUploadFileScanDispatcher;
import com.jallevo.autoupload.scan.DefaultAutoUploadFileScanDispatcher_Factory;
import com.jallevo.autoupload.scan.MediaUploadScanner;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.settings.AutoUploadStateStore;
import com.jallevo.settings.SharedPrefsAutoUploadStateStore;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.task.InitializationAction;
import com.jallevo.task.TaskManager;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.autoupload.AutoUploadReminderInitializationAction;
import com.jallevo.ui.autoupload.AutoUploadReminderInitializationAction_Factory;
import com.jallevo.ui.autoupload.MediaScanNotificationController;
import com.jallevo.ui.autoupload.MediaScanNotificationController_Factory;
import com.jallevo.ui.onboarding.OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory;
import com.jallevo.ui.onboarding.OnboardingStep;
import com.jallevo.ui.settings.SharedPrefsScreenFlags;
import com.jallevo.ui.settings.SharedPrefsScreenFlags_Factory;
import com.jallevo.utils.CompositeDisposable;
import java.util.Map;
import java.util.Set;
import unnamed.CoroutineScope;
import unnamed.DelegateProvider;
import unnamed.Provider;
import unnamed.SingleInstance;
import unnamed.SqlOpenHelper;

/**
 * The raw Provider casts in initialize6 would otherwise raise unchecked and rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGooglePlayApplicationComponent {

  // Holds the user-session bindings. The fields are package-private and are filled in by
  // assignment rather than through a constructor, so each one is null until its initialize step
  // has run.
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    Provider<SharedPrefsAutoUploadStateStore> sharedPrefsAutoUploadStateStoreProvider;
    Provider<SharedPrefsScreenFlags> sharedPrefsScreenFlagsProvider;
    Provider<MediaScanNotificationController> mediaScanNotificationControllerProvider;
    Provider<AutoUploadReminderInitializationAction> autoUploadReminderInitializationActionProvider;
    Provider<AutoUploadMeteredNetworkConstraintMonitor> autoUploadMeteredNetworkConstraintMonitorProvider;
    Provider<RequiresMediaPermissionsMonitor> requiresMediaPermissionsMonitorProvider;
    Provider<AutoUploadStateStore> bindAutoUploadSettings$autoupload_releaseProvider;
    Provider<AutoUploadApi> provideAutoUploadApi$autoupload_releaseProvider;
    Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;
    Provider<LegacyDeviceIdProvider> legacyDeviceIdProvider;
    Provider<String> provideLegacyDeviceId$autoupload_releaseProvider;
    Provider<RealAutoUploadFolderProvider> realAutoUploadFolderProvider;
    Provider<DefaultAutoUploadFileScanDispatcher> defaultAutoUploadFileScanDispatcherProvider;
    Provider<CoroutineScope> provideAutoUploadOperationsScope$autoupload_releaseProvider;
    Provider<DefaultAutoUploadManager> defaultAutoUploadManagerProvider;
    Provider<Set<OnboardingStep>> onboardingStepsSetOfOnboardingStepProvider;
    Provider<Set<String>> screenCheckKeySetOfStringProvider;
    Provider<Map<String, Boolean>> screenFlagsDefaultValuesMapOfStringAndBooleanProvider;
    Provider<Set<String>> provideOnboardingSteps$onboarding_releaseProvider;
    Provider<ScreenFlags> bindScreenFlags$settings_releaseProvider;
    Provider<InitializationAction<AutoUploadManager>> bindMediaScanNotificationController$autoupload_releaseProvider;
    Provider<InitializationAction<AutoUploadManager>> bindAutoUploadReminderInitializationAction$autoupload_releaseProvider;
    Provider<Set<InitializationAction<AutoUploadManager>>> setOfInitializationActionOfAutoUploadManagerProvider;
    Provider<AutoUploadManager> provideAutoUploadManager$autoupload_releaseProvider;
    Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;
    Provider<ApiComposer> provideApiComposerProvider;
    Provider<SubscriptionManager> provideSubscriptionManager$coreProvider;
    Provider<SqlOpenHelper> provideSqlSqLiteOpenHelperProvider;
    Provider<CompositeDisposable> provideScopeDisposableProvider;
    Provider<AutoUploadFolderStore> provideAutoUploadFolderStore$autoupload_releaseProvider;
    Provider<MediaUploadScanner> provideMediaUploadScanner$autoupload_releaseProvider;
    Provider<AutoUploadMediaProvider> bindUploadTargetProvider$autoupload_releaseProvider;
    Provider<TaskManager> provideTaskManager$coreProvider;
    Provider<ResourceProvider<String, SharedPreferences>> sharedPreferencesResourceProvider;

    /**
     * App-wide providers come from this parent component, for example the application context,
     * device id, device name and network state flow.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    @SuppressWarnings("unchecked")
    private void initialize6(UserSessionModule userSessionModule) {
      // The AutoUploadStateStore binding resolves through the same provider as
      // SharedPrefsAutoUploadStateStore.
      this.bindAutoUploadSettings$autoupload_releaseProvider = SingleInstance.ofProvider(sharedPrefsAutoUploadStateStoreProvider);
      this.provideAutoUploadApi$autoupload_releaseProvider = SingleInstance.ofProvider(AutoUploadFoldersModule_ProvideAutoUploadApi$autoupload_releaseFactory.create(provideApiComposerProvider));
      this.provideDatabaseCloudEntryLoaderProvider = SingleInstance.ofProvider(FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory.create(provideSqlSqLiteOpenHelperProvider));
      // legacyDeviceIdProvider is assigned inline, so it is set as a side effect of building the
      // legacy device id binding.
      this.provideLegacyDeviceId$autoupload_releaseProvider = SingleInstance.ofProvider(AutoUploadFoldersModule_ProvideLegacyDeviceId$autoupload_releaseFactory.create(legacyDeviceIdProvider = LegacyDeviceIdProvider_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, googlePlayApplicationComponentImpl.provideDeviceNameProvider$pcloud_googleplay_pCloudReleaseProvider)));
      // Delegate is set up later, once the subscription manager provider exists.
      DelegateProvider provideSubscriptionManager$core = new DelegateProvider();
      // The field and the local are one object, so the folder provider and the auto-upload manager
      // both receive this same delegate. Replacing the field later would not reach the folder
      // provider, which has already captured it.
      this.provideSubscriptionManager$coreProvider = provideSubscriptionManager$core;
      this.realAutoUploadFolderProvider = SingleInstance.ofProvider(RealAutoUploadFolderProvider_Factory.create(provideAutoUploadApi$autoupload_releaseProvider, provideAutoUploadFolderStore$autoupload_releaseProvider, provideDatabaseCloudEntryLoaderProvider, this.googlePlayApplicationComponentImpl.provideDeviceId$pcloud_googleplay_pCloudReleaseProvider, provideLegacyDeviceId$autoupload_releaseProvider, this.googlePlayApplicationComponentImpl.provideDeviceName$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$core));
      this.defaultAutoUploadFileScanDispatcherProvider = SingleInstance.ofProvider(DefaultAutoUploadFileScanDispatcher_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider));
      this.provideAutoUploadOperationsScope$autoupload_releaseProvider = SingleInstance.ofProvider(AutoUploadModule_Companion_ProvideAutoUploadOperationsScope$autoupload_releaseFactory.create(provideScopeDisposableProvider));
      // The raw casts pass the concrete RealAutoUploadFolderProvider and
      // DefaultAutoUploadFileScanDispatcher providers where the factory takes other provider
      // types. The three fields assigned just above must stay before this line.
      this.defaultAutoUploadManagerProvider = SingleInstance.ofProvider(DefaultAutoUploadManager_Factory.create(provideTaskManager$coreProvider, provideMediaUploadScanner$autoupload_releaseProvider, bindAutoUploadSettings$autoupload_releaseProvider, (Provider) realAutoUploadFolderProvider, bindUploadTargetProvider$autoupload_releaseProvider, (Provider) defaultAutoUploadFileScanDispatcherProvider, provideSubscriptionManager$coreProvider, this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider));
      // onboardingStepsSetOfOnboardingStepProvider is assigned inline as the argument.
      this.provideOnboardingSteps$onboarding_releaseProvider = OnboardingModule_Companion_ProvideOnboardingSteps$onboarding_releaseFactory.create(onboardingStepsSetOfOnboardingStepProvider = onboardingStepsSetOfOnboardingStepBuilder(userSessionModule));
      this.screenCheckKeySetOfStringProvider = screenCheckKeySetOfStringBuilder(userSessionModule);
      // provider and screenFlagsDefaultValuesMapOfStringAndBooleanProvider name the same object.
      Provider<Map<String, Boolean>> provider = screenFlagsDefaultValuesMapOfStringAndBooleanProvider = screenFlagsDefaultValuesMapOfStringAndBooleanBuilder(userSessionModule);
      this.bindScreenFlags$settings_releaseProvider = SingleInstance.ofProvider(sharedPrefsScreenFlagsProvider = SharedPrefsScreenFlags_Factory.create(sharedPreferencesResourceProvider, screenCheckKeySetOfStringProvider, provider));
      // This action and the reminder action below share the same bindScreenFlags provider, so it
      // must be assigned first.
      this.bindMediaScanNotificationController$autoupload_releaseProvider = SingleInstance.ofProvider(mediaScanNotificationControllerProvider = MediaScanNotificationController_Factory.create(this.googlePlayApplicationComponentImpl.provideStatusBarNotifierProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, this.bindScreenFlags$settings_releaseProvider));
      this.bindAutoUploadReminderInitializationAction$autoupload_releaseProvider = SingleInstance.ofProvider(autoUploadReminderInitializationActionProvider = AutoUploadReminderInitializationAction_Factory.create((Provider) this.googlePlayApplicationComponentImpl.defaultAutoUploadReminderControllerProvider, this.bindScreenFlags$settings_releaseProvider));
      // This set is assigned after the two InitializationAction bindings above and before the
      // auto-upload manager, which consumes it.
      this.setOfInitializationActionOfAutoUploadManagerProvider = setOfInitializationActionOfAutoUploadManagerBuilder(userSessionModule);
      // provideAutoUploadManager$autoupload_releaseProvider is assigned inline. Unlike most
      // bindings here, the metered-network monitor provider itself is not wrapped in
      // SingleInstance.
      this.autoUploadMeteredNetworkConstraintMonitorProvider = AutoUploadMeteredNetworkConstraintMonitor_Factory.create(provideAutoUploadManager$autoupload_releaseProvider = SingleInstance.ofProvider(AutoUploadModule_Companion_ProvideAutoUploadManager$autoupload_releaseFactory.create(defaultAutoUploadManagerProvider, provideAutoUploadOperationsScope$autoupload_releaseProvider, setOfInitializationActionOfAutoUploadManagerProvider)), this.googlePlayApplicationComponentImpl.provideNetworkStateFlowProvider);
      // This is a second operations-scope binding, separate from the one built at 108, though both
      // come from provideScopeDisposableProvider. The auto-upload manager uses the one at 108,
      // while the media-permissions monitor below uses this one.
      this.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider = SingleInstance.ofProvider(UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory.create(userSessionModule, provideScopeDisposableProvider));
      // Like the metered-network monitor, this provider is not wrapped in SingleInstance.
      this.requiresMediaPermissionsMonitorProvider = RequiresMediaPermissionsMonitor_Factory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider, this.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider);
    }
  }
}
