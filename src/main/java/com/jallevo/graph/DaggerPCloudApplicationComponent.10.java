package com.jallevo.graph;
import com.jallevo.account.AccountModule;
import com.jallevo.account.PCloudAccountModule;
import com.jallevo.content.ContentModule;
import com.jallevo.crypto.PCCryptoModule;
import com.jallevo.file.FileOperationsModule;
import com.jallevo.filepreview.FilePreviewModule;
import com.jallevo.flavors.FlavorComponentModule;
import com.jallevo.library.database.DatabaseModule;
import com.jallevo.library.dataset.DataSetModule;
import com.jallevo.library.graph.ApplicationModule;
import com.jallevo.library.graph.ClientDataModule;
import com.jallevo.library.graph.DataProviderModule;
import com.jallevo.library.networking.imaging.ImagingModule;
import com.jallevo.links.model.LinksModule;
import com.jallevo.navigation.trash.TrashFolderModule;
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
import dagger.internal.Preconditions;

/** @see com.jallevo.graph.PCloudApplicationComponent */
public final class DaggerPCloudApplicationComponent implements PCloudApplicationComponent {

  private final LinksModule linksModule;

  /**
   * Assembles the component's modules. Every setter rejects null via Preconditions.checkNotNull,
   * which throws NullPointerException, and returns this so calls can be chained. Calling a setter
   * twice keeps only the last module passed.
   */
  public static final class Builder {
    private FlavorSettingsModule flavorSettingsModule;

    private PCloudRendererModule pCloudRendererModule;

    private FlavorComponentModule flavorComponentModule;

    private NetworkingModule networkingModule;

    private EndpointModule endpointModule;

    private SerializationModule serializationModule;

    private DatabaseModule databaseModule;

    private PCloudSubscriptionsModule pCloudSubscriptionsModule;

    private PCloudNetworkModule pCloudNetworkModule;

    private SubscriptionStoreModule subscriptionStoreModule;

    private DataSetModule dataSetModule;

    private PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule;

    private AutoUploadModule autoUploadModule;

    private PCDataProviderModule pCDataProviderModule;

    private FavoritesModule favoritesModule;

    private PCloudAccountModule pCloudAccountModule;

    private BackgroundTaskModule backgroundTaskModule;

    private PcloudRateTheAppModule pcloudRateTheAppModule;

    private FilePreviewModule filePreviewModule;

    private ClientDataModule clientDataModule;

    private PCCryptoModule pCCryptoModule;

    private TrashFolderModule trashFolderModule;

    private FileOperationsModule fileOperationsModule;

    private PCloudApplicationModule pCloudApplicationModule;

    private AccountModule accountModule;

    private LinksModule linksModule;

    private DataProviderModule dataProviderModule;

    private ApplicationModule applicationModule;

    private PhotosModelModule photosModelModule;

    private PhotosModule photosModule;

    /**
     * Private, so a Builder can only be created from inside DaggerPCloudApplicationComponent.
     */
    private Builder() {
    }

    /**
     * Fills every module that was not set with a fresh no-argument instance, then creates the
     * component from this builder. ApplicationModule is the only module with no default, so it
     * must be supplied before calling build. Defaults are written back into the builder's fields,
     * so calling build a second time reuses the same module instances rather than creating new
     * ones.
     */
    public PCloudApplicationComponent build() {
      // The defaults for accountModule and networkingModule are assigned before the
      // applicationModule check. If build then throws, these two stay stored, and a later build
      // after applicationModule is set reuses them.
      if (accountModule == null) {
        accountModule = new AccountModule();
      }
      if (networkingModule == null) {
        networkingModule = new NetworkingModule();
      }
      // A missing ApplicationModule fails here with IllegalStateException naming the class. It
      // does not fail later inside the component. Every module checked after this point is still
      // unset when the exception is thrown.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (endpointModule == null) {
        endpointModule = new EndpointModule();
      }
      if (pCloudNetworkModule == null) {
        pCloudNetworkModule = new PCloudNetworkModule();
      }
      // Each remaining module follows the same pattern. A module passed in through its setter is
      // kept as is. Otherwise a new instance is created here. Reordering these blocks changes
      // nothing except which defaults exist when the ApplicationModule check throws.
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (pCloudAccountModule == null) {
        pCloudAccountModule = new PCloudAccountModule();
      }
      if (pCloudSubscriptionsModule == null) {
        pCloudSubscriptionsModule = new PCloudSubscriptionsModule();
      }
      if (subscriptionStoreModule == null) {
        subscriptionStoreModule = new SubscriptionStoreModule();
      }
      if (serializationModule == null) {
        serializationModule = new SerializationModule();
      }
      if (pcloudSubscribeHandlersModule == null) {
        pcloudSubscribeHandlersModule = new PcloudSubscribeHandlersModule();
      }
      if (backgroundTaskModule == null) {
        backgroundTaskModule = new BackgroundTaskModule();
      }
      if (favoritesModule == null) {
        favoritesModule = new FavoritesModule();
      }
      if (autoUploadModule == null) {
        autoUploadModule = new AutoUploadModule();
      }
      if (clientDataModule == null) {
        clientDataModule = new ClientDataModule();
      }
      if (fileOperationsModule == null) {
        fileOperationsModule = new FileOperationsModule();
      }
      if (dataProviderModule == null) {
        dataProviderModule = new DataProviderModule();
      }
      if (flavorComponentModule == null) {
        flavorComponentModule = new FlavorComponentModule();
      }
      if (pCCryptoModule == null) {
        pCCryptoModule = new PCCryptoModule();
      }
      if (filePreviewModule == null) {
        filePreviewModule = new FilePreviewModule();
      }
      if (pcloudRateTheAppModule == null) {
        pcloudRateTheAppModule = new PcloudRateTheAppModule();
      }
      if (flavorSettingsModule == null) {
        flavorSettingsModule = new FlavorSettingsModule();
      }
      if (pCloudRendererModule == null) {
        pCloudRendererModule = new PCloudRendererModule();
      }
      if (pCloudApplicationModule == null) {
        pCloudApplicationModule = new PCloudApplicationModule();
      }
      if (linksModule == null) {
        linksModule = new LinksModule();
      }
      if (dataSetModule == null) {
        dataSetModule = new DataSetModule();
      }
      if (pCDataProviderModule == null) {
        pCDataProviderModule = new PCDataProviderModule();
      }
      if (trashFolderModule == null) {
        trashFolderModule = new TrashFolderModule();
      }
      if (photosModelModule == null) {
        photosModelModule = new PhotosModelModule();
      }
      if (photosModule == null) {
        photosModule = new PhotosModule();
      }
      // The builder itself is handed over, so the component sees the fields exactly as they stand
      // after the defaults above. Changing a module through a setter after this call affects only
      // later builds, not this component.
      return new DaggerPCloudApplicationComponent(this);
    }

