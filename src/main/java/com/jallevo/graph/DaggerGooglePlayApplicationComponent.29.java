package com.jallevo.graph;

import com.jallevo.account.PCloudAuthenticatorActivity;
import com.jallevo.account.UserSessionLifecycleCallback;
import com.jallevo.account.UserSessionModule;
import com.jallevo.appshortcuts.ShortcutActivity;
import com.jallevo.autoupload.StartMediaScanReceiver;
import com.jallevo.content.ContentUrisProvider;
import com.jallevo.content.FilePreviewSupportedFileTypesPropertyProvider;
import com.jallevo.content.PCloudDocumentsProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeContentUrisProvider;
import com.jallevo.content.PCloudUserContentModule_ContributeSupportedTypesPropertyProvider;
import com.jallevo.inappupdate.InAppUpdateControllerProvider;
import com.jallevo.inappupdate.InAppUpdateNotifier;
import com.jallevo.media.PCloudMediaLibrarySessionService;
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment;
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment;
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.menuactions.cleartrash.ClearTrashActionPresenter;
import com.jallevo.menuactions.copy.CopyActionPresenter;
import com.jallevo.menuactions.createfilerequest.FileRequestActionPresenter;
import com.jallevo.menuactions.createfolder.CreateFolderActionPresenter;
import com.jallevo.menuactions.createpublink.CreatePublinkActionPresenter;
import com.jallevo.menuactions.move.MoveActionPresenter;
import com.jallevo.menuactions.rename.RenameActionPresenter;
import com.jallevo.menuactions.restore.RestoreActionPresenter;
import com.jallevo.navigation.passcode.PasscodeLockGuard;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.rate.InAppReviewControllerProvider;
import com.jallevo.rate.InAppReviewModule_ContributeInAppReviewControllerProvider;
import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.PCloudJobService;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.ui.BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver;
import com.jallevo.ui.DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.GalleryUIModule_ContributeGalleryHostFragment;
import com.jallevo.ui.GooglePickerSessionActionsBroadcastReceiver;
import com.jallevo.ui.MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver;
import com.jallevo.ui.account.EmailVerificationPresenter;
import com.jallevo.ui.account.OverQuotaReminderFragment;
import com.jallevo.ui.account.UserSetupActivity;
import com.jallevo.ui.autoupload.AutoUploadUIModule_AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.AutoUploadUIModule_ContributeAutoUploadSplashActivity;
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import com.jallevo.ui.autoupload.settings.AutoUploadFolderPreference;
import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import com.jallevo.ui.autoupload.settings.MirrorLocalPathsPreference;
import com.jallevo.ui.autoupload.settings.RequestMediaLocationPermissionDialogFragment;
import com.jallevo.ui.autoupload.splash.AutoUploadSplashActivity;
import com.jallevo.ui.collaboration.FileCollaborationFragment;
import com.jallevo.ui.collaboration.FileCollaborationModule_ContributeFileCollaborationFragment;
import com.jallevo.ui.encryption.CryptoActivationService;
import com.jallevo.ui.encryption.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.ui.encryption.settings.EncryptionBiometricPreference;
import com.jallevo.ui.files.LauncherActionsLifecycleCallback;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntryMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCloudEntrySelectionFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.ui.files.NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment;
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import com.jallevo.ui.files.files.SaveToPCloudActivity;
import com.jallevo.ui.files.links.SaveDownloadLinkActivity;
import com.jallevo.ui.files.links.SaveSharedLinkService;
import com.jallevo.ui.files.preview.PreviewSlidesFragment;
import com.jallevo.ui.freespace.FreeSpaceService;
import com.jallevo.ui.freespace.FreeSpaceUIModule_ContributeFreeSpaceService;
import com.jallevo.ui.gallery.GalleryHostFragment;
import com.jallevo.ui.home.HomeScreenFragment;
import com.jallevo.ui.home.HomeSectionModule_ContributeHomeScreenFragment;
import com.jallevo.ui.links.share.ShareDownloadLinkPresenter;
import com.jallevo.ui.menuactions.delete.DeleteActionPresenter;
import com.jallevo.ui.menuactions.deletefilerequest.DeleteFileRequestPresenter;
import com.jallevo.ui.menuactions.deletepublink.DeleteSharedLinkPresenter;
import com.jallevo.ui.menuactions.download.DownloadActionPresenter;
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionPresenter;
import com.jallevo.ui.menuactions.uploads.UploadActionPresenter;
import com.jallevo.ui.notifications.ManageNotificationsFragment;
import com.jallevo.ui.notifications.NotificationsFragment;
import com.jallevo.ui.promotion.MarketingPromotionFragment;
import com.jallevo.ui.settings.AboutFragment;
import com.jallevo.ui.settings.ApplicationVersionPreference;
import com.jallevo.ui.settings.FAQFragment;
import com.jallevo.ui.settings.FeedbackPreference;
import com.jallevo.ui.settings.LegalFragment;
import com.jallevo.ui.settings.NightModePreference;
import com.jallevo.ui.settings.OfflineAccessDataUsagePreference;
import com.jallevo.ui.settings.PasswordChangePresenter;
import com.jallevo.ui.settings.SettingsModule_AboutFragment;
import com.jallevo.ui.settings.SettingsModule_AppVersionPreference;
import com.jallevo.ui.settings.SettingsModule_ContributeFeedbackPreference;
import com.jallevo.ui.settings.SettingsModule_EncryptionBiometricPreference;
import com.jallevo.ui.settings.SettingsModule_FaqFragment;
import com.jallevo.ui.settings.ShowSystemFilesPreference;
import com.jallevo.ui.settings.ThemeModeActivityLifecycleCallback;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter;
import com.jallevo.ui.shares.menuactions.handleinvite.HandleShareInvitePresenter;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter;
import com.jallevo.ui.tasks.TaskRecordListFragment;
import com.jallevo.ui.web.WebViewFragment;
import com.jallevo.utils.DaggerWorkerFactory;
import com.jallevo.utils.WorkersModule_ContributeDaggerWorkerFactory;
import dagger.android.AndroidInjector;
import java.util.Map;
import unnamed.PresenterBinding;
import unnamed.iv8;
import unnamed.klc;
import unnamed.llc;
import unnamed.sd7;

