package com.jallevo.graph;
import android.content.AbstractThreadedSyncAdapter;
import android.content.Context;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory;
import com.jallevo.FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.GooglePlayAccountManager;
import com.jallevo.account.UserSessionModule_ProvideAccountSyncJobFactoryFactory;
import com.jallevo.actioncontrollers.ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory;
import com.jallevo.actioncontrollers.ActionControllerModule_ProvideFileActionsControllerBuilderFactory;
import com.jallevo.actioncontrollers.CopyController_Factory;
import com.jallevo.actioncontrollers.CryptoCopyController_Factory;
import com.jallevo.actioncontrollers.CryptoMoveController_Factory;
import com.jallevo.actioncontrollers.CryptoRenameController_Factory;
import com.jallevo.actioncontrollers.DeleteController_Factory;
import com.jallevo.actioncontrollers.DownloadController_Factory;
import com.jallevo.actioncontrollers.MoveController_Factory;
import com.jallevo.actioncontrollers.RenameController_Factory;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadModule_ProvideSyncJobFactoryFactory;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenterHolder_Factory;
import com.jallevo.autoupload.uploadedfilesidentification.DeleteUploadedFilesPresenter_Factory;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.BusinessUsersManager;
import com.jallevo.clients.user.BusinessUsersManager_Factory;
import com.jallevo.clients.user.UserClient_Factory;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.crypto.ui.CryptoDbDataProvider;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter;
import com.jallevo.crypto.ui.PCCryptoSetupPresenter_Factory;
import com.jallevo.database.DBHelper;
import com.jallevo.database.DatabaseProvider;
import com.jallevo.filepreview.FilePreviewModule_ProvideDocumentCacheFactory;
import com.jallevo.filepreview.FilePreviewModule_ProvideUriTaskFactoryFactory;
import com.jallevo.filepreview.FilePreviewModule_ProviderFileUriProviderFactory;
import com.jallevo.flavors.CryptoOverlayBehavior;
import com.jallevo.flavors.SettingsCryptoClickBehavior;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.navigation.HiddenFolderDataProvider;
import com.jallevo.navigation.categories.CategoryDbDataProvider;
import com.jallevo.navigation.favorites.FavoritesDataProvider;
import com.jallevo.navigation.trash.TrashFolderClient;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderClientFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashAdapterFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderClientFactory;
import com.jallevo.navigation.trash.TrashFolderModule_ProvideTrashFolderPresenterFactory;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer_Factory;
import com.jallevo.networking.NetworkStateObserver;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.FoldersClient_Factory;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager;
import com.jallevo.networking.subscribe.PCloudSubscriptionManager_Factory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule_ProvideUserInfoStreamFactory;
import com.jallevo.networking.subscribe.handlers.SubscriptionResponseHandler;
import com.jallevo.notifications.api.NotificationsApiModelModule_PCloudNotificationsManagerFactory;
import com.jallevo.payments.api.PaymentsApiModule_ProvidePaymentsApiFactory;
import com.jallevo.payments.inappbilling.InAppBillingInteractor_Factory;
import com.jallevo.payments.model.AvailableProductsProvider_Factory;
import com.jallevo.payments.model.DefaultGoogleProductsManager_Factory;
import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.payments.model.PaymentsUpdater_Factory;
import com.jallevo.payments.model.PurchaseRequestHandler_Factory;
import com.jallevo.photos.PhotosModule_ProvidePhotoApiFactory;
import com.jallevo.photos.model.DatabasePhotosDataSetLoader_Factory;
import com.jallevo.photos.model.DefaultDetailedPhotoLoader_Factory;
import com.jallevo.photos.model.PhotosDatasetProvider_Factory;
import com.jallevo.photos.model.PhotosModelModule_ProvideLocalDataSetLoaderFactory;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.photos.model.PhotosSearchProvider_Factory;
import com.jallevo.photos.model.SearchApiDataSetLoader_Factory;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;
import com.jallevo.pushmessages.RefreshTokenJobFactory_Factory;
import com.jallevo.shares.SharesModule_ProvideShareManagerFactory;
import com.jallevo.shares.SharesModule_ProvideSharesClientFactory;
import com.jallevo.sync.PCloudSyncService_PCloudSyncAdapter_Factory;
import com.jallevo.sync.SyncModule_BindSyncAdapterFactory;
import com.jallevo.utils.FileSystemInteractor;
import com.jallevo.utils.imageloading.ImageLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.SetFactory;

import javax.inject.Provider;