    @Deprecated
    public Builder contentModule(ContentModule contentModule) {
      Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder pCloudAccountModule(PCloudAccountModule pCloudAccountModule) {
      // Replaces the default PCloudAccountModule that build would otherwise create. This setter is
      // independent of accountModule; each of the two has its own field and default.
      this.pCloudAccountModule = Preconditions.checkNotNull(pCloudAccountModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      // If this is never called, build supplies new AccountModule().
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder pCloudApplicationModule(
        PCloudApplicationModule pCloudApplicationModule) {
      // If this is never called, build supplies new PCloudApplicationModule(). This is separate
      // from the mandatory applicationModule.
      this.pCloudApplicationModule = Preconditions.checkNotNull(pCloudApplicationModule);
      return this;
    }

    /**
     * The one module build cannot default. Skipping this call makes build throw
     * IllegalStateException.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder pCloudNetworkModule(PCloudNetworkModule pCloudNetworkModule) {
      // Overrides the PCloudNetworkModule default. NetworkingModule and EndpointModule keep their
      // own defaults unless they are set too.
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
      // Overrides the EndpointModule default created in build when none is given.
      this.endpointModule = Preconditions.checkNotNull(endpointModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Overrides the DatabaseModule default created in build when none is given.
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

    @Deprecated
    public Builder statusBarModule(StatusBarModule statusBarModule) {
      Preconditions.checkNotNull(statusBarModule);
      return this;
    }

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

    public Builder trashFolderModule(TrashFolderModule trashFolderModule) {
      this.trashFolderModule = Preconditions.checkNotNull(trashFolderModule);
      return this;
    }

    public Builder pcloudRateTheAppModule(PcloudRateTheAppModule pcloudRateTheAppModule) {
      this.pcloudRateTheAppModule = Preconditions.checkNotNull(pcloudRateTheAppModule);
      return this;
    }

    @Deprecated
    public Builder pCloudNotificationsModule(PCloudNotificationsModule pCloudNotificationsModule) {
      Preconditions.checkNotNull(pCloudNotificationsModule);
      return this;
    }

    public Builder flavorComponentModule(FlavorComponentModule flavorComponentModule) {
      this.flavorComponentModule = Preconditions.checkNotNull(flavorComponentModule);
      return this;
    }

    @Deprecated
    public Builder handlersModule(HandlersModule handlersModule) {
      Preconditions.checkNotNull(handlersModule);
      return this;
    }

    public Builder pCCryptoModule(PCCryptoModule pCCryptoModule) {
      this.pCCryptoModule = Preconditions.checkNotNull(pCCryptoModule);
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

    public Builder pCloudSubscriptionsModule(
        PCloudSubscriptionsModule pCloudSubscriptionsModule) {
      // Overrides the PCloudSubscriptionsModule default. SubscriptionStoreModule and
      // PcloudSubscribeHandlersModule are set separately.
      this.pCloudSubscriptionsModule = Preconditions.checkNotNull(pCloudSubscriptionsModule);
      return this;
    }

    public Builder subscriptionStoreModule(SubscriptionStoreModule subscriptionStoreModule) {
      this.subscriptionStoreModule = Preconditions.checkNotNull(subscriptionStoreModule);
      return this;
    }

    public Builder pcloudSubscribeHandlersModule(
        PcloudSubscribeHandlersModule pcloudSubscribeHandlersModule) {
      this.pcloudSubscribeHandlersModule = Preconditions.checkNotNull(pcloudSubscribeHandlersModule);
      return this;
    }

    public Builder linksModule(LinksModule linksModule) {
      // The module given here, or the default from build, is what the component is built with.
      this.linksModule = Preconditions.checkNotNull(linksModule);
      return this;
    }

    public Builder photosModule(PhotosModule photosModule) {
      // Overrides the PhotosModule default. PhotosModelModule has its own setter and default.
      this.photosModule = Preconditions.checkNotNull(photosModule);
      return this;
    }

    public Builder photosModelModule(PhotosModelModule photosModelModule) {
      // Overrides the PhotosModelModule default created in build when none is given.
      this.photosModelModule = Preconditions.checkNotNull(photosModelModule);
      return this;
    }

    public Builder fileOperationsModule(FileOperationsModule fileOperationsModule) {
      this.fileOperationsModule = Preconditions.checkNotNull(fileOperationsModule);
      return this;
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }
  }
}