/**
 * Root of the Google Play dependency graph. The user-session component nested below builds its
 * injector map from both the application graph and its own fields.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Component for a single user session. Injector factories for application-wide types are read
     * through googlePlayApplicationComponentImpl. Factories for session-bound types are held in
     * the fields of this class. A session-bound type therefore resolves only through a session
     * component, never through the parent alone.
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {

        /**
         * These providers are package-private and not final, so they are assigned after
         * construction. They must all be set before
         * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs. Otherwise that map is built from
         * null references.
         */
        llc<SettingsModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

        /**
         * In the injector map, this factory is keyed by ApplicationVersionPreference, not by the
         * AppVersionPreference spelling in the module name.
         */
        llc<SettingsModule_AppVersionPreference.ApplicationVersionPreferenceSubcomponent.Factory> applicationVersionPreferenceSubcomponentFactoryProvider;

        llc<AutoUploadUIModule_AutoUploadFolderPreference.AutoUploadFolderPreferenceSubcomponent.Factory> autoUploadFolderPreferenceSubcomponentFactoryProvider;

        llc<AutoUploadUIModule_ContributeAutoUploadSplashActivity.AutoUploadSplashActivitySubcomponent.Factory> autoUploadSplashActivitySubcomponentFactoryProvider;

        llc<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Factory> bootupBroadcastReceiverSubcomponentFactoryProvider;

        llc<NavigationModule_ContributeCloudEntryMenuActionsControllerFragment.CloudEntryMenuActionsControllerFragmentSubcomponent.Factory> cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider;

        llc<PCloudUserContentModule_ContributeContentUrisProvider.ContentUrisProviderSubcomponent.Factory> contentUrisProviderSubcomponentFactoryProvider;

        llc<NavigationModule_ContributeCreateFileMenuActionsControllerFragment.CreateFileMenuActionsControllerFragmentSubcomponent.Factory> createFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

        llc<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Factory> cryptoActivationServiceSubcomponentFactoryProvider;

        llc<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Factory> cryptoNavigationControllerFragmentSubcomponentFactoryProvider;

        llc<WorkersModule_ContributeDaggerWorkerFactory.DaggerWorkerFactorySubcomponent.Factory> daggerWorkerFactorySubcomponentFactoryProvider;

        llc<MemoriesUiModule_DailyMemoriesNotificationBroadcastReceiver.DailyMemoriesNotificationBroadcastReceiverSubcomponent.Factory> dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider;

        /**
         * In the injector map, this factory is keyed by DefaultCloudEntrySelectionFragment,
         * although the module method names only CloudEntrySelectionFragment.
         */
        llc<NavigationModule_ContributeCloudEntrySelectionFragment.DefaultCloudEntrySelectionFragmentSubcomponent.Factory> defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider;

        llc<SettingsModule_EncryptionBiometricPreference.EncryptionBiometricPreferenceSubcomponent.Factory> encryptionBiometricPreferenceSubcomponentFactoryProvider;

        /**
         * The module spells this FaqFragment, but the class key in the injector map is
         * FAQFragment.
         */
        llc<SettingsModule_FaqFragment.FAQFragmentSubcomponent.Factory> fAQFragmentSubcomponentFactoryProvider;

        llc<SettingsModule_ContributeFeedbackPreference.FeedbackPreferenceSubcomponent.Factory> feedbackPreferenceSubcomponentFactoryProvider;

        llc<FileCollaborationModule_ContributeFileCollaborationFragment.FileCollaborationFragmentSubcomponent.Factory> fileCollaborationFragmentSubcomponentFactoryProvider;

        /**
         * In the injector map, this factory is keyed by
         * FilePreviewSupportedFileTypesPropertyProvider. The module method name
         * ContributeSupportedTypesPropertyProvider does not match that class name.
         */
        llc<PCloudUserContentModule_ContributeSupportedTypesPropertyProvider.FilePreviewSupportedFileTypesPropertyProviderSubcomponent.Factory> filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider;

        llc<FreeSpaceUIModule_ContributeFreeSpaceService.FreeSpaceServiceSubcomponent.Factory> freeSpaceServiceSubcomponentFactoryProvider;

        llc<NavigationModule_ContributeGalleryCreateFileMenuActionsControllerFragment.GalleryCreateFileMenuActionsControllerFragmentSubcomponent.Factory> galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider;

        llc<GalleryUIModule_ContributeGalleryHostFragment.GalleryHostFragmentSubcomponent.Factory> galleryHostFragmentSubcomponentFactoryProvider;

        /**
         * The module method is called GooglePickerSessionRestoringBroadcastReceiver, but the map
         * key and subcomponent type are GooglePickerSessionActionsBroadcastReceiver. Search by the
         * latter when tracing injection.
         */
        llc<BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver.GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory> googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider;

        llc<HomeSectionModule_ContributeHomeScreenFragment.HomeScreenFragmentSubcomponent.Factory> homeScreenFragmentSubcomponentFactoryProvider;

        llc<InAppReviewModule_ContributeInAppReviewControllerProvider.InAppReviewControllerProviderSubcomponent.Factory> inAppReviewControllerProviderSubcomponentFactoryProvider;

        /**
         * Link to the parent graph. The first six entries of the injector map are read through
         * this reference, so those factories are owned by the application component and are shared
         * by every session.
         */
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        // Maps each injectable Android type to the factory of its injector subcomponent.
        public Map<Class<?>, klc<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The 57 passed here equals the number of f calls that follow. Adding or removing a
            // binding without changing this number leaves the two out of step. Each key is the
            // concrete class that receives injection. A type with no entry here has no injector
            // factory in this map. Entries one to six come from the parent component and the other
            // 51 from this session's fields. Moving a binding between the two graphs means
            // changing which object the provider is read from.
            return sd7.<Class<?>, klc<AndroidInjector.Factory<?>>>b(57)
                    .f(PCloudAuthenticatorActivity.class, googlePlayApplicationComponentImpl.pCloudAuthenticatorActivitySubcomponentFactoryProvider)
                    .f(UserSessionLifecycleCallback.class, googlePlayApplicationComponentImpl.userSessionLifecycleCallbackSubcomponentFactoryProvider)
                    .f(PCloudFirebaseMessagingService.class, googlePlayApplicationComponentImpl.pCloudFirebaseMessagingServiceSubcomponentFactoryProvider)
                    .f(ShortcutActivity.class, googlePlayApplicationComponentImpl.shortcutActivitySubcomponentFactoryProvider)
                    .f(InAppUpdateControllerProvider.class, googlePlayApplicationComponentImpl.inAppUpdateControllerProviderSubcomponentFactoryProvider)
                    .f(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver.class, googlePlayApplicationComponentImpl.inAppUpdateDownloadCompleteReceiverSubcomponentFactoryProvider)
                    .f(PCloudJobService.class, pCloudJobServiceSubcomponentFactoryProvider)
                    .f(StartMediaScanReceiver.class, startMediaScanReceiverSubcomponentFactoryProvider)
                    .f(MediaFoldersSettingsActivity.class, mediaFoldersSettingsActivitySubcomponentFactoryProvider)
                    .f(RequestMediaLocationPermissionDialogFragment.class, requestMediaLocationPermissionDialogFragmentSubcomponentFactoryProvider)
                    .f(AutoUploadFolderPreference.class, autoUploadFolderPreferenceSubcomponentFactoryProvider)
                    .f(MirrorLocalPathsPreference.class, mirrorLocalPathsPreferenceSubcomponentFactoryProvider)
                    .f(MediaFolderMigrationPreference.class, mediaFolderMigrationPreferenceSubcomponentFactoryProvider)
                    .f(AutoUploadSplashActivity.class, autoUploadSplashActivitySubcomponentFactoryProvider)
                    .f(MediaUploadMigrationActivity.class, mediaUploadMigrationActivitySubcomponentFactoryProvider)
                    .f(TaskRecordListFragment.class, taskRecordListFragmentSubcomponentFactoryProvider)
                    .f(CryptoActivationService.class, cryptoActivationServiceSubcomponentFactoryProvider)
                    .f(FreeSpaceService.class, freeSpaceServiceSubcomponentFactoryProvider)
                    .f(MarketingPromotionFragment.class, marketingPromotionFragmentSubcomponentFactoryProvider)
                    .f(HomeScreenFragment.class, homeScreenFragmentSubcomponentFactoryProvider)
                    .f(InAppReviewControllerProvider.class, inAppReviewControllerProviderSubcomponentFactoryProvider)
                    .f(PCloudMediaLibrarySessionService.class, pCloudMediaLibrarySessionServiceSubcomponentFactoryProvider)
                    .f(DailyMemoriesNotificationBroadcastReceiver.class, dailyMemoriesNotificationBroadcastReceiverSubcomponentFactoryProvider)
                    .f(OverQuotaReminderFragment.class, overQuotaReminderFragmentSubcomponentFactoryProvider)
                    .f(SaveToPCloudActivity.class, saveToPCloudActivitySubcomponentFactoryProvider)
                    .f(CryptoNavigationControllerFragment.class, cryptoNavigationControllerFragmentSubcomponentFactoryProvider)
                    .f(CloudEntryMenuActionsControllerFragment.class, cloudEntryMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .f(DefaultCloudEntrySelectionFragment.class, defaultCloudEntrySelectionFragmentSubcomponentFactoryProvider)
                    .f(CreateFileMenuActionsControllerFragment.class, createFileMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .f(GalleryCreateFileMenuActionsControllerFragment.class, galleryCreateFileMenuActionsControllerFragmentSubcomponentFactoryProvider)
                    .f(SaveDownloadLinkActivity.class, saveDownloadLinkActivitySubcomponentFactoryProvider)
                    .f(SaveSharedLinkService.class, saveSharedLinkServiceSubcomponentFactoryProvider)
                    .f(LauncherActionsLifecycleCallback.class, launcherActionsLifecycleCallbackSubcomponentFactoryProvider)
                    .f(ManageNotificationsFragment.class, manageNotificationsFragmentSubcomponentFactoryProvider)
                    .f(NotificationsFragment.class, notificationsFragmentSubcomponentFactoryProvider)
                    .f(PCloudDocumentsProvider.class, pCloudDocumentsProviderSubcomponentFactoryProvider)
                    .f(ContentUrisProvider.class, contentUrisProviderSubcomponentFactoryProvider)
                    .f(FilePreviewSupportedFileTypesPropertyProvider.class, filePreviewSupportedFileTypesPropertyProviderSubcomponentFactoryProvider)
                    .f(PasscodeLockGuard.class, passcodeLockGuardSubcomponentFactoryProvider)
                    .f(PreviewSlidesFragment.class, previewSlidesFragmentSubcomponentFactoryProvider)
                    .f(EncryptionBiometricPreference.class, encryptionBiometricPreferenceSubcomponentFactoryProvider)
                    .f(NightModePreference.class, nightModePreferenceSubcomponentFactoryProvider)
                    .f(ThemeModeActivityLifecycleCallback.class, themeModeActivityLifecycleCallbackSubcomponentFactoryProvider)
                    .f(ShowSystemFilesPreference.class, showSystemFilesPreferenceSubcomponentFactoryProvider)
                    .f(OfflineAccessDataUsagePreference.class, offlineAccessDataUsagePreferenceSubcomponentFactoryProvider)
                    .f(ApplicationVersionPreference.class, applicationVersionPreferenceSubcomponentFactoryProvider)
                    .f(FeedbackPreference.class, feedbackPreferenceSubcomponentFactoryProvider)
                    .f(AboutFragment.class, aboutFragmentSubcomponentFactoryProvider)
                    .f(LegalFragment.class, legalFragmentSubcomponentFactoryProvider)
                    .f(FAQFragment.class, fAQFragmentSubcomponentFactoryProvider)
                    .f(BootupBroadcastReceiver.class, bootupBroadcastReceiverSubcomponentFactoryProvider)
                    .f(UserSetupActivity.class, userSetupActivitySubcomponentFactoryProvider)
                    .f(WebViewFragment.class, webViewFragmentSubcomponentFactoryProvider)
                    .f(DaggerWorkerFactory.class, daggerWorkerFactorySubcomponentFactoryProvider)
                    .f(FileCollaborationFragment.class, fileCollaborationFragmentSubcomponentFactoryProvider)
                    .f(GooglePickerSessionActionsBroadcastReceiver.class, googlePickerSessionActionsBroadcastReceiverSubcomponentFactoryProvider)
                    .f(GalleryHostFragment.class, galleryHostFragmentSubcomponentFactoryProvider)
                    .a();
        }

        // Binds each presenter class to the provider that creates it.
        public iv8<Class<? extends PresenterBinding<?>>, PresenterBinding<?>> mapOfClassOfAndProviderOfPresenterOfBuilder(
                UserSessionModule module) {
            // The 20 passed here equals the number of c calls below, one per presenter class. Keep
            // this number in step when a presenter is added or removed. Each key is a presenter
            // class, and each value is the matching field of this session component. A presenter
            // class with no line here has no entry in the returned map.
            iv8.b builder = iv8.b(20);
            builder.c(ShareDownloadLinkPresenter.class, shareDownloadLinkPresenterProvider);
            builder.c(DeleteFileRequestPresenter.class, deleteFileRequestPresenterProvider);
            builder.c(DeleteSharedLinkPresenter.class, deleteSharedLinkPresenterProvider);
            builder.c(DeleteActionPresenter.class, deleteActionPresenterProvider);
            builder.c(DownloadActionPresenter.class, downloadActionPresenterProvider);
            builder.c(OfflineAccessActionPresenter.class, offlineAccessActionPresenterProvider);
            builder.c(UploadActionPresenter.class, uploadActionPresenterProvider);
            builder.c(ClearTrashActionPresenter.class, clearTrashActionPresenterProvider);
            builder.c(FileRequestActionPresenter.class, fileRequestActionPresenterProvider);
            builder.c(CreateFolderActionPresenter.class, createFolderActionPresenterProvider);
            builder.c(CreatePublinkActionPresenter.class, createPublinkActionPresenterProvider);
            builder.c(RenameActionPresenter.class, renameActionPresenterProvider);
            builder.c(RestoreActionPresenter.class, restoreActionPresenterProvider);
            builder.c(CopyActionPresenter.class, copyActionPresenterProvider);
            builder.c(MoveActionPresenter.class, moveActionPresenterProvider);
            // PasswordChangePresenter belongs to settings but is bound here with the menu-action
            // presenters. Every presenter in this map is tied to the same session component.
            builder.c(PasswordChangePresenter.class, passwordChangePresenterProvider);
            builder.c(ChangeSharePermissionsActionPresenter.class, changeSharePermissionsActionPresenterProvider);
            builder.c(HandleShareInvitePresenter.class, handleShareInvitePresenterProvider);
            builder.c(StopShareActionPresenter.class, stopShareActionPresenterProvider);
            builder.c(EmailVerificationPresenter.class, emailVerificationPresenterProvider);
            // The map is built only after all 20 entries have been added. Any c call placed after
            // this line would not be part of the result.
            return builder.b();
        }
    }
}
