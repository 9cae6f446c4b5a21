package com.jallevo.graph;

import android.content.Context;
import com.jallevo.account.AccountModule;
import com.jallevo.account.PCloudAccountModule;
import com.jallevo.account.UserSessionModule;
import com.jallevo.content.ContentModule;
import com.jallevo.crypto.PCCryptoModule;
import com.jallevo.file.FileActionsComponent;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.FileOperationsModule;
import com.jallevo.file.delete.DeleteActionFragment;
import com.jallevo.file.delete.DeleteActionFragment_MembersInjector;
import com.jallevo.file.delete.DeleteActionPresenter_Factory;
import com.jallevo.file.download.CloudEntryPresenter_Factory;
import com.jallevo.file.download.DownloadActionFragment;
import com.jallevo.file.download.DownloadActionFragment_MembersInjector;
import com.jallevo.file.download.DownloadActionPresenter_Factory;
import com.jallevo.file.download.ShareActionFragment;
import com.jallevo.file.download.ShareActionFragment_MembersInjector;
import com.jallevo.filepreview.FilePreviewModule;
import com.jallevo.flavors.FlavorComponentModule;
import com.jallevo.library.clients.EventDriver;
import com.jallevo.library.database.DBHelper;
import com.jallevo.library.database.DatabaseModule;
import com.jallevo.library.dataset.DataSetModule;
import com.jallevo.library.filepicker.DeviceImagesClient;
import com.jallevo.library.filepicker.DeviceImagesClient_Factory;
import com.jallevo.library.filepicker.FilePickerComponent;
import com.jallevo.library.filepicker.MultiImagePickerFragment;
import com.jallevo.library.filepicker.MultiImagePickerFragment_MembersInjector;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.ClientDataModule;
import com.jallevo.library.graph.DataProviderModule;
import com.jallevo.library.networking.api.PCApiConnector;
import com.jallevo.library.networking.imaging.ImagingModule;
import com.jallevo.library.utils.imageloading.ImageLoader;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.trash.TrashComponent;
import com.jallevo.navigation.trash.TrashFolderModule;
import com.jallevo.navigation.trash.TrashFolderPresenter;
import com.jallevo.navigation.trash.adapter.TrashPCFileAdapter;
import com.jallevo.networking.NetworkingModule;
import com.jallevo.networking.PCloudNetworkModule;
import com.jallevo.networking.endpoint.EndpointModule;
import com.jallevo.networking.serialization.SerializationModule;
import com.jallevo.networking.subscribe.PCloudSubscriptionsModule;
import com.jallevo.networking.subscribe.handlers.PcloudSubscribeHandlersModule;
import com.jallevo.networking.subscribe.store.SubscriptionStoreModule;
import com.jallevo.photos.PhotosModule;
import com.jallevo.photos.model.PhotosModelModule;
import com.jallevo.pushmessages.PCloudNotificationsModule;
import com.jallevo.pushmessages.handlers.HandlersModule;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarModule;
import com.jallevo.utils.imageloading.PCloudImagingModule;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide graph. The nested session, file action, file picker and trash components hold
 * no providers for these shared bindings. They read the outer instance's provider fields, so every
 * subcomponent built from one application component resolves against the same providers.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
    private Provider<Context> provideApplicationContextProvider;
    private Provider<EventDriver> provideEventDriverProvider;
    private Provider<DBHelper> provideDBHelperProvider;
    private Provider<PCApiConnector> providePCApiConnectorProvider;
    private Provider<ImageLoader> provideImageLoaderProvider;
    private Provider<TrashPCFileAdapter> provideTrashAdapterProvider;

    private Provider<FileOperationsManager> provideManagerProvider;

    private Provider<TrashFolderPresenter> provideCryptoTrashFolderPresenterProvider;
    private Provider<TrashFolderPresenter> provideTrashFolderPresenterProvider;

    /**
     * Kept from the builder so the component can still use the links module instance after
     * construction. The builder always supplies one, either the caller's or a default.
     */
    private final LinksModule linksModule;

    /**
     * Per-session subcomponent. It keeps nothing from its builder, so the module chosen there does
     * not affect the file action or file picker graphs below, which draw only on the application
     * providers.
     */
    private final class MainUserSessionComponentImpl implements MainUserSessionComponent {

        private MainUserSessionComponentImpl(MainUserSessionComponentBuilder builder) {
        }

        /**
         * Wires the delete, share and download fragments to presenters backed by the shared
         * FileOperationsManager provider. The injector fields start out null and are set only by
         * initialize(), which must run before any inject call.
         */
        private final class FileActionsComponentImpl implements FileActionsComponent {
            private Provider cloudEntryPresenterProvider;
            private MembersInjector<DeleteActionFragment> deleteActionFragmentMembersInjector;
            private Provider deleteActionPresenterProvider;
            private MembersInjector<DownloadActionFragment> downloadActionFragmentMembersInjector;
            private Provider downloadActionPresenterProvider;
            private MembersInjector<ShareActionFragment> shareActionFragmentMembersInjector;

            /**
             * Builds presenter providers and the fragment injectors that depend on them, in
             * dependency order.
             */
            private void initialize() {
                // Each presenter provider must be assigned before the members injector that wraps
                // it. Reordering would hand the injector a null provider and fail on the first
                // inject call.
                deleteActionPresenterProvider = DeleteActionPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                deleteActionFragmentMembersInjector = DeleteActionFragment_MembersInjector.create(deleteActionPresenterProvider);
                // Share fragments are injected with the cloud entry presenter, not a
                // share-specific one. All three presenter factories get a no-op members injector
                // and the same application-level FileOperationsManager provider, so these
                // presenters receive no field injection of their own.
                cloudEntryPresenterProvider = CloudEntryPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                shareActionFragmentMembersInjector = ShareActionFragment_MembersInjector.create(cloudEntryPresenterProvider);
                downloadActionPresenterProvider = DownloadActionPresenter_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideManagerProvider);
                downloadActionFragmentMembersInjector = DownloadActionFragment_MembersInjector.create(downloadActionPresenterProvider);
            }

            /**
             * Fields are injected through the injector built in initialize(). The fragment must
             * not be null, and the component must be initialized first.
             */
            @Override
            public void inject(DeleteActionFragment fragment) {
                deleteActionFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(ShareActionFragment fragment) {
                shareActionFragmentMembersInjector.injectMembers(fragment);
            }

            @Override
            public void inject(DownloadActionFragment fragment) {
                downloadActionFragmentMembersInjector.injectMembers(fragment);
            }
        }

        /**
         * Wires MultiImagePickerFragment. The constructor runs initialize(), so the injector is
         * ready once the instance exists.
         */
        private final class FilePickerComponentImpl implements FilePickerComponent {
            private Provider<DeviceImagesClient> deviceImagesClientProvider;
            private MembersInjector<MultiImagePickerFragment> multiImagePickerFragmentMembersInjector;

            private FilePickerComponentImpl() {
                initialize();
            }

            private void initialize() {
                // The device image client depends on the event driver, database helper, API
                // connector and application context, all taken from the application graph. It is
                // created before the fragment injector, which needs it.
                deviceImagesClientProvider = DeviceImagesClient_Factory.create(MembersInjectors.noOp(),
                        DaggerMainApplicationComponent.this.provideEventDriverProvider,
                        DaggerMainApplicationComponent.this.provideDBHelperProvider,
                        DaggerMainApplicationComponent.this.providePCApiConnectorProvider,
                        DaggerMainApplicationComponent.this.provideApplicationContextProvider);
                // The image loader comes straight from the application graph, while the device
                // image client provider is local to this component.
                multiImagePickerFragmentMembersInjector = MultiImagePickerFragment_MembersInjector.create(DaggerMainApplicationComponent.this.provideImageLoaderProvider,
                        deviceImagesClientProvider);
            }

            /**
             * Injects the image loader and device image client into the picker fragment. Repeated
             * calls re-run the injector on the same fragment.
             */
            @Override
            public void inject(MultiImagePickerFragment fragment) {
                multiImagePickerFragmentMembersInjector.injectMembers(fragment);
            }
        }
    }

    private final class MainUserSessionComponentBuilder implements MainUserSessionComponent.Builder {
        private UserSessionModule userSessionModule;

        /**
         * A missing UserSessionModule is replaced by a default instance, so build() never fails.
         * Each call returns a new, independent session component.
         */
        @Override
        public MainUserSessionComponent build() {
            if (userSessionModule == null) {
                this.userSessionModule = new UserSessionModule();
            }
            return new MainUserSessionComponentImpl(this);
        }
    }

    /**
     * Hands out trash presenters and the trash adapter. Each call goes to the application
     * provider's get(), so whether callers share an instance depends on how that provider is
     * scoped.
     */
    private final class TrashComponentImpl implements TrashComponent {
        @Override
        public TrashFolderPresenter getCryptoTrashFolderPresenter() {
            return DaggerMainApplicationComponent.this.provideTrashFolderPresenterProvider.get();
        }

        @Override
        public TrashFolderPresenter getTrashFolderPresenter() {
            return DaggerMainApplicationComponent.this.provideCryptoTrashFolderPresenterProvider.get();
        }

        @Override
        public TrashPCFileAdapter getTrashAdapter() {
            return DaggerMainApplicationComponent.this.provideTrashAdapterProvider.get();
        }
    }

    /**
     * Collects module instances for the application component. Setters may be called in any order
     * and any number of times, and the last value set wins.
     */
    public static final class Builder {
        private PCloudAccountModule pCloudAccountModule;

        private AccountModule accountModule;

        private PCloudApplicationModule pCloudApplicationModule;

        private ApplicationModule applicationModule;

        private PCloudNetworkModule pCloudNetworkModule;

        private NetworkingModule networkingModule;

        private BackgroundTaskModule backgroundTaskModule;

        private SerializationModule serializationModule;

        private EndpointModule endpointModule;

        private DatabaseModule databaseModule;

        private DataSetModule dataSetModule;

        private FilePreviewModule filePreviewModule;

        private AutoUploadModule autoUploadModule;

        private PCloudRendererModule pCloudRendererModule;

        private FlavorSettingsModule flavorSettingsModule;

        private ClientDataModule clientDataModule;

        private PhotosModule photosModule;

        private PhotosModelModule photosModelModule;

        private TrashFolderModule trashFolderModule;

        private PcloudRateTheAppModule pcloudRateTheAppModule;

        private FlavorComponentModule flavorComponentModule;

        private PCCryptoModule pCCryptoModule;

        private PCloudSubscriptionsModule pCloudSubscriptionsModule;

        private SubscriptionStoreModule subscriptionStoreModule;

        private PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule;

        private PCDataProviderModule pCDataProviderModule;

        private DataProviderModule dataProviderModule;

        private FavoritesModule favoritesModule;

        private LinksModule linksModule;

        private FileOperationsModule fileOperationsModule;

        /**
         * Private, so a builder can only be created from inside the component class.
         */
        private Builder() {
        }

        /**
         * Only ApplicationModule is required, and it has no default, so build() fails with
         * IllegalStateException naming that class when it was never set. Every other module falls
         * back to a new default instance. The two defaults assigned before the check stay on the
         * builder even if build() throws, so a retry after setting ApplicationModule reuses them.
         */
        public MainApplicationComponent build() {
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (networkingModule == null) {
                this.networkingModule = new NetworkingModule();
            }
            if (applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            if (endpointModule == null) {
                this.endpointModule = new EndpointModule();
            }
            if (pCloudNetworkModule == null) {
                this.pCloudNetworkModule = new PCloudNetworkModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (pCloudAccountModule == null) {
                this.pCloudAccountModule = new PCloudAccountModule();
            }
            if (pCloudSubscriptionsModule == null) {
                this.pCloudSubscriptionsModule = new PCloudSubscriptionsModule();
            }
            if (subscriptionStoreModule == null) {
                this.subscriptionStoreModule = new SubscriptionStoreModule();
            }
            if (serializationModule == null) {
                this.serializationModule = new SerializationModule();
            }
            if (pcloudSubscribeHandlersModule == null) {
                this.pcloudSubscribeHandlersModule = new PcloudSubscribeHandlersModule();
            }
            if (backgroundTaskModule == null) {
                this.backgroundTaskModule = new BackgroundTaskModule();
            }
            if (favoritesModule == null) {
                this.favoritesModule = new FavoritesModule();
            }
            if (autoUploadModule == null) {
                this.autoUploadModule = new AutoUploadModule();
            }
            if (clientDataModule == null) {
                this.clientDataModule = new ClientDataModule();
            }
            if (fileOperationsModule == null) {
                this.fileOperationsModule = new FileOperationsModule();
            }
            if (dataProviderModule == null) {
                this.dataProviderModule = new DataProviderModule();
            }
            if (flavorComponentModule == null) {
                this.flavorComponentModule = new FlavorComponentModule();
            }
            if (pCCryptoModule == null) {
                this.pCCryptoModule = new PCCryptoModule();
            }
            if (filePreviewModule == null) {
                this.filePreviewModule = new FilePreviewModule();
            }
            if (pcloudRateTheAppModule == null) {
                this.pcloudRateTheAppModule = new PcloudRateTheAppModule();
            }
            if (flavorSettingsModule == null) {
                this.flavorSettingsModule = new FlavorSettingsModule();
            }
            if (pCloudRendererModule == null) {
                this.pCloudRendererModule = new PCloudRendererModule();
            }
            if (pCloudApplicationModule == null) {
                this.pCloudApplicationModule = new PCloudApplicationModule();
            }
            if (linksModule == null) {
                this.linksModule = new LinksModule();
            }
            if (dataSetModule == null) {
                this.dataSetModule = new DataSetModule();
            }
            if (pCDataProviderModule == null) {
                this.pCDataProviderModule = new PCDataProviderModule();
            }
            if (trashFolderModule == null) {
                this.trashFolderModule = new TrashFolderModule();
            }
            if (photosModelModule == null) {
                this.photosModelModule = new PhotosModelModule();
            }
            if (photosModule == null) {
                this.photosModule = new PhotosModule();
            }
            return new DaggerMainApplicationComponent(this);
        }


        /**
         * Each setter throws on null instead of storing it. A null would otherwise be silently
         * replaced by the default in build(), or for ApplicationModule reported there as never
         * set. Returning the builder allows chained calls.
         */
        public Builder pCloudAccountModule(PCloudAccountModule pCloudAccountModule) {
            this.pCloudAccountModule = Preconditions.checkNotNull(pCloudAccountModule);
            return this;
        }


        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }


        public Builder pCloudApplicationModule(PCloudApplicationModule pCloudApplicationModule) {
            this.pCloudApplicationModule = Preconditions.checkNotNull(pCloudApplicationModule);
            return this;
        }


        /**
         * The one setter that must be called before build(), because ApplicationModule has no
         * fallback instance.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }


        public Builder pCloudNetworkModule(PCloudNetworkModule pCloudNetworkModule) {
            this.pCloudNetworkModule = Preconditions.checkNotNull(pCloudNetworkModule);
            return this;
        }


        public Builder networkingModule(NetworkingModule networkingModule) {
            this.networkingModule = Preconditions.checkNotNull(networkingModule);
            return this;
        }


        public Builder backgroundTaskModule(BackgroundTaskModule backgroundTaskModule) {
            this.backgroundTaskModule = Preconditions.checkNotNull(backgroundTaskModule);
            return this;
        }


        public Builder serializationModule(SerializationModule serializationModule) {
            this.serializationModule = Preconditions.checkNotNull(serializationModule);
            return this;
        }


        public Builder endpointModule(EndpointModule endpointModule) {
            this.endpointModule = Preconditions.checkNotNull(endpointModule);
            return this;
        }


        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }


        public Builder dataSetModule(DataSetModule dataSetModule) {
            this.dataSetModule = Preconditions.checkNotNull(dataSetModule);
            return this;
        }


        public Builder filePreviewModule(FilePreviewModule filePreviewModule) {
            this.filePreviewModule = Preconditions.checkNotNull(filePreviewModule);
            return this;
        }


        public Builder autoUploadModule(AutoUploadModule autoUploadModule) {
            this.autoUploadModule = Preconditions.checkNotNull(autoUploadModule);
            return this;
        }


        /**
         * Deprecated setters only reject null, then discard the module. Passing one leaves the
         * built graph unchanged, but a null argument still throws.
         */
        @Deprecated
        public Builder pCloudImagingModule(PCloudImagingModule pCloudImagingModule) {
            Preconditions.checkNotNull(pCloudImagingModule);
            return this;
        }


        @Deprecated
        public Builder imagingModule(ImagingModule imagingModule) {
            Preconditions.checkNotNull(imagingModule);
            return this;
        }


        public Builder pCloudRendererModule(PCloudRendererModule pCloudRendererModule) {
            this.pCloudRendererModule = Preconditions.checkNotNull(pCloudRendererModule);
            return this;
        }


        public Builder flavorSettingsModule(FlavorSettingsModule flavorSettingsModule) {
            this.flavorSettingsModule = Preconditions.checkNotNull(flavorSettingsModule);
            return this;
        }


        public Builder clientDataModule(ClientDataModule clientDataModule) {
            this.clientDataModule = Preconditions.checkNotNull(clientDataModule);
            return this;
        }


        public Builder photosModule(PhotosModule photosModule) {
            this.photosModule = Preconditions.checkNotNull(photosModule);
            return this;
        }


        public Builder photosModelModule(PhotosModelModule photosModelModule) {
            this.photosModelModule = Preconditions.checkNotNull(photosModelModule);
            return this;
        }


        public Builder trashFolderModule(TrashFolderModule trashFolderModule) {
            this.trashFolderModule = Preconditions.checkNotNull(trashFolderModule);
            return this;
        }


        public Builder pcloudRateTheAppModule(PcloudRateTheAppModule pcloudRateTheAppModule) {
            this.pcloudRateTheAppModule = Preconditions.checkNotNull(pcloudRateTheAppModule);
            return this;
        }


        public Builder flavorComponentModule(FlavorComponentModule flavorComponentModule) {
            this.flavorComponentModule = Preconditions.checkNotNull(flavorComponentModule);
            return this;
        }


        public Builder pCCryptoModule(PCCryptoModule pCCryptoModule) {
            this.pCCryptoModule = Preconditions.checkNotNull(pCCryptoModule);
            return this;
        }


        public Builder pCloudSubscriptionsModule(PCloudSubscriptionsModule pCloudSubscriptionsModule) {
            this.pCloudSubscriptionsModule = Preconditions.checkNotNull(pCloudSubscriptionsModule);
            return this;
        }


        public Builder subscriptionStoreModule(SubscriptionStoreModule subscriptionStoreModule) {
            this.subscriptionStoreModule = Preconditions.checkNotNull(subscriptionStoreModule);
            return this;
        }


        public Builder pcloudSubscribeHandlersModule(PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule) {
            this.pcloudSubscribeHandlersModule = Preconditions.checkNotNull(pcloudSubscribeHandlersModule);
            return this;
        }


        public Builder pCDataProviderModule(PCDataProviderModule pCDataProviderModule) {
            this.pCDataProviderModule = Preconditions.checkNotNull(pCDataProviderModule);
            return this;
        }


        public Builder dataProviderModule(DataProviderModule dataProviderModule) {
            this.dataProviderModule = Preconditions.checkNotNull(dataProviderModule);
            return this;
        }


        /**
         * Deprecated. The module is checked for null and then dropped, so it never reaches the
         * component.
         */
        @Deprecated
        public Builder pCloudNotificationsModule(PCloudNotificationsModule pCloudNotificationsModule) {
            Preconditions.checkNotNull(pCloudNotificationsModule);
            return this;
        }


        public Builder favoritesModule(FavoritesModule favoritesModule) {
            this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
            return this;
        }


        @Deprecated
        public Builder handlersModule(HandlersModule handlersModule) {
            Preconditions.checkNotNull(handlersModule);
            return this;
        }


        @Deprecated
        public Builder statusBarModule(StatusBarModule statusBarModule) {
            Preconditions.checkNotNull(statusBarModule);
            return this;
        }


        public Builder linksModule(LinksModule linksModule) {
            this.linksModule = Preconditions.checkNotNull(linksModule);
            return this;
        }


        public Builder fileOperationsModule(FileOperationsModule fileOperationsModule) {
            this.fileOperationsModule = Preconditions.checkNotNull(fileOperationsModule);
            return this;
        }


        /**
         * Deprecated like the other no-op setters. ContentModule is accepted for compatibility
         * only and is not stored.
         */
        @Deprecated
        public Builder contentModule(ContentModule contentModule) {
            Preconditions.checkNotNull(contentModule);
            return this;
        }
    }
}
