package com.jallevo.graph;
import android.content.Context;
import com.jallevo.BaseActivity;
import com.jallevo.account.AccountModule_ProvideDefaultUserIdFactory;
import com.jallevo.account.GooglePlayAccountModule_ContributePCloudAuthenticatorActivity;
import com.jallevo.account.SystemAccountStorage;
import com.jallevo.account.UserSessionModule_ProvideEventDriverFactory;
import com.jallevo.account.UserSessionModule_ProvideScopeDisposableFactory;
import com.jallevo.account.UserSessionModule_ProvideTokenFactory;
import com.jallevo.account.UserSessionModule_ProvideUserProviderFactory;
import com.jallevo.account.UserSessionModule_ProvideUserRepositoryFactory;
import com.jallevo.account.authenticator.PCloudAuthenticatorActivity;
import com.jallevo.appnavigation.AppNavigationModule_ContributeHandleIntentActivity;
import com.jallevo.appnavigation.AppNavigationModule_ContributeMainActivityFlavor;
import com.jallevo.appnavigation.HandleIntentActivity;
import com.jallevo.appnavigation.MainActivity;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.appnavigation.passcode.PasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeModule_ContributePasscodeLockFragment;
import com.jallevo.appnavigation.passcode.PasscodeModule_ContributePasscodeResetHintDialogFragment;
import com.jallevo.appnavigation.passcode.PasscodeResetHintDialogFragment;
import com.jallevo.autoupload.AUSplashFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeAuSplashFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsActivity;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsChooserFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesActivity;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesService;
import com.jallevo.autoupload.AutoUploadModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.NewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.migration.BackgroundMigrationService;
import com.jallevo.autoupload.settings.AutoUploadSettingsActivity;
import com.jallevo.autoupload.settings.AutoUploadSettingsChooserFragment;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesActivity;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesService;
import com.jallevo.content.cache.CacheModule_ProvideBlobCacheFactory;
import com.jallevo.content.cache.SafeKeyTransformer_Factory;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.content.upload.RealFileUploader_Factory;
import com.jallevo.crypto.model.DatabaseCryptoCache_Factory;
import com.jallevo.crypto.ui.CryptoActivationService;
import com.jallevo.crypto.ui.CryptoActivity;
import com.jallevo.crypto.ui.CryptoIntroActivity;
import com.jallevo.crypto.ui.CryptoSettingsActivity;
import com.jallevo.crypto.ui.CryptoSettingsFragment;
import com.jallevo.crypto.ui.CryptoSetupFragment;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoIntroActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoSettingsActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeSupportCryptoActivationProgressFragment;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSettingsFragment;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSetupFragment;
import com.jallevo.crypto.ui.SupportCryptoActivationProgressFragment;
import com.jallevo.crypto.ui.SupportThirdPartyAlertDialogFragment;
import com.jallevo.database.SQLiteDatabaseProvider;
import com.jallevo.database.UserSessionDatabaseModule_ProvideDBHelperFactory;
import com.jallevo.database.UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory;
import com.jallevo.file.FileActionsModule_ContributeDeleteActionFragment;
import com.jallevo.file.FileActionsModule_ContributeDownloadActionFragment;
import com.jallevo.file.FileActionsModule_ContributeShareActionFragment;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.filepicker.FilePickerModule_ContributeMultiImagePickerFragment;
import com.jallevo.filepicker.MultiImagePickerFragment;
import com.jallevo.filepreview.DocumentPreviewFragment;
import com.jallevo.filepreview.FilePreviewModule_ContributeDocumentPreviewFragment;
import com.jallevo.filepreview.FilePreviewModule_ContributePreviewActivity;
import com.jallevo.filepreview.PreviewActivity;
import com.jallevo.folderpicker.FolderPickerControllerFragment;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerControllerFragment;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerViewFragment;
import com.jallevo.folderpicker.FolderPickerViewFragment;
import com.jallevo.gallery.GalleryFragment;
import com.jallevo.login.AccountConfirmationFragment;
import com.jallevo.login.EmailInputAccountConfirmationFragment;
import com.jallevo.login.FacebookLoginFragment;
import com.jallevo.login.LoginActivity;
import com.jallevo.login.LoginFragment;
import com.jallevo.login.LoginModule_ContributeEmailInputAccountConfirmationFragment;
import com.jallevo.login.LoginModule_ContributeFacebookLoginFragment;
import com.jallevo.login.LoginModule_ContributeFacebookRegisterFragment;
import com.jallevo.login.LoginModule_ContributeLoginActivity;
import com.jallevo.login.LoginModule_ContributeLoginFragment;
import com.jallevo.login.LoginModule_ContributeLogoutFragment;
import com.jallevo.login.LoginModule_ContributeRegisterFragment;
import com.jallevo.login.LoginModule_ContributeResetPasswordFragment;
import com.jallevo.login.LogoutFragment;
import com.jallevo.login.RegisterFragment;
import com.jallevo.login.ResetPasswordFragment;
import com.jallevo.musicplayer.ListSongsActivity;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeListSongsActivity;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeMusicPlayerService;
import com.jallevo.musicplayer.MusicPlayerModule_ContributePlaylistDetailsActivity;
import com.jallevo.musicplayer.MusicPlayerService;
import com.jallevo.musicplayer.PlaylistDetailsActivity;
import com.jallevo.navigation.MainNavigationModule_ContributeDocumentsControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeGalleryFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImageFolderFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImagesControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeMainActivity;
import com.jallevo.navigation.MainNavigationModule_ContributePCCryptoNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCFavoritesControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCHiddenNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCNavigationControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributePCSearchNavigationControllerFragment;
import com.jallevo.navigation.NavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ContributeBaseActivity;
import com.jallevo.navigation.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ContributeNavigationControllerFragment;
import com.jallevo.navigation.PCHiddenNavigationControllerFragment;
import com.jallevo.navigation.PCNavigationControllerFragment;
import com.jallevo.navigation.categories.DocumentsControllerFragment;
import com.jallevo.navigation.categories.ImageFolderFragment;
import com.jallevo.navigation.categories.ImagesControllerFragment;
import com.jallevo.navigation.crypto.CryptoNavigationControllerFragment;
import com.jallevo.navigation.crypto.PCCryptoNavigationControllerFragment;
import com.jallevo.navigation.favorites.PCFavoritesControllerFragment;
import com.jallevo.navigation.search.PCSearchNavigationControllerFragment;
import com.jallevo.navigation.trash.TrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderFragment;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderFragment;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideApiClientFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvideErrorHandlerFactory;
import com.jallevo.networking.UserSessionNetworkingModule_ProvidePCApiConnectorFactory;
import com.jallevo.networking.client.PCloudAPIClient;
import com.jallevo.networking.task.BackgroundTaskModule_ContributeBackgroundTasksService;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideAutoUploadFactoryFactory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideConflictDetectorFactory;
import com.jallevo.networking.task.BackgroundTaskModule_ProvideUploadFactoryFactory;
import com.jallevo.networking.task.BackgroundTasksService;
import com.jallevo.networking.task.upload.UploadTaskFactory_Factory;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.notifications.ui.NotificationsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.payments.ui.GooglePlayPaymentsActivity;
import com.jallevo.payments.ui.GooglePlayPurchaseActivity;
import com.jallevo.payments.ui.PaymentTabsPagerFragment;
import com.jallevo.payments.ui.PaymentsUIModule_Contribute;
import com.jallevo.payments.ui.PaymentsUIModule_ContributeProductListFragment;
import com.jallevo.payments.ui.PaymentsUIModule_ContributePurchaseActivity;
import com.jallevo.payments.ui.PaymentsUIModule_ContributeTabFragment;
import com.jallevo.payments.ui.ProductListFragment;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService;
import com.jallevo.pushmessages.GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService;
import com.jallevo.pushmessages.PCloudFirebaseInstanceIDService;
import com.jallevo.pushmessages.PCloudFirebaseMessagingService;
import com.jallevo.rate.RateTheAppFragment;
import com.jallevo.settings.ClearCacheFragment;
import com.jallevo.settings.PasswordChangeFragment;
import com.jallevo.settings.SettingsActivity;
import com.jallevo.settings.SettingsFragment;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.settings.SettingsModule_PasswordChangeFragment;
import com.jallevo.settings.SettingsModule_SettingsActivity;
import com.jallevo.settings.SettingsModule_SettingsFragment;
import com.jallevo.shares.InviteToFolderActivity;
import com.jallevo.shares.ManageIncomingShareActivity;
import com.jallevo.shares.ManageOutgoingShareActivity;
import com.jallevo.shares.ManageSharesActivity;
import com.jallevo.shares.MySharesFragment;
import com.jallevo.shares.PendingShareDialogFragment;
import com.jallevo.shares.SharedFoldersActivity;
import com.jallevo.shares.SharesModule_ContributeInviteToFolderActivity;
import com.jallevo.shares.SharesModule_ContributeManageIncomingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageOutgoingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageSharesActivity;
import com.jallevo.shares.SharesModule_ContributeMySharesFragment;
import com.jallevo.shares.SharesModule_ContributePendingShareDialogFragment;
import com.jallevo.shares.SharesModule_ContributeSharesActivity;
import com.jallevo.shares.SharesModule_ContributeSharesPagerHolderFragment;
import com.jallevo.shares.SharesPagerHolderFragment;
import com.jallevo.sync.BootupBroadcastReceiver;
import com.jallevo.sync.PCloudSyncService;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;
import com.jallevo.sync.SyncModule_ContributePCloudSyncService;
import com.jallevo.utils.PCErrorUtils_Factory;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Root graph for the flavor's application component. Its fields are built once for the whole app,
 * and the nested session component reads them directly. Every one of them must therefore be
 * assigned before any session component is initialized. A field that is still null there makes a
 * map build or a later get() fail.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  /**
   * Application context shared by several session-level factories: error utils (812), the real
   * uploader (816), upload tasks (819) and the blob cache (823).
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Raw Provider, so get() yields Object. The session repository factory at 805 receives it
   * without any compile-time type check.
   */
  private Provider userRepositoryProvider;

  /**
   * Held as the concrete factory type rather than as a Provider. The same instance feeds both the
   * per-session SQLite helper (804) and the token factory (809), so both read the default user id
   * from one source.
   */
  private AccountModule_ProvideDefaultUserIdFactory provideDefaultUserIdProvider;

  /**
   * These builder providers belong to the outer component. The session maps at 405 and 681 reach
   * them through the outer instance instead of declaring their own, so both components hand out
   * the same subcomponent wiring for the login screens.
   */
  private Provider<LoginModule_ContributeFacebookRegisterFragment.AccountConfirmationFragmentSubcomponent.Builder>
      accountConfirmationFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeFacebookLoginFragment.FacebookLoginFragmentSubcomponent.Builder>
      facebookLoginFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeRegisterFragment.RegisterFragmentSubcomponent.Builder>
      registerFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeLoginFragment.LoginFragmentSubcomponent.Builder>
      loginFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Builder>
      resetPasswordFragmentSubcomponentBuilderProvider;

  private Provider<GooglePlayAccountModule_ContributePCloudAuthenticatorActivity.PCloudAuthenticatorActivitySubcomponent.Builder>
      pCloudAuthenticatorActivitySubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeLogoutFragment.LogoutFragmentSubcomponent.Builder>
      logoutFragmentSubcomponentBuilderProvider;

  private Provider<LoginModule_ContributeEmailInputAccountConfirmationFragment.EmailInputAccountConfirmationFragmentSubcomponent.Builder>
      emailInputAccountConfirmationFragmentSubcomponentBuilderProvider;

  /**
   * The Firebase service builders are also owned by the outer component. They are reused as-is in
   * the session service map at 783.
   */
  private Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseMessagingService.PCloudFirebaseMessagingServiceSubcomponent.Builder>
      pCloudFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<GooglePlayPushNotificationsModule_ContributePCloudFirebaseInstanceIDService.PCloudFirebaseInstanceIDServiceSubcomponent.Builder>
      pCloudFirebaseInstanceIDServiceSubcomponentBuilderProvider;

  /**
   * App-wide database source. Each session opens its own SQLite helper on top of it at 804.
   */
  private Provider<SQLiteDatabaseProvider> bindSqLiteDatabaseProvider;

  /**
   * App-level API client. The session assigns its own field of the same name at 815, built from
   * this one plus the session token. That is why the outer one must be named through
   * DaggerPCloudFlavorApplicationComponent.this.
   */
  private Provider<PCloudAPIClient> provideApiClientProvider;

  /**
   * Account storage that the token factory at 809 reads each time a token is requested.
   */
  private Provider<SystemAccountStorage> systemAccountStorageProvider;

  /**
   * Per-user session component. As a non-static inner class it reads the outer component's
   * providers directly. Every DoubleCheck created in initialize belongs to this instance. A new
   * session component therefore gets its own DB helper, API client, upload factories and blob
   * cache, while the outer providers stay shared.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * Holds the composite of all six dispatch injectors. It is memoized at 800, so the composite
     * is assembled once per session.
     */
    private Provider<CompositeAndroidInjector> bindProvider;

    private Provider<AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent.Builder>
        autoUploadSettingsActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.Builder>
        cryptoActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent.Builder>
        cryptoIntroActivitySubcomponentBuilderProvider;

    private Provider<NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder>
        baseActivitySubcomponentBuilderProvider;

    private Provider<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Builder>
        bootupBroadcastReceiverSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent.Builder>
        aUSplashFragmentSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent.Builder>
        autoUploadSettingsChooserFragmentSubcomponentBuilderProvider;

    private Provider<CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent.Builder>
        cryptoSetupFragmentSubcomponentBuilderProvider;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>
        clearCacheFragmentSubcomponentBuilderProvider;

    private Provider<BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent.Builder>
        backgroundTasksServiceSubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Builder>
        cryptoActivationServiceSubcomponentBuilderProvider;

    /**
     * The map entry at 791 keys this builder to BackgroundMigrationService. The key class, not the
     * module's name, decides which instances this builder serves.
     */
    private Provider<PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.Builder>
        backgroundMigrationServiceSubcomponentBuilderProvider;

    /**
     * The one FileUploader for the session. It is memoized at 817 and handed to the upload task
     * factory at 819.
     */
    private Provider<FileUploader> bindFileUploaderProvider;

    /**
     * Wires every provider of the session; order matters. Each create() call captures a field's
     * value at that moment, so a provider must be assigned before it is passed on. Passing a field
     * that is still null stores a null and fails later. The only forward reference is
     * provideCryptoManagerProvider, which is a DelegateFactory placeholder. Nothing here calls
     * get(), so no object is built during initialize; instances appear on first use.
     */
    private void initialize(final GooglePlayUserSessionComponentBuilder builder) {
      // Activity injectors
      this.previewActivitySubcomponentBuilderProvider = new Provider<FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent.Builder>() {
        @Override
        public FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent.Builder get() {
          // Each get() returns a new builder. A builder holds the instance seeded into it, so
          // sharing one across injections would bind the wrong object. The same holds for every
          // builder provider below.
          return new PreviewActivitySubcomponentBuilder();
        }
      };
      this.deleteUploadedFilesActivitySubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent.Builder get() {
          return new DeleteUploadedFilesActivitySubcomponentBuilder();
        }
      };
      this.autoUploadSettingsActivitySubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent.Builder get() {
          return new AutoUploadSettingsActivitySubcomponentBuilder();
        }
      };
      this.trashFolderActivitySubcomponentBuilderProvider = new Provider<TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent.Builder>() {
        @Override
        public TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent.Builder get() {
          return new TrashFolderActivitySubcomponentBuilder();
        }
      };
      this.cryptoActivitySubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.Builder get() {
          return new CryptoActivitySubcomponentBuilder();
        }
      };
      this.cryptoSettingsActivitySubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent.Builder get() {
          return new CryptoSettingsActivitySubcomponentBuilder();
        }
      };
      this.cryptoIntroActivitySubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent.Builder get() {
          return new CryptoIntroActivitySubcomponentBuilder();
        }
      };
      this.baseActivitySubcomponentBuilderProvider = new Provider<NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder>() {
        @Override
        public NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder get() {
          return new BaseActivitySubcomponentBuilder();
        }
      };
      this.mainActivitySubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
          return new MainActivitySubcomponentBuilder();
        }
      };
      this.mainActivityFlavorSubcomponentBuilderProvider = new Provider<AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent.Builder>() {
        @Override
        public AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent.Builder get() {
          return new MainActivityFlavorSubcomponentBuilder();
        }
      };
      this.handleIntentActivitySubcomponentBuilderProvider = new Provider<AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.Builder>() {
        @Override
        public AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.Builder get() {
          return new HandleIntentActivitySubcomponentBuilder();
        }
      };
      this.sharedFoldersActivitySubcomponentBuilderProvider = new Provider<SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeSharesActivity.SharedFoldersActivitySubcomponent.Builder get() {
          return new SharedFoldersActivitySubcomponentBuilder();
        }
      };
      this.inviteToFolderActivitySubcomponentBuilderProvider = new Provider<SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent.Builder get() {
          return new InviteToFolderActivitySubcomponentBuilder();
        }
      };
      this.manageSharesActivitySubcomponentBuilderProvider = new Provider<SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent.Builder get() {
          return new ManageSharesActivitySubcomponentBuilder();
        }
      };
      this.manageOutgoingShareActivitySubcomponentBuilderProvider = new Provider<SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent.Builder get() {
          return new ManageOutgoingShareActivitySubcomponentBuilder();
        }
      };
      this.manageIncomingShareActivitySubcomponentBuilderProvider = new Provider<SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent.Builder get() {
          return new ManageIncomingShareActivitySubcomponentBuilder();
        }
      };
      this.settingsActivitySubcomponentBuilderProvider = new Provider<SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
          return new SettingsActivitySubcomponentBuilder();
        }
      };
      this.googlePlayPaymentsActivitySubcomponentBuilderProvider = new Provider<PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent.Builder>() {
        @Override
        public PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent.Builder get() {
          return new GooglePlayPaymentsActivitySubcomponentBuilder();
        }
      };
      this.googlePlayPurchaseActivitySubcomponentBuilderProvider = new Provider<PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent.Builder>() {
        @Override
        public PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent.Builder get() {
          return new GooglePlayPurchaseActivitySubcomponentBuilder();
        }
      };
      this.listSongsActivitySubcomponentBuilderProvider = new Provider<MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent.Builder>() {
        @Override
        public MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent.Builder get() {
          return new ListSongsActivitySubcomponentBuilder();
        }
      };
      this.playlistDetailsActivitySubcomponentBuilderProvider = new Provider<MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent.Builder>() {
        @Override
        public MusicPlayerModule_ContributePlaylistDetailsActivity.PlaylistDetailsActivitySubcomponent.Builder get() {
          return new PlaylistDetailsActivitySubcomponentBuilder();
        }
      };
      // Keys are exact classes. The dispatching injector looks up the injected object's runtime
      // class, not its supertypes. So BaseActivity, MainActivity and MainActivityFlavor each need
      // their own entry, and an activity class absent here cannot be injected through this map.
      // The 23 is the expected entry count and matches the puts below; it only sizes the map and
      // does not cap it. The two outer providers must already be set, or the put receives null.
      this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.builder(23)
          .put(PCloudAuthenticatorActivity.class,
              DaggerPCloudFlavorApplicationComponent.this.pCloudAuthenticatorActivitySubcomponentBuilderProvider)
          .put(LoginActivity.class,
              DaggerPCloudFlavorApplicationComponent.this.loginActivitySubcomponentBuilderProvider)
          .put(PreviewActivity.class, previewActivitySubcomponentBuilderProvider)
          .put(DeleteUploadedFilesActivity.class, deleteUploadedFilesActivitySubcomponentBuilderProvider)
          .put(AutoUploadSettingsActivity.class, autoUploadSettingsActivitySubcomponentBuilderProvider)
          .put(TrashFolderActivity.class, trashFolderActivitySubcomponentBuilderProvider)
          .put(CryptoActivity.class, cryptoActivitySubcomponentBuilderProvider)
          .put(CryptoSettingsActivity.class, cryptoSettingsActivitySubcomponentBuilderProvider)
          .put(CryptoIntroActivity.class, cryptoIntroActivitySubcomponentBuilderProvider)
          .put(BaseActivity.class, baseActivitySubcomponentBuilderProvider)
          .put(MainActivity.class, mainActivitySubcomponentBuilderProvider)
          .put(MainActivityFlavor.class, mainActivityFlavorSubcomponentBuilderProvider)
          .put(HandleIntentActivity.class, handleIntentActivitySubcomponentBuilderProvider)
          .put(SharedFoldersActivity.class, sharedFoldersActivitySubcomponentBuilderProvider)
          .put(InviteToFolderActivity.class, inviteToFolderActivitySubcomponentBuilderProvider)
          .put(ManageSharesActivity.class, manageSharesActivitySubcomponentBuilderProvider)
          .put(ManageOutgoingShareActivity.class, manageOutgoingShareActivitySubcomponentBuilderProvider)
          .put(ManageIncomingShareActivity.class, manageIncomingShareActivitySubcomponentBuilderProvider)
          .put(SettingsActivity.class, settingsActivitySubcomponentBuilderProvider)
          .put(GooglePlayPaymentsActivity.class, googlePlayPaymentsActivitySubcomponentBuilderProvider)
          .put(GooglePlayPurchaseActivity.class, googlePlayPurchaseActivitySubcomponentBuilderProvider)
          .put(ListSongsActivity.class, listSongsActivitySubcomponentBuilderProvider)
          .put(PlaylistDetailsActivity.class, playlistDetailsActivitySubcomponentBuilderProvider).build();
      // Wraps the activity map. The injector reads the map only when it is itself requested, so no
      // subcomponent exists yet.
      this.dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

      // Broadcast receiver injectors
      this.newMediaFileBroadcastReceiverSubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent.Builder get() {
          // Receivers also get a new builder per injection, so each broadcast receiver instance
          // gets its own subcomponent.
          return new NewMediaFileBroadcastReceiverSubcomponentBuilder();
        }
      };
      this.bootupBroadcastReceiverSubcomponentBuilderProvider = new Provider<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Builder>() {
        @Override
        public SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Builder get() {
          return new BootupBroadcastReceiverSubcomponentBuilder();
        }
      };
      // Only these two receiver classes are registered. Any other receiver class passed to this
      // injector is not found.
      this.mapOfClassOfAndProviderOfFactoryOfProvider2 = MapProviderFactory.builder(2)
          .put(NewMediaFileBroadcastReceiver.class, newMediaFileBroadcastReceiverSubcomponentBuilderProvider)
          .put(BootupBroadcastReceiver.class, bootupBroadcastReceiverSubcomponentBuilderProvider).build();
      this.dispatchingAndroidInjectorProvider2 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider2);
      // Empty map, so this slot can inject nothing: maybeInject returns false and inject throws
      // for any instance. It is still created because the composite at 796 takes six positional
      // injectors.
      this.dispatchingAndroidInjectorProvider3 = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());

      // Fragment injectors
      this.documentPreviewFragmentSubcomponentBuilderProvider = new Provider<FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent.Builder>() {
        @Override
        public FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent.Builder get() {
          // Fragment builders follow the same rule: a new builder per injected fragment.
          return new DocumentPreviewFragmentSubcomponentBuilder();
        }
      };
      this.aUSplashFragmentSubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent.Builder get() {
          return new AUSplashFragmentSubcomponentBuilder();
        }
      };
      this.autoUploadSettingsChooserFragmentSubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent.Builder get() {
          return new AutoUploadSettingsChooserFragmentSubcomponentBuilder();
        }
      };
      this.trashFolderFragmentSubcomponentBuilderProvider = new Provider<TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent.Builder>() {
        @Override
        public TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent.Builder get() {
          return new TrashFolderFragmentSubcomponentBuilder();
        }
      };
      this.rateTheAppFragmentSubcomponentBuilderProvider = new Provider<PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent.Builder>() {
        @Override
        public PcloudRateTheAppModule_ContributeRateTheAppFragment.RateTheAppFragmentSubcomponent.Builder get() {
          return new RateTheAppFragmentSubcomponentBuilder();
        }
      };
      this.supportCryptoActivationProgressFragmentSubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeSupportCryptoActivationProgressFragment.SupportCryptoActivationProgressFragmentSubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeSupportCryptoActivationProgressFragment.SupportCryptoActivationProgressFragmentSubcomponent.Builder get() {
          return new SupportCryptoActivationProgressFragmentSubcomponentBuilder();
        }
      };
      this.cryptoSettingsFragmentSubcomponentBuilderProvider = new Provider<CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent.Builder>() {
        @Override
        public CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent.Builder get() {
          return new CryptoSettingsFragmentSubcomponentBuilder();
        }
      };
      this.cryptoSetupFragmentSubcomponentBuilderProvider = new Provider<CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent.Builder>() {
        @Override
        public CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent.Builder get() {
          return new CryptoSetupFragmentSubcomponentBuilder();
        }
      };
      this.supportThirdPartyAlertDialogFragmentSubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment.SupportThirdPartyAlertDialogFragmentSubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeSupportThirdPartyAlertDialogFragment.SupportThirdPartyAlertDialogFragmentSubcomponent.Builder get() {
          return new SupportThirdPartyAlertDialogFragmentSubcomponentBuilder();
        }
      };
      this.shareActionFragmentSubcomponentBuilderProvider = new Provider<FileActionsModule_ContributeShareActionFragment.ShareActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionsModule_ContributeShareActionFragment.ShareActionFragmentSubcomponent.Builder get() {
          return new ShareActionFragmentSubcomponentBuilder();
        }
      };
      this.downloadActionFragmentSubcomponentBuilderProvider = new Provider<FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent.Builder get() {
          return new DownloadActionFragmentSubcomponentBuilder();
        }
      };
      this.deleteActionFragmentSubcomponentBuilderProvider = new Provider<FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent.Builder>() {
        @Override
        public FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent.Builder get() {
          return new DeleteActionFragmentSubcomponentBuilder();
        }
      };
      this.folderPickerControllerFragmentSubcomponentBuilderProvider = new Provider<FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent.Builder>() {
        @Override
        public FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent.Builder get() {
          return new FolderPickerControllerFragmentSubcomponentBuilder();
        }
      };
      this.folderPickerViewFragmentSubcomponentBuilderProvider = new Provider<FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent.Builder>() {
        @Override
        public FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent.Builder get() {
          return new FolderPickerViewFragmentSubcomponentBuilder();
        }
      };
      this.multiImagePickerFragmentSubcomponentBuilderProvider = new Provider<FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent.Builder>() {
        @Override
        public FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent.Builder get() {
          return new MultiImagePickerFragmentSubcomponentBuilder();
        }
      };
      this.navigationControllerFragmentSubcomponentBuilderProvider = new Provider<NavigationModule_ContributeNavigationControllerFragment.NavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public NavigationModule_ContributeNavigationControllerFragment.NavigationControllerFragmentSubcomponent.Builder get() {
          return new NavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.cryptoNavigationControllerFragmentSubcomponentBuilderProvider = new Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Builder get() {
          return new CryptoNavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.galleryFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent.Builder get() {
          return new GalleryFragmentSubcomponentBuilder();
        }
      };
      this.imageFolderFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent.Builder get() {
          return new ImageFolderFragmentSubcomponentBuilder();
        }
      };
      this.pCNavigationControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributePCNavigationControllerFragment.PCNavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributePCNavigationControllerFragment.PCNavigationControllerFragmentSubcomponent.Builder get() {
          return new PCNavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.pCHiddenNavigationControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributePCHiddenNavigationControllerFragment.PCHiddenNavigationControllerFragmentSubcomponent.Builder get() {
          return new PCHiddenNavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.pCCryptoNavigationControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent.Builder get() {
          return new PCCryptoNavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.pCSearchNavigationControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributePCSearchNavigationControllerFragment.PCSearchNavigationControllerFragmentSubcomponent.Builder get() {
          return new PCSearchNavigationControllerFragmentSubcomponentBuilder();
        }
      };
      this.pCFavoritesControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributePCFavoritesControllerFragment.PCFavoritesControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributePCFavoritesControllerFragment.PCFavoritesControllerFragmentSubcomponent.Builder get() {
          return new PCFavoritesControllerFragmentSubcomponentBuilder();
        }
      };
      this.imagesControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent.Builder get() {
          return new ImagesControllerFragmentSubcomponentBuilder();
        }
      };
      this.documentsControllerFragmentSubcomponentBuilderProvider = new Provider<MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent.Builder>() {
        @Override
        public MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent.Builder get() {
          return new DocumentsControllerFragmentSubcomponentBuilder();
        }
      };
      this.manageNotificationsFragmentSubcomponentBuilderProvider = new Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder get() {
          return new ManageNotificationsFragmentSubcomponentBuilder();
        }
      };
      this.notificationsFragmentSubcomponentBuilderProvider = new Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder get() {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.sharesPagerHolderFragmentSubcomponentBuilderProvider = new Provider<SharesModule_ContributeSharesPagerHolderFragment.SharesPagerHolderFragmentSubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeSharesPagerHolderFragment.SharesPagerHolderFragmentSubcomponent.Builder get() {
          return new SharesPagerHolderFragmentSubcomponentBuilder();
        }
      };
      this.mySharesFragmentSubcomponentBuilderProvider = new Provider<SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent.Builder>() {
        @Override
        public SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent.Builder get() {
          return new MySharesFragmentSubcomponentBuilder();
        }
      };
      this.pendingShareDialogFragmentSubcomponentBuilderProvider = new Provider<SharesModule_ContributePendingShareDialogFragment.PendingShareDialogFragmentSubcomponent.Builder>() {
        @Override
        public SharesModule_ContributePendingShareDialogFragment.PendingShareDialogFragmentSubcomponent.Builder get() {
          return new PendingShareDialogFragmentSubcomponentBuilder();
        }
      };
      this.clearCacheFragmentSubcomponentBuilderProvider = new Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder get() {
          return new ClearCacheFragmentSubcomponentBuilder();
        }
      };
      this.passwordChangeFragmentSubcomponentBuilderProvider = new Provider<SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_PasswordChangeFragment.PasswordChangeFragmentSubcomponent.Builder get() {
          return new PasswordChangeFragmentSubcomponentBuilder();
        }
      };
      this.settingsFragmentSubcomponentBuilderProvider = new Provider<SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder>() {
        @Override
        public SettingsModule_SettingsFragment.SettingsFragmentSubcomponent.Builder get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.passcodeLockFragmentSubcomponentBuilderProvider = new Provider<PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent.Builder>() {
        @Override
        public PasscodeModule_ContributePasscodeLockFragment.PasscodeLockFragmentSubcomponent.Builder get() {
          return new PasscodeLockFragmentSubcomponentBuilder();
        }
      };
      this.passcodeResetHintDialogFragmentSubcomponentBuilderProvider = new Provider<PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Builder>() {
        @Override
        public PasscodeModule_ContributePasscodeResetHintDialogFragment.PasscodeResetHintDialogFragmentSubcomponent.Builder get() {
          return new PasscodeResetHintDialogFragmentSubcomponentBuilder();
        }
      };
      this.paymentTabsPagerFragmentSubcomponentBuilderProvider = new Provider<PaymentsUIModule_ContributeTabFragment.PaymentTabsPagerFragmentSubcomponent.Builder>() {
        @Override
        public PaymentsUIModule_ContributeTabFragment.PaymentTabsPagerFragmentSubcomponent.Builder get() {
          return new PaymentTabsPagerFragmentSubcomponentBuilder();
        }
      };
      this.productListFragmentSubcomponentBuilderProvider = new Provider<PaymentsUIModule_ContributeProductListFragment.ProductListFragmentSubcomponent.Builder>() {
        @Override
        public PaymentsUIModule_ContributeProductListFragment.ProductListFragmentSubcomponent.Builder get() {
          return new ProductListFragmentSubcomponentBuilder();
        }
      };
      // Same exact-class rule as the activity map: a subclass of a listed fragment needs its own
      // entry. The 45 matches the puts below, including the seven login fragments taken from the
      // outer component, which must already be assigned.
      this.mapOfClassOfAndProviderOfFactoryOfProvider3 = MapProviderFactory.builder(45)
          .put(RegisterFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.registerFragmentSubcomponentBuilderProvider)
          .put(LoginFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.loginFragmentSubcomponentBuilderProvider)
          .put(FacebookLoginFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.facebookLoginFragmentSubcomponentBuilderProvider)
          .put(AccountConfirmationFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.accountConfirmationFragmentSubcomponentBuilderProvider)
          .put(EmailInputAccountConfirmationFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.emailInputAccountConfirmationFragmentSubcomponentBuilderProvider)
          .put(ResetPasswordFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.resetPasswordFragmentSubcomponentBuilderProvider)
          .put(LogoutFragment.class,
              DaggerPCloudFlavorApplicationComponent.this.logoutFragmentSubcomponentBuilderProvider)
          .put(DocumentPreviewFragment.class, documentPreviewFragmentSubcomponentBuilderProvider)
          .put(AUSplashFragment.class, aUSplashFragmentSubcomponentBuilderProvider)
          .put(AutoUploadSettingsChooserFragment.class,
              autoUploadSettingsChooserFragmentSubcomponentBuilderProvider)
          .put(TrashFolderFragment.class, trashFolderFragmentSubcomponentBuilderProvider)
          .put(RateTheAppFragment.class, rateTheAppFragmentSubcomponentBuilderProvider)
          .put(SupportCryptoActivationProgressFragment.class,
              supportCryptoActivationProgressFragmentSubcomponentBuilderProvider)
          .put(CryptoSettingsFragment.class, cryptoSettingsFragmentSubcomponentBuilderProvider)
          .put(CryptoSetupFragment.class, cryptoSetupFragmentSubcomponentBuilderProvider)
          .put(SupportThirdPartyAlertDialogFragment.class,
              supportThirdPartyAlertDialogFragmentSubcomponentBuilderProvider)
          .put(ShareActionFragment.class, shareActionFragmentSubcomponentBuilderProvider)
          .put(DownloadActionFragment.class, downloadActionFragmentSubcomponentBuilderProvider)
          .put(DeleteActionFragment.class, deleteActionFragmentSubcomponentBuilderProvider)
          .put(FolderPickerControllerFragment.class,
              folderPickerControllerFragmentSubcomponentBuilderProvider)
          .put(FolderPickerViewFragment.class, folderPickerViewFragmentSubcomponentBuilderProvider)
          .put(MultiImagePickerFragment.class, multiImagePickerFragmentSubcomponentBuilderProvider)
          .put(NavigationControllerFragment.class, navigationControllerFragmentSubcomponentBuilderProvider)
          .put(CryptoNavigationControllerFragment.class,
              cryptoNavigationControllerFragmentSubcomponentBuilderProvider)
          .put(GalleryFragment.class, galleryFragmentSubcomponentBuilderProvider)
          .put(ImageFolderFragment.class, imageFolderFragmentSubcomponentBuilderProvider)
          .put(PCNavigationControllerFragment.class,
              pCNavigationControllerFragmentSubcomponentBuilderProvider)
          .put(PCHiddenNavigationControllerFragment.class,
              pCHiddenNavigationControllerFragmentSubcomponentBuilderProvider)
          .put(PCCryptoNavigationControllerFragment.class,
              pCCryptoNavigationControllerFragmentSubcomponentBuilderProvider)
          .put(PCSearchNavigationControllerFragment.class,
              pCSearchNavigationControllerFragmentSubcomponentBuilderProvider)
          .put(PCFavoritesControllerFragment.class, pCFavoritesControllerFragmentSubcomponentBuilderProvider)
          .put(ImagesControllerFragment.class, imagesControllerFragmentSubcomponentBuilderProvider)
          .put(DocumentsControllerFragment.class, documentsControllerFragmentSubcomponentBuilderProvider)
          .put(ManageNotificationsFragment.class, manageNotificationsFragmentSubcomponentBuilderProvider)
          .put(NotificationsFragment.class, notificationsFragmentSubcomponentBuilderProvider)
          .put(SharesPagerHolderFragment.class, sharesPagerHolderFragmentSubcomponentBuilderProvider)
          .put(MySharesFragment.class, mySharesFragmentSubcomponentBuilderProvider)
          .put(PendingShareDialogFragment.class, pendingShareDialogFragmentSubcomponentBuilderProvider)
          .put(ClearCacheFragment.class, clearCacheFragmentSubcomponentBuilderProvider)
          .put(PasswordChangeFragment.class, passwordChangeFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, settingsFragmentSubcomponentBuilderProvider)
          .put(PasscodeLockFragment.class, passcodeLockFragmentSubcomponentBuilderProvider)
          .put(PasscodeResetHintDialogFragment.class,
              passcodeResetHintDialogFragmentSubcomponentBuilderProvider)
          .put(PaymentTabsPagerFragment.class, paymentTabsPagerFragmentSubcomponentBuilderProvider)
          .put(ProductListFragment.class, productListFragmentSubcomponentBuilderProvider).build();
      // Fragment dispatcher. It goes into the fourth position at 796.
      this.dispatchingAndroidInjectorProvider4 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider3);

      // Service injectors
      this.backgroundTasksServiceSubcomponentBuilderProvider = new Provider<BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent.Builder>() {
        @Override
        public BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent.Builder get() {
          // Service builders likewise return a new builder on each call.
          return new BackgroundTasksServiceSubcomponentBuilder();
        }
      };
      this.deleteUploadedFilesServiceSubcomponentBuilderProvider = new Provider<AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent.Builder>() {
        @Override
        public AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent.Builder get() {
          return new DeleteUploadedFilesServiceSubcomponentBuilder();
        }
      };
      this.cryptoActivationServiceSubcomponentBuilderProvider = new Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Builder>() {
        @Override
        public CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Builder get() {
          return new CryptoActivationServiceSubcomponentBuilder();
        }
      };
      this.backgroundMigrationServiceSubcomponentBuilderProvider = new Provider<PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.Builder>() {
        @Override
        public PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.Builder get() {
          return new BackgroundMigrationServiceSubcomponentBuilder();
        }
      };
      this.pCloudSyncServiceSubcomponentBuilderProvider = new Provider<SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent.Builder>() {
        @Override
        public SyncModule_ContributePCloudSyncService.PCloudSyncServiceSubcomponent.Builder get() {
          return new PCloudSyncServiceSubcomponentBuilder();
        }
      };
      this.musicPlayerServiceSubcomponentBuilderProvider = new Provider<MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent.Builder>() {
        @Override
        public MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent.Builder get() {
          return new MusicPlayerServiceSubcomponentBuilder();
        }
      };
      // Eight service entries. The two Firebase services come from the outer component and the
      // other six from the providers above.
      this.mapOfClassOfAndProviderOfFactoryOfProvider4 = MapProviderFactory.builder(8)
          .put(PCloudFirebaseInstanceIDService.class,
              DaggerPCloudFlavorApplicationComponent.this.pCloudFirebaseInstanceIDServiceSubcomponentBuilderProvider)
          .put(PCloudFirebaseMessagingService.class,
              DaggerPCloudFlavorApplicationComponent.this.pCloudFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(BackgroundTasksService.class, backgroundTasksServiceSubcomponentBuilderProvider)
          .put(DeleteUploadedFilesService.class, deleteUploadedFilesServiceSubcomponentBuilderProvider)
          .put(CryptoActivationService.class, cryptoActivationServiceSubcomponentBuilderProvider)
          .put(BackgroundMigrationService.class, backgroundMigrationServiceSubcomponentBuilderProvider)
          .put(PCloudSyncService.class, pCloudSyncServiceSubcomponentBuilderProvider)
          .put(MusicPlayerService.class, musicPlayerServiceSubcomponentBuilderProvider).build();
      // Service dispatcher, fifth position at 796.
      this.dispatchingAndroidInjectorProvider5 = DispatchingAndroidInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider4);
      // Second empty slot. Like the third, it injects nothing and exists only to fill the sixth
      // position at 796.
      this.dispatchingAndroidInjectorProvider6 = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider());
      // Arguments are positional. Swapping two dispatchers sends a type to the wrong map. That
      // shows up only later, as a not-found failure during injection, not here.
      this.defaultCompositeAndroidInjectorProvider = DefaultCompositeAndroidInjector_Factory.create(dispatchingAndroidInjectorProvider,
          dispatchingAndroidInjectorProvider2, dispatchingAndroidInjectorProvider3,
          dispatchingAndroidInjectorProvider4, dispatchingAndroidInjectorProvider5,
          dispatchingAndroidInjectorProvider6);
      // Memoizing makes the composite and its six dispatchers one per session. Every consumer of
      // bindProvider then shares the same injector.
      this.bindProvider = DoubleCheck.provider(defaultCompositeAndroidInjectorProvider);

      // User session dependencies
      this.provideScopeDisposableProvider = DoubleCheck.provider(UserSessionModule_ProvideScopeDisposableFactory.create(builder.userSessionModule));
      // Per-session SQLite helper, built from the app database provider and the default user id.
      // It is memoized, so the session has one helper.
      this.provideSqlSqLiteOpenHelperProvider = DoubleCheck.provider(UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory.create(DaggerPCloudFlavorApplicationComponent.this.bindSqLiteDatabaseProvider, DaggerPCloudFlavorApplicationComponent.this.provideDefaultUserIdProvider));
      // Session repository wrapping the app-level one from 193. It must come before 806, which
      // reads it.
      this.provideUserRepositoryProvider = DoubleCheck.provider(UserSessionModule_ProvideUserRepositoryFactory.create(builder.userSessionModule, DaggerPCloudFlavorApplicationComponent.this.userRepositoryProvider));
      // The user provider reads from the session repository, so it sees the same repository
      // instance as everything else in this session.
      this.provideUserProvider = DoubleCheck.provider(UserSessionModule_ProvideUserProviderFactory.create(builder.userSessionModule, provideUserRepositoryProvider));
      // The DB helper needs both the open helper (804) and the user provider (806), which is why
      // those two are assigned first. One helper per session.
      this.provideDBHelperProvider = DoubleCheck.provider(UserSessionDatabaseModule_ProvideDBHelperFactory.create(provideSqlSqLiteOpenHelperProvider, provideUserProvider));
      // Unscoped: each get() returns a new cache object. All of them sit on the single DB helper
      // from 807.
      this.databaseCryptoCacheProvider = DatabaseCryptoCache_Factory.create(provideDBHelperProvider);
      // Unscoped: nothing caches the result here. Each get() runs the token factory again against
      // the default user id and the account storage.
      this.provideTokenProvider = UserSessionModule_ProvideTokenFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideDefaultUserIdProvider, DaggerPCloudFlavorApplicationComponent.this.systemAccountStorageProvider);
      // The event driver is built around the shared scope disposable from 803 and memoized once
      // per session.
      this.provideEventDriverProvider = DoubleCheck.provider(UserSessionModule_ProvideEventDriverFactory.create(builder.userSessionModule, provideScopeDisposableProvider));
      // The API connector also takes the shared scope disposable and is memoized.
      this.providePCApiConnectorProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvidePCApiConnectorFactory.create(provideScopeDisposableProvider));
      // PCErrorUtils itself is unscoped. On this path it is reached only through the memoized
      // error handler at 813, which asks for it once.
      this.pCErrorUtilsProvider = PCErrorUtils_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, provideEventDriverProvider, providePCApiConnectorProvider);
      // One error handler per session, holding the PCErrorUtils built on its first use.
      this.provideErrorHandlerProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideErrorHandlerFactory.create(pCErrorUtilsProvider));
      // Placeholder that lets 819 capture a crypto manager provider before the real one exists.
      // Its get() throws IllegalStateException until setDelegatedProvider has been called. Any
      // upload task created before then fails.
      this.provideCryptoManagerProvider = new DelegateFactory<>();
      // The left side is the session's own client field; the argument is the outer app-level
      // client. The session client combines that client with the token provider and is memoized,
      // so the session uses one client.
      this.provideApiClientProvider = DoubleCheck.provider(UserSessionNetworkingModule_ProvideApiClientFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApiClientProvider, provideTokenProvider));
      // Unscoped on its own. It is only used through 817, which turns it into one uploader per
      // session.
      this.realFileUploaderProvider = RealFileUploader_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, provideApiClientProvider, provideTokenProvider);
      this.bindFileUploaderProvider = DoubleCheck.provider(realFileUploaderProvider);
      // The DB helper provider goes in as a raw Provider, so its element type is not checked at
      // compile time. A mismatch with what the detector factory expects would appear as a
      // ClassCastException on first get(). The detector is memoized once per session.
      this.provideConflictDetectorProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideConflictDetectorFactory.create((Provider) provideDBHelperProvider));
      // Unscoped. It takes the crypto placeholder, token, context, shared uploader, DB helper and
      // conflict detector. Every one of these except the crypto placeholder must already be
      // assigned above.
      this.uploadTaskFactoryProvider = UploadTaskFactory_Factory.create(provideCryptoManagerProvider, provideTokenProvider, DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, bindFileUploaderProvider, (Provider) provideDBHelperProvider, provideConflictDetectorProvider);
      // Memoizing calls uploadTaskFactoryProvider.get() only once. The whole session therefore
      // uses a single UploadTaskFactory through this provider.
      this.provideUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideUploadFactoryFactory.create(uploadTaskFactoryProvider));
      // The auto-upload factory is built from the memoized upload factory, so both share the same
      // underlying UploadTaskFactory.
      this.provideAutoUploadFactoryProvider = DoubleCheck.provider(BackgroundTaskModule_ProvideAutoUploadFactoryFactory.create(provideUploadFactoryProvider));
      // The key transformer has no dependencies and is memoized, giving one instance per session.
      this.provideSafeKeyTransformerProvider = DoubleCheck.provider(SafeKeyTransformer_Factory.create());
      // One blob cache per session, built from the application context and the shared key
      // transformer.
      this.provideBlobCacheProvider = DoubleCheck.provider(CacheModule_ProvideBlobCacheFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider, provideSafeKeyTransformerProvider));
    }
  }
}
