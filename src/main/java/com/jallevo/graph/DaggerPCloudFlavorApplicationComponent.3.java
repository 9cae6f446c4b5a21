package com.jallevo.graph;

import android.app.Activity;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;
import com.jallevo.DefaultBackgroundTaskServiceNotifier_Factory;
import com.jallevo.abstraction.networking.tasks.DownloadTaskFactory_Factory;
import com.jallevo.abstraction.networking.tasks.FavouriteTaskFactory_Factory;
import com.jallevo.account.AccountStoragePasswordLockStorage_Factory;
import com.jallevo.account.InvalidTokenInterceptor_Factory;
import com.jallevo.account.InvalidTokenResponseInterceptor_Factory;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.actioncontrollers.CopyController_Factory;
import com.jallevo.actioncontrollers.CryptoCopyController_Factory;
import com.jallevo.actioncontrollers.CryptoMoveController_Factory;
import com.jallevo.actioncontrollers.CryptoRenameController_Factory;
import com.jallevo.actioncontrollers.DeleteController_Factory;
import com.jallevo.actioncontrollers.DownloadController_Factory;
import com.jallevo.actioncontrollers.MoveController_Factory;
import com.jallevo.appnavigation.AppNavigationModule_ContributeHandleIntentActivity;
import com.jallevo.appnavigation.AppNavigationModule_ContributeMainActivityFlavor;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment_Factory;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadFolderProvider;
import com.jallevo.autoupload.AutoUploadModule_ContributeAuSplashFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsActivity;
import com.jallevo.autoupload.AutoUploadModule_ContributeAutoUploadSettingsChooserFragment;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesActivity;
import com.jallevo.autoupload.AutoUploadModule_ContributeDeleteUploadedFilesService;
import com.jallevo.autoupload.AutoUploadModule_ContributeNewMediaFileBroadcastReceiver;
import com.jallevo.autoupload.cache.DataBaseAutoUploadCache_Factory;
import com.jallevo.autoupload.media.MediaScanner;
import com.jallevo.autoupload.media.MediaScanningNotifier_MediaScanningNotifierImpl_Factory;
import com.jallevo.autoupload.migration.MigrationFlow_Factory_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.MediaStoreTargetProvider;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.content.DirectThumbnailContentLoader_Factory;
import com.jallevo.content.EncryptedFileContentLoader_Factory;
import com.jallevo.content.upload.FileUploader;
import com.jallevo.crypto.model.DatabaseCryptoCache_Factory;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivationService;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoIntroActivity;
import com.jallevo.crypto.ui.CryptoUiModule_ContributeCryptoSettingsActivity;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSettingsFragment;
import com.jallevo.crypto.ui.CryptoUiModule_CryptoSetupFragment;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter;
import com.jallevo.database.DefaultDatabaseProvider_Factory;
import com.jallevo.database.FileDataSetLoader_Factory;
import com.jallevo.file.CloudEntryLoader_Factory;
import com.jallevo.file.FileActionsModule_ContributeDeleteActionFragment;
import com.jallevo.file.FileActionsModule_ContributeDownloadActionFragment;
import com.jallevo.filepicker.FilePickerModule_ContributeMultiImagePickerFragment;
import com.jallevo.filepreview.FilePreviewModule_ContributeDocumentPreviewFragment;
import com.jallevo.filepreview.FilePreviewPresenterImpl_Factory;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerControllerFragment;
import com.jallevo.folderpicker.FolderPickerModule_ContributeFolderPickerViewFragment;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeListSongsActivity;
import com.jallevo.musicplayer.MusicPlayerModule_ContributeMusicPlayerService;
import com.jallevo.navigation.MainNavigationModule_ContributeDocumentsControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeGalleryFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImageFolderFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeImagesControllerFragment;
import com.jallevo.navigation.MainNavigationModule_ContributeMainActivity;
import com.jallevo.navigation.MainNavigationModule_ContributePCCryptoNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ContributeBaseActivity;
import com.jallevo.navigation.NavigationModule_ContributeCryptoNavigationControllerFragment;
import com.jallevo.navigation.NavigationModule_ContributeNavigationControllerFragment;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.subscribe.LinearRetryStrategy_Factory;
import com.jallevo.networking.subscribe.handlers.ClientDataSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.DiffSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.FavoriteFilesResponseHandler_Factory;
import com.jallevo.networking.subscribe.handlers.NotificationSubscriptionHandler_Factory;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory;
import com.jallevo.networking.subscribe.store.DatabaseSubscriptionIdStore_Factory;
import com.jallevo.networking.task.BackgroundTaskModule_ContributeBackgroundTasksService;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationOptionsFragment;
import com.jallevo.notifications.ui.NotificationsUIModule_NotificationsFragment;
import com.jallevo.payments.inappbilling.InAppBillingInteractor_Factory;
import com.jallevo.payments.model.AvailableProductsProvider_Factory;
import com.jallevo.payments.model.DefaultGoogleProductsManager_Factory;
import com.jallevo.payments.ui.PaymentsUIModule_Contribute;
import com.jallevo.payments.ui.PaymentsUIModule_ContributePurchaseActivity;
import com.jallevo.photos.model.DatabasePhotosDataSetLoader_Factory;
import com.jallevo.photos.model.DefaultDetailedPhotoLoader_Factory;
import com.jallevo.settings.SettingsModule_ClearCacheFragment;
import com.jallevo.shares.SharesModule_ContributeInviteToFolderActivity;
import com.jallevo.shares.SharesModule_ContributeManageIncomingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageOutgoingShareActivity;
import com.jallevo.shares.SharesModule_ContributeManageSharesActivity;
import com.jallevo.shares.SharesModule_ContributeMySharesFragment;
import com.jallevo.sync.SyncModule_ContributeBootupBroadcastReceiver;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * PCloudFlavorApplicationComponent, GooglePlayUserSessionComponent, CompositeAndroidInjector,
 * DefaultCompositeAndroidInjector_Factory and
 * PCloudLegacyInjectModule_ContributeMusicPlayerService are used without imports, so they resolve
 * from com.jallevo.graph. Moving this class to another package breaks those references.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {

  /**
   * Non-static inner class, so every session component holds an implicit reference to the
   * enclosing application component and cannot be created without one. None of its fields are
   * final, so each starts as null and must be assigned before anything calls get() through it. A
   * provider built from another field captures that field's value when it is built, so it has to
   * be built after that field is set.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    /**
     * These are class-keyed maps of injector-factory providers for activities, broadcast
     * receivers, fragments and services, in the order of the numeric suffix. The values are
     * providers, so no AndroidInjector.Factory is built until a lookup for that class asks for
     * one. A lookup matches on the exact key class, so a subclass without its own entry gets no
     * injector from these maps.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>> mapOfClassOfAndProviderOfFactoryOfProvider2;

    /**
     * The key bound is android.support.v4.app.Fragment, so framework android.app.Fragment
     * subclasses cannot be registered in this map.
     */
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> mapOfClassOfAndProviderOfFactoryOfProvider3;

    private Provider<Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>> mapOfClassOfAndProviderOfFactoryOfProvider4;

    /**
     * The concrete composite-injector factory here and the CompositeAndroidInjector-typed provider
     * on the next line are distinct fields. Reassigning one does not change what the other hands
     * out.
     */
    private DefaultCompositeAndroidInjector_Factory defaultCompositeAndroidInjectorProvider;

    private Provider<CompositeAndroidInjector> bindProvider;

    private Provider<AbstractThreadedSyncAdapter> bindSyncAdapterProvider;

    /**
     * Each field of this kind is named after a ContributeX module method and yields the Builder of
     * that class's subcomponent. An injectable Activity, Fragment, Service or BroadcastReceiver
     * needs one such provider before a builder can exist for it.
     */
    private Provider<NavigationModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

    private Provider<SyncModule_ContributeBootupBroadcastReceiver.BootupBroadcastReceiverSubcomponent.Builder> bootupBroadcastReceiverSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeNewMediaFileBroadcastReceiver.NewMediaFileBroadcastReceiverSubcomponent.Builder> newMediaFileBroadcastReceiverSubcomponentBuilderProvider;

    private Provider<BackgroundTaskModule_ContributeBackgroundTasksService.BackgroundTasksServiceSubcomponent.Builder> backgroundTasksServiceSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeDeleteUploadedFilesService.DeleteUploadedFilesServiceSubcomponent.Builder> deleteUploadedFilesServiceSubcomponentBuilderProvider;

    private Provider<PCloudLegacyInjectModule_ContributeMusicPlayerService.BackgroundMigrationServiceSubcomponent.Builder> backgroundMigrationServiceSubcomponentBuilderProvider;

    /**
     * By the Outer_Inner_Factory naming rule, this provides MigrationFlow.Factory, not
     * MigrationFlow itself. The same rule means
     * MediaScanningNotifier_MediaScanningNotifierImpl_Factory provides the nested
     * MediaScanningNotifier.MediaScanningNotifierImpl.
     */
    private MigrationFlow_Factory_Factory factoryProvider;

    private FoldersClient_Factory foldersClientProvider;

    private LinearRetryStrategy_Factory linearRetryStrategyProvider;

    /**
     * Fields declared as a concrete *_Factory serve directly as providers, since Dagger factories
     * implement javax.inject.Provider. Code that only calls get() works the same whether a field
     * holds a factory or a Provider<T>.
     */
    private DeleteController_Factory deleteControllerProvider;

    private MoveController_Factory moveControllerProvider;

    private CopyController_Factory copyControllerProvider;

    private CryptoCopyController_Factory cryptoCopyControllerProvider;

    private CryptoMoveController_Factory cryptoMoveControllerProvider;

    private CryptoRenameController_Factory cryptoRenameControllerProvider;

    private EncryptedFileContentLoader_Factory encryptedFileContentLoaderProvider;

    private CloudEntryLoader_Factory cloudEntryLoaderProvider;

    private DownloadController_Factory downloadControllerProvider;

    private FileDataSetLoader_Factory fileDataSetLoaderProvider;

    private DirectThumbnailContentLoader_Factory directThumbnailContentLoaderProvider;

    private DatabasePhotosDataSetLoader_Factory databasePhotosDataSetLoaderProvider;

    private DefaultDetailedPhotoLoader_Factory defaultDetailedPhotoLoaderProvider;

    private DatabaseCryptoCache_Factory databaseCryptoCacheProvider;

    private Provider<PCCryptoSetupPresenter> pCCryptoSetupPresenterProvider;

    /**
     * This is a raw Provider, so get() returns Object and every reader must cast. A binding of the
     * wrong type therefore fails at that cast at runtime instead of at compile time.
     * diffDbUpdaterProvider, autoUploadFileScanDispatcherProvider and
     * defaultApplicationLockManagerProvider are raw in the same way.
     */
    private Provider defaultCryptoManagerProvider;

    private Provider<UserNameViewModel> getUserNameViewModelProvider;

    private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

    private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

    /**
     * These are six separate dispatching-injector factories, told apart only by their numeric
     * suffix. The suffix carries no type information, and there are six of them against four
     * class-keyed maps, so check how each one is built before relying on it for a particular
     * component kind.
     */
    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider2;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider3;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider4;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider5;

    private DispatchingAndroidInjector_Factory dispatchingAndroidInjectorProvider6;

    private Provider diffDbUpdaterProvider;

    private ClientDataSubscriptionHandler_Factory clientDataSubscriptionHandlerProvider;

    private FavoriteFilesResponseHandler_Factory favoriteFilesResponseHandlerProvider;

    private NotificationSubscriptionHandler_Factory notificationSubscriptionHandlerProvider;

    private DiffSubscriptionHandler_Factory diffSubscriptionHandlerProvider;

    /**
     * The Module_MethodFactory naming means this wraps the contributeDefaultHandlers method of
     * PcloudSubscribeHandlersModule, not a class constructor. Changes to what it returns belong in
     * that module method.
     */
    private PcloudSubscribeHandlersModule_ContributeDefaultHandlersFactory contributeDefaultHandlersProvider;

    private DatabaseSubscriptionIdStore_Factory databaseSubscriptionIdStoreProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    private Provider<AutoUploadFolderProvider> autoUploadFolderProvider;

    private Provider<MediaStoreTargetProvider> mediaStoreTargetProvider;

    private DataBaseAutoUploadCache_Factory dataBaseAutoUploadCacheProvider;

    private Provider<MediaScanner> mediaScannerProvider;

    private Provider autoUploadFileScanDispatcherProvider;

    private DeleteUploadedFilesPresenter_Factory deleteUploadedFilesPresenterProvider;

    private Provider<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderProvider;

    private Provider<AutoUploadModule_ContributeAuSplashFragment.AUSplashFragmentSubcomponent.Builder> aUSplashFragmentSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeAutoUploadSettingsChooserFragment.AutoUploadSettingsChooserFragmentSubcomponent.Builder> autoUploadSettingsChooserFragmentSubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeAutoUploadSettingsActivity.AutoUploadSettingsActivitySubcomponent.Builder> autoUploadSettingsActivitySubcomponentBuilderProvider;

    private Provider<AutoUploadModule_ContributeDeleteUploadedFilesActivity.DeleteUploadedFilesActivitySubcomponent.Builder> deleteUploadedFilesActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_CryptoSetupFragment.CryptoSetupFragmentSubcomponent.Builder> cryptoSetupFragmentSubcomponentBuilderProvider;

    private Provider<CryptoUiModule_CryptoSettingsFragment.CryptoSettingsFragmentSubcomponent.Builder> cryptoSettingsFragmentSubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoSettingsActivity.CryptoSettingsActivitySubcomponent.Builder> cryptoSettingsActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoIntroActivity.CryptoIntroActivitySubcomponent.Builder> cryptoIntroActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoActivity.CryptoActivitySubcomponent.Builder> cryptoActivitySubcomponentBuilderProvider;

    private Provider<CryptoUiModule_ContributeCryptoActivationService.CryptoActivationServiceSubcomponent.Builder> cryptoActivationServiceSubcomponentBuilderProvider;

    private Provider defaultApplicationLockManagerProvider;

    private Provider<FileUploader> bindFileUploaderProvider;

    private DefaultBackgroundTaskServiceNotifier_Factory defaultBackgroundTaskServiceNotifierProvider;

    private MediaScanningNotifier_MediaScanningNotifierImpl_Factory mediaScanningNotifierImplProvider;

    private InvalidTokenInterceptor_Factory invalidTokenInterceptorProvider;

    private InvalidTokenResponseInterceptor_Factory invalidTokenResponseInterceptorProvider;

    /**
     * Lock storage is held twice: here under the PasswordLockStorage interface, and two fields
     * later as the concrete account-storage factory. Nothing shown makes the two return the same
     * instance, so state kept in one object is not necessarily visible through the other.
     */
    private Provider<PasswordLockStorage> bindPasswordLockStorageProvider;

    private AccountStoragePasswordLockStorage_Factory accountStoragePasswordLockStorageProvider;

    private DefaultDatabaseProvider_Factory defaultDatabaseProvider;

    private FilePreviewPresenterImpl_Factory filePreviewPresenterImplProvider;

    private DownloadTaskFactory_Factory downloadTaskFactoryProvider;

    private FavouriteTaskFactory_Factory favouriteTaskFactoryProvider;

    private Provider<FileActionsModule_ContributeDeleteActionFragment.DeleteActionFragmentSubcomponent.Builder> deleteActionFragmentSubcomponentBuilderProvider;

    private Provider<FileActionsModule_ContributeDownloadActionFragment.DownloadActionFragmentSubcomponent.Builder> downloadActionFragmentSubcomponentBuilderProvider;

    private Provider<FilePickerModule_ContributeMultiImagePickerFragment.MultiImagePickerFragmentSubcomponent.Builder> multiImagePickerFragmentSubcomponentBuilderProvider;

    private Provider<FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent.Builder> documentPreviewFragmentSubcomponentBuilderProvider;

    private Provider<MainNavigationModule_ContributeDocumentsControllerFragment.DocumentsControllerFragmentSubcomponent.Builder> documentsControllerFragmentSubcomponentBuilderProvider;

    private Provider<MainNavigationModule_ContributeImagesControllerFragment.ImagesControllerFragmentSubcomponent.Builder> imagesControllerFragmentSubcomponentBuilderProvider;

    private Provider<MainNavigationModule_ContributePCCryptoNavigationControllerFragment.PCCryptoNavigationControllerFragmentSubcomponent.Builder> pCCryptoNavigationControllerFragmentSubcomponentBuilderProvider;

    private Provider<NavigationModule_ContributeCryptoNavigationControllerFragment.CryptoNavigationControllerFragmentSubcomponent.Builder> cryptoNavigationControllerFragmentSubcomponentBuilderProvider;

    private Provider<NavigationModule_ContributeNavigationControllerFragment.NavigationControllerFragmentSubcomponent.Builder> navigationControllerFragmentSubcomponentBuilderProvider;

    private Provider<MainNavigationModule_ContributeGalleryFragment.GalleryFragmentSubcomponent.Builder> galleryFragmentSubcomponentBuilderProvider;

    private Provider<MainNavigationModule_ContributeImageFolderFragment.ImageFolderFragmentSubcomponent.Builder> imageFolderFragmentSubcomponentBuilderProvider;

    private DefaultNavigationDrawerFragment_Factory defaultNavigationDrawerFragmentProvider;

    private Provider<MainNavigationModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeManageIncomingShareActivity.ManageIncomingShareActivitySubcomponent.Builder> manageIncomingShareActivitySubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeMySharesFragment.MySharesFragmentSubcomponent.Builder> mySharesFragmentSubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeInviteToFolderActivity.InviteToFolderActivitySubcomponent.Builder> inviteToFolderActivitySubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeManageSharesActivity.ManageSharesActivitySubcomponent.Builder> manageSharesActivitySubcomponentBuilderProvider;

    private Provider<SharesModule_ContributeManageOutgoingShareActivity.ManageOutgoingShareActivitySubcomponent.Builder> manageOutgoingShareActivitySubcomponentBuilderProvider;

    private Provider<AppNavigationModule_ContributeHandleIntentActivity.HandleIntentActivitySubcomponent.Builder> handleIntentActivitySubcomponentBuilderProvider;

    private Provider<AppNavigationModule_ContributeMainActivityFlavor.MainActivityFlavorSubcomponent.Builder> mainActivityFlavorSubcomponentBuilderProvider;

    private Provider<PaymentsUIModule_Contribute.GooglePlayPaymentsActivitySubcomponent.Builder> googlePlayPaymentsActivitySubcomponentBuilderProvider;

    private Provider<PaymentsUIModule_ContributePurchaseActivity.GooglePlayPurchaseActivitySubcomponent.Builder> googlePlayPurchaseActivitySubcomponentBuilderProvider;

    private InAppBillingInteractor_Factory inAppBillingInteractorProvider;

    private DefaultLinksManager_Factory defaultLinksManagerProvider;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private DefaultGoogleProductsManager_Factory defaultGoogleProductsManagerProvider;

    private Provider<SettingsModule_ClearCacheFragment.ClearCacheFragmentSubcomponent.Builder> clearCacheFragmentSubcomponentBuilderProvider;

    private Provider<MusicPlayerModule_ContributeListSongsActivity.ListSongsActivitySubcomponent.Builder> listSongsActivitySubcomponentBuilderProvider;

    private Provider<MusicPlayerModule_ContributeMusicPlayerService.MusicPlayerServiceSubcomponent.Builder> musicPlayerServiceSubcomponentBuilderProvider;

    private Provider<FolderPickerModule_ContributeFolderPickerViewFragment.FolderPickerViewFragmentSubcomponent.Builder> folderPickerViewFragmentSubcomponentBuilderProvider;

    private Provider<FolderPickerModule_ContributeFolderPickerControllerFragment.FolderPickerControllerFragmentSubcomponent.Builder> folderPickerControllerFragmentSubcomponentBuilderProvider;

    private AvailableProductsProvider_Factory availableProductsProvider;

    private Provider<NotificationsUIModule_NotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<NotificationsUIModule_NotificationOptionsFragment.ManageNotificationsFragmentSubcomponent.Builder> manageNotificationsFragmentSubcomponentBuilderProvider;
  }
}
