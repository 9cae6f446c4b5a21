package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.content.DocumentsProviderModule_ContributePCloudDocumentProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeContentUrisProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.navigation.passcode.PasscodeModule_ContributePasscodeLockGuard;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.ui.account.UserSetupModule_ContributeUserSetupActivity;
import com.jallevo.ui.files.NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeLauncherActionsLifecycleCallback;
import com.jallevo.ui.files.NavigationModule_ContributeSaveDownloadLinkActivity;
import com.jallevo.ui.files.NavigationModule_ContributeSaveSharedLinkService;
import com.jallevo.ui.files.preview.PreviewModule_ContributePreviewSlidesFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.ui.notifications.NotificationsUIModule_NotificationsFragment;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeDarkModePreference;
import com.jallevo.ui.settings.SettingsModule_ContributeFeedbackPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeThemeModeActivityLifecycleCallback;
import com.jallevo.ui.settings.SettingsModule_EncryptionBiometricPreference;
import com.jallevo.ui.settings.SettingsModule_FaqFragment;
import com.jallevo.ui.settings.SettingsModule_LegalFragment;
import com.jallevo.ui.settings.SettingsModule_OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.SettingsModule_ShowSystemFilesPreference;
import com.jallevo.ui.web.WebModule_ContributeWebViewFragment;
import com.jallevo.utils.WorkersModule_ContributeDaggerWorkerFactory;
import unnamed.llc;

