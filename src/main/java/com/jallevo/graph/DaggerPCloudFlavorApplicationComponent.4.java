package com.jallevo.graph;

import android.content.Context;
import com.jallevo.FavouritesManager;
import com.jallevo.FlavorSpecificComponentModule_GetUploadControllerFactory;
import com.jallevo.abstraction.networking.clients.LinksClient;
import com.jallevo.account.UserProvider;
import com.jallevo.actioncontrollers.ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory;
import com.jallevo.actioncontrollers.CopyController;
import com.jallevo.actioncontrollers.CryptoCopyController_Factory;
import com.jallevo.actioncontrollers.CryptoMoveController_Factory;
import com.jallevo.actioncontrollers.CryptoRenameController_Factory;
import com.jallevo.actioncontrollers.DeleteController;
import com.jallevo.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.FavoriteController;
import com.jallevo.actioncontrollers.FavoriteController_Factory;
import com.jallevo.actioncontrollers.FileActionsController;
import com.jallevo.actioncontrollers.LinksController;
import com.jallevo.actioncontrollers.MoveController;
import com.jallevo.actioncontrollers.PCActionControllerModule_ProvideFileActionsControllerBuilderFactory;
import com.jallevo.actioncontrollers.RenameController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.autoupload.AutoUploadApi;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.AutoUploadModule_ProvideBootUpActionFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvideMobileDataControllerFactory;
import com.jallevo.autoupload.AutoUploadModule_ProvidePeriodicJobFactoryFactory;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.migration.AutoUploadMigrationState;
import com.jallevo.autoupload.migration.MigrationFlow;
import com.jallevo.autoupload.settings.MobileDataController;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector_Factory;
import com.jallevo.clients.EventDriver;
import com.jallevo.clients.user.UserClient;
import com.jallevo.crypto.model.CryptoManager;
import com.jallevo.database.DBHelper;
import com.jallevo.database.UserSessionDatabaseModule_ProvidePCUserFactory;
import com.jallevo.model.PCUser;
import com.jallevo.navigation.PCFileActionsController;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderActivity;
import com.jallevo.navigation.trash.TrashFolderModule_ContributeTrashFolderFragment;
import com.jallevo.navigation.trash.adapter.TrashRowRenderer_Factory;
import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.folders.FoldersClient;
import com.jallevo.networking.parser.ErrorHandler;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.upload.UploadTaskFactory_Factory;
import com.jallevo.rate.PCloudRateTheAppController;
import com.jallevo.settings.RatingSettings;
import com.jallevo.settings.UserSettings;
import com.jallevo.sync.JobFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-level component. The session component nested below reads this component's context
 * provider directly, so the context is the same one for every session.
 */