/**
 * Application-wide object graph. Providers held here outlive any single user session; the inner
 * session component reads them through the outer instance, so every session shares the same
 * application-level objects.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ApplicationStateProvider> provideApplicationStateProvider;

  private Provider<NetworkStateObserver> provideNetworkStateObserverProvider;

  private Provider<ApiComposer> provideApiComposerProvider;

  private Provider<FileSystemInteractor> provideFileSystemInteractorProvider;

  private Provider<String> provideDeviceIdProvider;

  private Provider<GooglePlayAccountManager> bindGooglePLayPCloudAccountManagerProvider;

  private Provider bindMutableAccountStateProvider;

  /**
   * Object graph for one signed-in user. Providers wrapped in DoubleCheck give one instance for
   * the life of this component; a new component gives fresh instances, while the outer application
   * providers stay shared.
   */
  private final class GooglePlayUserSessionComponentImpl
      implements GooglePlayUserSessionComponent {
    private AvailableProductsProvider_Factory availableProductsProvider;

    private CopyController_Factory copyControllerProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<AccountEntry> provideCurrentUserProvider;

    private FoldersClient_Factory foldersClientProvider;

    private DeleteController_Factory deleteControllerProvider;

    private MoveController_Factory moveControllerProvider;

    private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    private PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory provideChunkSizeStrategyProvider;

    private Provider<SubscriptionResponseHandler> provideHandlerProvider;

    private Provider<BusinessUsersManager> businessUsersManagerProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private Provider<PCloudSubscriptionManager> pCloudSubscriptionManagerProvider;

    private DatabasePhotosDataSetLoader_Factory databasePhotosDataSetLoaderProvider;

    private PhotosDatasetProvider_Factory photosDatasetProvider;

    private Provider<DatabaseProvider> provideDatabaseProvider;

    private DefaultDetailedPhotoLoader_Factory defaultDetailedPhotoLoaderProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<DetailedPhotoLoader> provideDetailedPhotoLoaderProvider;

    private Provider<PhotosSearchProvider> photosSearchProvider;

    private DeleteUploadedFilesPresenter_Factory deleteUploadedFilesPresenterProvider;

    private Provider<DeleteUploadedFilesPresenterHolder> deleteUploadedFilesPresenterHolderProvider;

    private Provider<ApiComposer> provideApiComposerProvider;

    private Provider<PCloudApiFactory> provideApiFactoryProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<TrashFolderClient> provideCryptoTrashFolderClientProvider;

    private TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory provideCryptoTrashFolderPresenterProvider;

    private Provider<PCCryptoSetupPresenter> pCCryptoSetupPresenterProvider;

    private NotificationsApiModelModule_PCloudNotificationsManagerFactory pCloudNotificationsManagerProvider;

    private InAppBillingInteractor_Factory inAppBillingInteractorProvider;

    private PaymentsUpdater_Factory paymentsUpdaterProvider;

    private DefaultGoogleProductsManager_Factory defaultGoogleProductsManagerProvider;

    private Provider<GooglePlayProductsManager> provideGooglePlayProductsManagerProvider;

    private Provider<CryptoDbDataProvider> provideCryptoDbDataProvider;

    private Provider<DBDataProvider> provideDBDataProvider;

    private CryptoCopyController_Factory cryptoCopyControllerProvider;

    private DownloadController_Factory downloadControllerProvider;

    private CryptoMoveController_Factory cryptoMoveControllerProvider;

    private CryptoRenameController_Factory cryptoRenameControllerProvider;

    private ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory provideCryptoFileActionsControllerBuilderProvider;

    private ActionControllerModule_ProvideFileActionsControllerBuilderFactory provideFileActionsControllerBuilderProvider;

    private Provider<HiddenFolderDataProvider> provideHiddenFolderDataProvider;

    private Provider<CryptoOverlayBehavior> getCryptoOverlayBehaviorProvider;

    private Provider<FavoritesDataProvider> provideFavoritesDataProvider;

    private Provider<CategoryDbDataProvider> provideCategoryDbDataProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<SettingsCryptoClickBehavior> getSettingsCryptoClickBehaviorProvider;

    private UserSessionModule_ProvideAccountSyncJobFactoryFactory provideAccountSyncJobFactoryProvider;

    private PCloudSyncService_PCloudSyncAdapter_Factory pCloudSyncAdapterProvider;

    private Provider<AbstractThreadedSyncAdapter> bindSyncAdapterProvider;

    /**
     * Wires the third batch of session providers. Each factory keeps the Provider object it is
     * handed at create time, so every field read here must already hold its provider when this
     * runs, including those assigned before this method. Within the method, each assignment comes
     * before its first use below it; moving a line above the one that fills a field it reads would
     * hand a factory an unassigned field.
     */
    private void initialize3(GooglePlayUserSessionComponentBuilder builder) {
      // Cached with DoubleCheck, so the shares client and the subscription manager below get the
      // same BusinessUsersManager. It must be assigned before both of them.
      businessUsersManagerProvider = DoubleCheck.provider(BusinessUsersManager_Factory.create(provideDBHelperProvider,
          provideUserProvider, provideErrorHandlerProvider, providePCApiConnectorProvider,
          provideEventDriverProvider, provideCurrentUserProvider));
      provideSharesClientProvider = DoubleCheck.provider(SharesModule_ProvideSharesClientFactory.create(provideEventDriverProvider,
          provideUserProvider, provideErrorHandlerProvider, provideDBHelperProvider,
          providePCApiConnectorProvider, businessUsersManagerProvider));
      // The subscription manager mixes session providers with application ones (state, network,
      // device id) from the outer component. It must stay after every session provider it reads,
      // including the shares client and the business users manager above.
      pCloudSubscriptionManagerProvider = DoubleCheck.provider(PCloudSubscriptionManager_Factory.create(provideEventDriverProvider,
          DaggerPCloudFlavorApplicationComponent.this.provideApplicationStateProvider,
          DaggerPCloudFlavorApplicationComponent.this.provideNetworkStateObserverProvider,
          provideChunkSizeStrategyProvider, provideSubscriptionIdStoreProvider, provideRealStreamProvider,
          provideSubscriptionCallFactoryProvider, provideHandlerProvider, provideUserProvider,
          provideSharesClientProvider, provideAutoUploadFolderStoreProvider, businessUsersManagerProvider,
          provideFavouritesManagerProvider, autoUploadClientProvider,
          DaggerPCloudFlavorApplicationComponent.this.provideDeviceIdProvider));
      // Wraps the manager built just above, so the two lines keep this order.
      provideSubscriptionManagerProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideSubscriptionManagerFactory.create(provideScopeDisposableProvider,
          pCloudSubscriptionManagerProvider));
      // Left unscoped: each get() builds a new loader. Only the dataset factory below holds onto
      // it.
      databasePhotosDataSetLoaderProvider = DatabasePhotosDataSetLoader_Factory.create(provideSqlSqLiteOpenHelperProvider);
      providePhotoApiProvider = DoubleCheck.provider(PhotosModule_ProvidePhotoApiFactory.create(provideApiComposerProvider));
      searchApiDataSetLoaderProvider = SearchApiDataSetLoader_Factory.create(providePhotoApiProvider);
      // Combines the database loader and the search-API loader, so both must exist first.
      provideLocalDataSetLoaderProvider = PhotosModelModule_ProvideLocalDataSetLoaderFactory.create(databasePhotosDataSetLoaderProvider,
          searchApiDataSetLoaderProvider);
      photosDatasetProvider = PhotosDatasetProvider_Factory.create(provideLocalDataSetLoaderProvider,
          provideEventDriverProvider, provideSubscriptionStreamProvider);
      // photosDatasetProvider on its own yields a new dataset per get(). Consumers of
      // providePhotosDataSetProvider share one instance per session.
      providePhotosDataSetProvider = DoubleCheck.provider(photosDatasetProvider);
      defaultDetailedPhotoLoaderProvider = DefaultDetailedPhotoLoader_Factory.create(provideDatabaseProvider);
      // Same pattern: the plain factory makes a new loader each time, and the DoubleCheck wrapper
      // makes it one per session.
      provideDetailedPhotoLoaderProvider = DoubleCheck.provider(defaultDetailedPhotoLoaderProvider);
      photosSearchProvider = DoubleCheck.provider(PhotosSearchProvider_Factory.create());
      // The raw Provider casts only drop the generic types so the call compiles. The objects
      // passed are unchanged.
      deleteUploadedFilesPresenterProvider = DeleteUploadedFilesPresenter_Factory.create(autoUploadClientProvider,
          (Provider) provideUserSettingsProvider, (Provider) provideDBHelperProvider,
          DaggerPCloudFlavorApplicationComponent.this.provideFileSystemInteractorProvider);
      // The holder is cached, but the presenter factory inside it is not. Any presenter the holder
      // asks for is built fresh from the current settings and database providers.
      deleteUploadedFilesPresenterHolderProvider = DoubleCheck.provider(DeleteUploadedFilesPresenterHolder_Factory.create(deleteUploadedFilesPresenterProvider));
      provideCryptoTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideCryptoTrashFolderClientFactory.create(provideTokenProvider,
          provideApiFactoryProvider, provideSubscriptionStreamProvider));
      // Both trash presenter factories below read this stream, so it must come before them.
      provideUserInfoStreamProvider = DoubleCheck.provider(PCloudSubscriptionsModule_ProvideUserInfoStreamFactory.create(provideSubscriptionStreamProvider));
      // Unscoped: each get() returns a new presenter, while the clients it receives are cached per
      // session.
      provideTrashFolderPresenterProvider = TrashFolderModule_ProvideTrashFolderPresenterFactory.create(provideCryptoTrashFolderClientProvider,
          provideUserInfoStreamProvider);
      provideTrashFolderClientProvider = DoubleCheck.provider(TrashFolderModule_ProvideTrashFolderClientFactory.create(provideTokenProvider,
          provideApiFactoryProvider, provideSubscriptionStreamProvider));
      provideCryptoTrashFolderPresenterProvider = TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory.create(provideTrashFolderClientProvider,
          provideUserInfoStreamProvider);
      pCCryptoSetupPresenterProvider = DoubleCheck.provider(PCCryptoSetupPresenter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
          provideEventDriverProvider, provideDBHelperProvider, provideScreenChecksProvider));
      provideShareManagerProvider = DoubleCheck.provider(SharesModule_ProvideShareManagerFactory.create(provideEventDriverProvider,
          providePCApiConnectorProvider));
      pCloudNotificationsManagerProvider = NotificationsApiModelModule_PCloudNotificationsManagerFactory.create(provideApiComposerProvider);
      // Uses the module instance supplied on the builder, so a session built without it cannot
      // reach this line usefully.
      providePaymentsApiProvider = DoubleCheck.provider(PaymentsApiModule_ProvidePaymentsApiFactory.create(builder.paymentsApiModule,
          provideApiComposerProvider));
      // Unscoped. The payments updater, the product provider and the purchase handler each receive
      // their own interactor unless the factory itself shares one.
      inAppBillingInteractorProvider = InAppBillingInteractor_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
      paymentsUpdaterProvider = PaymentsUpdater_Factory.create(providePaymentsApiProvider,
          inAppBillingInteractorProvider, provideUserProvider);
      availableProductsProvider = AvailableProductsProvider_Factory.create(providePaymentsApiProvider,
          inAppBillingInteractorProvider, provideUserProvider);
      // Cached, unlike its siblings, so every products manager in this session uses one purchase
      // handler.
      purchaseRequestHandlerProvider = DoubleCheck.provider(PurchaseRequestHandler_Factory.create(provideUserProvider,
          inAppBillingInteractorProvider));
      defaultGoogleProductsManagerProvider = DefaultGoogleProductsManager_Factory.create(paymentsUpdaterProvider,
          availableProductsProvider, purchaseRequestHandlerProvider);
      // The default manager factory builds a new manager per call. The scoped wrapper is what
      // makes it one per session.
      provideGooglePlayProductsManagerProvider = DoubleCheck.provider(defaultGoogleProductsManagerProvider);
      // The document cache factory is passed inline and is not wrapped in DoubleCheck here, so it
      // is not cached per session at this level.
      provideUriTaskFactoryProvider = FilePreviewModule_ProvideUriTaskFactoryFactory.create(FilePreviewModule_ProvideDocumentCacheFactory.create(),
          provideTokenProvider, provideCryptoManagerProvider);
      providerFileUriProvider = DoubleCheck.provider(FilePreviewModule_ProviderFileUriProviderFactory.create(provideUriTaskFactoryProvider));
      trashRowRendererProvider = TrashRowRenderer_Factory.create(provideImageLoaderProvider,
          provideDBHelperProvider,
          DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider);
      provideTrashAdapterProvider = TrashFolderModule_ProvideTrashAdapterFactory.create(trashRowRendererProvider);
      // Reads the user settings provider, so settings changes seen by that provider reach crypto
      // listings through this one cached instance.
      provideCryptoDbDataProvider = DoubleCheck.provider(DataProviderModule_ProvideCryptoDbDataProviderFactory.create(provideDBHelperProvider,
          provideCryptoManagerProvider, provideUserSettingsProvider));
      provideDBDataProvider = DoubleCheck.provider(DataProviderModule_ProvideDBDataProviderFactory.create(provideDBHelperProvider,
          provideUserSettingsProvider));
      cryptoCopyControllerProvider = CryptoCopyController_Factory.create(provideEventDriverProvider,
          foldersClientProvider, providePCApiConnectorProvider, provideDBHelperProvider);
      deleteControllerProvider = DeleteController_Factory.create(foldersClientProvider,
          provideEventDriverProvider);
      downloadControllerProvider = DownloadController_Factory.create(realFileOperationsManagerProvider);
      cryptoMoveControllerProvider = CryptoMoveController_Factory.create(foldersClientProvider,
          providePCApiConnectorProvider, provideEventDriverProvider, provideCryptoManagerProvider,
          provideDBHelperProvider);
      cryptoRenameControllerProvider = CryptoRenameController_Factory.create(provideEventDriverProvider,
          provideDBHelperProvider, foldersClientProvider, provideCryptoManagerProvider);
      // The crypto builder uses crypto-aware copy, move and rename controllers, but shares delete
      // and download with the plain builder.
      provideCryptoFileActionsControllerBuilderProvider = ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory.create(cryptoCopyControllerProvider,
          deleteControllerProvider, downloadControllerProvider, cryptoMoveControllerProvider,
          cryptoRenameControllerProvider);
      copyControllerProvider = CopyController_Factory.create(provideEventDriverProvider, foldersClientProvider,
          providePCApiConnectorProvider, provideDBHelperProvider);
      moveControllerProvider = MoveController_Factory.create(foldersClientProvider, providePCApiConnectorProvider,
          provideEventDriverProvider, provideDBHelperProvider);
      renameControllerProvider = RenameController_Factory.create(provideEventDriverProvider,
          provideDBHelperProvider, foldersClientProvider);
      // The plain copy, move and rename controllers must be assigned first. They are created
      // between the two builders for that reason.
      provideFileActionsControllerBuilderProvider = ActionControllerModule_ProvideFileActionsControllerBuilderFactory.create(copyControllerProvider,
          deleteControllerProvider, downloadControllerProvider, moveControllerProvider,
          renameControllerProvider);
      provideHiddenFolderDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideHiddenFolderDataProviderFactory.create(provideDBHelperProvider));
      getCryptoOverlayBehaviorProvider = DoubleCheck.provider(FlavorSpecificComponentModule_GetCryptoOverlayBehaviorFactory.create(provideUserProvider));
      // Depends on provideDBDataProvider, assigned above, so it must stay after it.
      provideSearchDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideSearchDataProviderFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
          provideDBHelperProvider, provideDBDataProvider, provideUserSettingsProvider));
      provideFavoritesDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideFavoritesDataProviderFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
          provideDBHelperProvider, provideUserSettingsProvider));
      provideCategoryDbDataProvider = DoubleCheck.provider(PCDataProviderModule_ProvideCategoryDbDataProviderFactory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
          provideDBHelperProvider, provideUserSettingsProvider));
      userClientProvider = DoubleCheck.provider(UserClient_Factory.create(provideEventDriverProvider,
          providePCApiConnectorProvider));
      getSettingsCryptoClickBehaviorProvider = DoubleCheck.provider(FlavorSpecificComponentModule_GetSettingsCryptoClickBehaviorFactory.create());
      // Takes the account manager from the outer component, so token refresh works against the
      // application-wide account store rather than a per-session copy.
      refreshTokenJobFactoryProvider = RefreshTokenJobFactory_Factory.create(DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider,
          provideCurrentUserProvider);
      // Uses the session module instance from the builder.
      provideAccountSyncJobFactoryProvider = UserSessionModule_ProvideAccountSyncJobFactoryFactory.create(builder.userSessionModule,
          DaggerPCloudFlavorApplicationComponent.this.bindGooglePLayPCloudAccountManagerProvider);
      provideSyncJobFactoryProvider = AutoUploadModule_ProvideSyncJobFactoryFactory.create(autoUploadClientProvider);
      // Declares exactly 3 single-element providers and 0 collection providers. If a job factory
      // is added or removed, the first count must change with the addProvider calls. The set is
      // built on each get(), from whatever the three providers return.
      syncJobSetOfJobFactoryProvider = SetFactory.builder(3, 0).addProvider(refreshTokenJobFactoryProvider)
          .addProvider(provideAccountSyncJobFactoryProvider).addProvider(provideSyncJobFactoryProvider)
          .build();
      // The sync adapter receives the whole job set plus the current user and the shared mutable
      // account state. All three must be assigned before this line.
      pCloudSyncAdapterProvider = PCloudSyncService_PCloudSyncAdapter_Factory.create(DaggerPCloudFlavorApplicationComponent.this.provideApplicationContextProvider,
          syncJobSetOfJobFactoryProvider, provideCurrentUserProvider,
          DaggerPCloudFlavorApplicationComponent.this.bindMutableAccountStateProvider);
      // Cached per session, so the sync service sees one adapter per user session.
      bindSyncAdapterProvider = DoubleCheck.provider(SyncModule_BindSyncAdapterFactory.create(provideScopeDisposableProvider,
          pCloudSyncAdapterProvider));
    }
  }
}