/**
 * Outer holder for the application-level graph. Only the nested session component is shown here,
 * and it reaches the application-level side solely through getGooglePlayApplicationComponentImpl.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * Session-level component with one llc field per subcomponent factory type. Every factory it
   * hands out receives both the application component and this session component. Anything
   * resolved through these factories is therefore tied to this session instance and cannot be
   * obtained from the application component alone.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * None of these fields is final, and all of them are assigned only in initialize2. Until that
     * method has run, each field holds null, and calling get() on it throws NullPointerException.
     * After initialize2 has run, all 25 fields are non-null.
     */
    llc<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory> bootupBroadcastReceiverSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory> galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

    llc<UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory> userSetupActivitySubcomponentFactoryProvider;

    llc<SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory> nightModePreferenceSubcomponentFactoryProvider;

    llc<SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

    llc<WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory> saveSharedLinkServiceSubcomponentFactoryProvider;

    llc<DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory> pCloudDocumentsProviderSubcomponentFactoryProvider;

    llc<PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory> contentUrisProviderSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory> saveDownloadLinkActivitySubcomponentFactoryProvider;

    llc<PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory> filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider;

    llc<PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory> previewSlidesFragmentSubcomponentFactoryProvider;

    llc<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    llc<SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory> encryptionBiometricPreferenceSubcomponentFactoryProvider;

    llc<WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory> daggerWorkerFactorySubcomponentFactoryProvider;

    llc<SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory> themeModeActivityLifecycleCallbackSubcomponentFactoryProvider;

    llc<SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory> applicationVersionPreferenceSubcomponentFactoryProvider;

    llc<NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory> launcherActionsLifecycleCallbackSubcomponentFactoryProvider;

    llc<SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory> legalFragmentSubcomponentFactoryProvider;

    llc<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    llc<SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory> offlineAccessDataUsagePreferenceSubcomponentFactoryProvider;

    llc<PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory> passcodeLockGuardSubcomponentFactoryProvider;

    llc<SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory> showSystemFilesPreferenceSubcomponentFactoryProvider;

    llc<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory> manageNotificationsFragmentSubcomponentFactoryProvider;

    llc<SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory> feedbackPreferenceSubcomponentFactoryProvider;

    /**
     * Fills every factory provider field of this session component. Each assignment only creates
     * an anonymous llc that captures the enclosing instance. No get() is called while the method
     * runs, so the blocks do not depend on one another and their order can be changed freely. To
     * add a new factory, declare a field above and assign it here following the same pattern. If
     * the assignment is left out, the field stays null.
     */
    private void initialize2(UserSessionModule userSessionModuleParam) {
      // The anonymous class keeps an implicit reference to the enclosing
      // GooglePlayUserSessionComponentImpl. The factory it returns is therefore always built
      // against this session, even if the llc is handed to code that holds no session reference.
      this.galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider = new llc<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory get() {
          // Every get() call constructs a new factory object, and nothing is cached here. Two
          // calls therefore return distinct instances, so callers must not rely on identity. The
          // arguments are always the application component first, then the session component, then
          // null. The factory constructors must accept them in exactly this order.
          return new GalleryCreateFileMenuActionsControllerFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.saveDownloadLinkActivitySubcomponentFactoryProvider = new llc<NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveDownloadLinkActivity.SaveDownloadLinkActivitySubcomponent.Factory get() {
          return new SaveDownloadLinkActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.saveSharedLinkServiceSubcomponentFactoryProvider = new llc<NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeSaveSharedLinkService.SaveSharedLinkServiceSubcomponent.Factory get() {
          return new SaveSharedLinkServiceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.launcherActionsLifecycleCallbackSubcomponentFactoryProvider = new llc<NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public NavigationModule_ContributeLauncherActionsLifecycleCallback.LauncherActionsLifecycleCallbackSubcomponent.Factory get() {
          return new LauncherActionsLifecycleCallbackSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.manageNotificationsFragmentSubcomponentFactoryProvider = new llc<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory>() {
        @Override
        public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Factory get() {
          return new ManageNotificationsFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.notificationsFragmentSubcomponentFactoryProvider = new llc<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
        @Override
        public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
          return new NotificationsFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // The documents provider factory is a member of the session component, not the application
      // component. A session component instance must exist and have run initialize2 before this
      // factory can be obtained.
      this.pCloudDocumentsProviderSubcomponentFactoryProvider = new llc<DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory>() {
        @Override
        public DocumentsProviderModule_ContributePCloudDocumentProvider.PCloudDocumentsProviderSubcomponent.Factory get() {
          return new PCloudDocumentsProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // Both content-related factories, this one and the next, follow the same rule. They are
      // created lazily on get(), and each call builds a fresh factory bound to this session.
      this.contentUrisProviderSubcomponentFactoryProvider = new llc<PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory>() {
        @Override
        public PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory get() {
          return new ContentUrisProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider = new llc<PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory>() {
        @Override
        public PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory get() {
          return new FilePreviewSupportedFileTypesPropertyProviderSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // The passcode lock guard factory is also session-bound. Each session component hands out
      // guards built from its own graph, not from one shared across sessions.
      this.passcodeLockGuardSubcomponentFactoryProvider = new llc<PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory>() {
        @Override
        public PasscodeModule_ContributePasscodeLockGuard.PasscodeLockGuardSubcomponent.Factory get() {
          return new PasscodeLockGuardSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.previewSlidesFragmentSubcomponentFactoryProvider = new llc<PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory>() {
        @Override
        public PreviewModule_ContributePreviewSlidesFragment.PreviewSlidesFragmentSubcomponent.Factory get() {
          return new PreviewSlidesFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.encryptionBiometricPreferenceSubcomponentFactoryProvider = new llc<SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory get() {
          return new EncryptionBiometricPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // The field is named nightMode, but its type comes from
      // SettingsModule_ContributeDarkModePreference. Search by the type, not by the field name,
      // when tracing where this factory is used.
      this.nightModePreferenceSubcomponentFactoryProvider = new llc<SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeDarkModePreference.NightModePreferenceSubcomponent.Factory get(
            ) {
          return new NightModePreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.themeModeActivityLifecycleCallbackSubcomponentFactoryProvider = new llc<SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeThemeModeActivityLifecycleCallback.ThemeModeActivityLifecycleCallbackSubcomponent.Factory get(
            ) {
          return new ThemeModeActivityLifecycleCallbackSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.showSystemFilesPreferenceSubcomponentFactoryProvider = new llc<SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ShowSystemFilesPreference.ShowSystemFilesPreferenceSubcomponent.Factory get(
            ) {
          return new ShowSystemFilesPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.offlineAccessDataUsagePreferenceSubcomponentFactoryProvider = new llc<SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_OfflineAccessDataUsagePreference.OfflineAccessDataUsagePreferenceSubcomponent.Factory get(
            ) {
          return new OfflineAccessDataUsagePreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.applicationVersionPreferenceSubcomponentFactoryProvider = new llc<SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory get(
            ) {
          return new ApplicationVersionPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.feedbackPreferenceSubcomponentFactoryProvider = new llc<SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory>() {
        @Override
        public SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory get(
            ) {
          return new FeedbackPreferenceSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new llc<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.legalFragmentSubcomponentFactoryProvider = new llc<SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_LegalFragment.LegalFragmentSubcomponent.Factory get() {
          return new LegalFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.fAQFragmentSubcomponentFactoryProvider = new llc<SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory>() {
        @Override
        public SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory get() {
          return new FAQFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // The boot-up broadcast receiver factory lives on the session component as well. It can be
      // reached only through a session component that has been initialized, never from the
      // application component on its own.
      this.bootupBroadcastReceiverSubcomponentFactoryProvider = new llc<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory>() {
        @Override
        public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory get(
            ) {
          return new BootupBroadcastReceiverSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.userSetupActivitySubcomponentFactoryProvider = new llc<UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory>() {
        @Override
        public UserSetupModule_ContributeUserSetupActivity.UserSetupActivitySubcomponent.Factory get(
            ) {
          return new UserSetupActivitySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new llc<WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
      // The worker factory subcomponent is session-bound like the others. Each call to get()
      // returns a new factory that carries this session component, so workers created through it
      // use this session's graph.
      this.daggerWorkerFactorySubcomponentFactoryProvider = new llc<WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory>() {
        @Override
        public WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory get() {
          return new DaggerWorkerFactorySubcomponentFactory(GooglePlayUserSessionComponentImpl.getGooglePlayApplicationComponentImpl(GooglePlayUserSessionComponentImpl.this),
              GooglePlayUserSessionComponentImpl.getGooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentImpl.this), null);
        }
      };
    }
  }
}