public final class DaggerPCloudFlavorApplicationComponent implements PCloudFlavorApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Inner, non-static class so it can reach the outer component's providers. Each instance holds
   * the providers for a single user session.
   */
  private final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    private Provider<EventDriver> provideEventDriverProvider;

    private Provider<DBHelper> provideDBHelperProvider;

    private Provider<PCloudApiFactory> provideApiFactoryProvider;

    private Provider<PCApiConnector> providePCApiConnectorProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<BackgroundTasksManager2> provideBackgroundTasksManagerProvider;

    private Provider<UserClient> userClientProvider;

    private UploadTaskFactory_Factory uploadTaskFactoryProvider;

    private UploadedFileDetector_Factory uploadedFileDetectorProvider;

    private Provider<FavouritesManager> provideFavouritesManagerProvider;

    private Provider<LinksClient> provideLinksClientProvider;

    private Provider<RatingSettings> provideRatingSettingsProvider;

    private Provider realFileOperationsManagerProvider;

    private Provider<CryptoManager> provideCryptoManagerProvider;

    private Provider<AutoUploadApi> provideAutoUploadApiProvider;

    private Provider<AutoUploadMigrationState> provideAutoUploadMigrationStateProvider;

    private Provider<AutoUploadFolderStore> provideAutoUploadFolderStoreProvider;

    private Provider<UserProvider> provideUserProvider;

    private Provider<AutoUploadClient> autoUploadClientProvider;

    private Provider<UserSettings> provideUserSettingsProvider;

    private Provider<TrashFolderModule_ContributeTrashFolderActivity.TrashFolderActivitySubcomponent.Builder> trashFolderActivitySubcomponentBuilderProvider;

    private Provider<TrashFolderModule_ContributeTrashFolderFragment.TrashFolderFragmentSubcomponent.Builder> trashFolderFragmentSubcomponentBuilderProvider;

    private TrashRowRenderer_Factory trashRowRendererProvider;

    /**
     * Every provider field must be assigned before any getter below runs, because each getter
     * dereferences those fields without a null check. The three initialize steps run in sequence.
     */
    private GooglePlayUserSessionComponentImpl(GooglePlayUserSessionComponentBuilder builder) {
      initialize(builder);
      initialize2(builder);
      initialize3(builder);
    }

    /**
     * Wrapping the provider in DoubleCheck.lazy delays building the AutoUploadClient until the job
     * factory first asks for it. Each call here creates a new Lazy, so that caching applies only
     * within the returned factory.
     */
    private JobFactory getPeriodicJobMapOfIntegerAndProviderOfJobFactory() {
      return AutoUploadModule_ProvidePeriodicJobFactoryFactory.proxyProvidePeriodicJobFactory(DoubleCheck.lazy(autoUploadClientProvider));
    }

    /**
     * Returns a new factory on every call. The values from the five providers are read at that
     * moment.
     */
    private MigrationFlow.Factory getFactory() {
      return new MigrationFlow.Factory(provideApplicationContextProvider.get(), provideDBHelperProvider.get(), provideAutoUploadApiProvider.get(), provideAutoUploadMigrationStateProvider.get(), provideAutoUploadFolderStoreProvider.get());
    }

    /**
     * No caching here. Each controller getter below gets its own FoldersClient, so getBuilder
     * alone creates four of them.
     */
    private FoldersClient getFoldersClient() {
      return new FoldersClient(provideEventDriverProvider.get(), providePCApiConnectorProvider.get(), provideDBHelperProvider.get(), provideErrorHandlerProvider.get(), provideBackgroundTasksManagerProvider.get(), provideApplicationContextProvider.get());
    }

    private CopyController getCopyController() {
      return new CopyController(provideEventDriverProvider.get(), getFoldersClient(), providePCApiConnectorProvider.get(), provideDBHelperProvider.get());
    }

    private DeleteController getDeleteController() {
      return new DeleteController(getFoldersClient(), provideEventDriverProvider.get());
    }

    private DownloadController getDownloadController() {
      // The raw-typed provider is wrapped lazily, so the file operations manager is not resolved
      // until the download controller first uses it.
      return new DownloadController(DoubleCheck.lazy(realFileOperationsManagerProvider));
    }

    private MoveController getMoveController() {
      return new MoveController(getFoldersClient(), providePCApiConnectorProvider.get(), provideEventDriverProvider.get(), provideDBHelperProvider.get());
    }

    private RenameController getRenameController() {
      return new RenameController(provideEventDriverProvider.get(), provideDBHelperProvider.get(), getFoldersClient());
    }

    private LinksController getLinksController() {
      return new LinksController(provideEventDriverProvider.get(), provideLinksClientProvider.get());
    }

    private PCloudRateTheAppController getPCloudRateTheAppController() {
      return new PCloudRateTheAppController(provideApplicationContextProvider.get(), provideApiFactoryProvider.get(), provideRatingSettingsProvider.get());
    }

    private FavoriteController getFavoriteController() {
      // A new rate-the-app controller is built for this favorite controller. getUploadController
      // builds a separate one, so any state they share has to live in the settings objects they
      // are given.
      return FavoriteController_Factory.newFavoriteController(provideFavouritesManagerProvider.get(), getPCloudRateTheAppController(), providePCApiConnectorProvider.get(), provideDBHelperProvider.get());
    }

    private PCFileActionsController.Builder getBuilder() {
      // The arguments go in the factory's parameter order: copy, delete, download, move, rename,
      // links, favorite. Swapping two arguments of the same type would still compile.
      return PCActionControllerModule_ProvideFileActionsControllerBuilderFactory.proxyProvideFileActionsControllerBuilder(getCopyController(), getDeleteController(), getDownloadController(), getMoveController(), getRenameController(), getLinksController(), getFavoriteController());
    }

    private MobileDataController getMobileDataController() {
      return AutoUploadModule_ProvideMobileDataControllerFactory.proxyProvideMobileDataController(provideBackgroundTasksManagerProvider.get(), provideUserSettingsProvider.get());
    }

    private Runnable getBootupActionRunnable() {
      return AutoUploadModule_ProvideBootUpActionFactory.proxyProvideBootUpAction(DoubleCheck.lazy(autoUploadClientProvider));
    }

    /**
     * The PCUser is derived from the user provider on every call, so it follows whatever user the
     * provider currently returns.
     */
    private PCUser getPCUser() {
      return UserSessionDatabaseModule_ProvidePCUserFactory.proxyProvidePCUser(provideUserProvider.get());
    }

    private UploadController getUploadController() {
      return FlavorSpecificComponentModule_GetUploadControllerFactory.proxyGetUploadController(getPCloudRateTheAppController());
    }

    /**
     * Typed as Object. The value goes straight into the crypto builder factory, so nothing here
     * depends on its concrete type.
     */
    private Object getCryptoCopyController() {
      return CryptoCopyController_Factory.newCryptoCopyController(provideEventDriverProvider.get(), getFoldersClient(), providePCApiConnectorProvider.get(), provideDBHelperProvider.get());
    }

    private Object getCryptoMoveController() {
      return CryptoMoveController_Factory.newCryptoMoveController(getFoldersClient(), providePCApiConnectorProvider.get(), provideEventDriverProvider.get(), provideCryptoManagerProvider.get(), provideDBHelperProvider.get());
    }

    private Object getCryptoRenameController() {
      return CryptoRenameController_Factory.newCryptoRenameController(provideEventDriverProvider.get(), provideDBHelperProvider.get(), getFoldersClient(), provideCryptoManagerProvider.get());
    }

    private FileActionsController.Builder getCryptoBuilder() {
      // Only copy, move and rename have crypto variants. Delete and download reuse the plain
      // controllers, and there is no links or favorite controller in this builder.
      return ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory.proxyProvideCryptoFileActionsControllerBuilder(getCryptoCopyController(), getDeleteController(), getDownloadController(), getCryptoMoveController(), getCryptoRenameController());
    }
  }
}
