package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ExternalAuthOperation;
import com.jallevo.account.ExternalAuthenticationStore;
import com.jallevo.account.PasswordLockStorage;
import com.jallevo.account.UserSessionModule;
import com.jallevo.ai.AiFeaturesRepository;
import com.jallevo.ai.DefaultAiFeaturesRepository;
import com.jallevo.ai.DefaultAiFeaturesRepository_Factory;
import com.jallevo.backups.BackupsRepository;
import com.jallevo.clusters.ClustersModule_ProvidesAiFeaturesApi$operationsFactory;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.ShareDataSet;
import com.jallevo.dataset.ShareDataSetLoader;
import com.jallevo.dataset.ShareDataSetLoader_Factory;
import com.jallevo.dataset.ShareDataSetRule;
import com.jallevo.dataset.SharesDataSetProvider;
import com.jallevo.dataset.SharesDataSetProvider_Factory;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.links.model.LinksManager;
import com.jallevo.navigation.passcode.ApplicationLockManager;
import com.jallevo.navigation.passcode.DefaultApplicationLockManager;
import com.jallevo.navigation.passcode.DefaultApplicationLockManager_Factory;
import com.jallevo.navigation.passcode.PasscodeLockSettings;
import com.jallevo.navigation.passcode.PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory;
import com.jallevo.navigation.passcode.PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.shares.RealShareOperationsManager;
import com.jallevo.shares.RealShareOperationsManager_Factory;
import com.jallevo.shares.ShareOperationsManager;
import com.jallevo.shares.api.SharesApi;
import com.jallevo.shares.graph.SharesOperationsModule_ProvidesSharesApiFactory;
import com.jallevo.shares.store.ShareEntryStore;
import com.jallevo.subscriptions.AccountInfoApi;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.ui.ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.ApplicationNavigationViewModel;
import com.jallevo.ui.ApplicationNavigationViewModel_Factory;
import com.jallevo.ui.BackupActionViewModel;
import com.jallevo.ui.BackupActionViewModel_Factory;
import com.jallevo.ui.BackupsListViewModel;
import com.jallevo.ui.BackupsListViewModel_Factory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreFaceClustersComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExploreMomentsComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory;
import com.jallevo.ui.GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory;
import com.jallevo.ui.NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory;
import com.jallevo.ui.NavigationData;
import com.jallevo.ui.NavigationDataOrderStore;
import com.jallevo.ui.NavigationDataOrderStore_Factory;
import com.jallevo.ui.ProviderAuthConfigurationViewModel_Factory;
import com.jallevo.ui.ReloadBackupsViewModel_Factory;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.ScreenFlagsViewModel;
import com.jallevo.ui.ScreenFlagsViewModel_Factory;
import com.jallevo.ui.SingleBackupViewModel_Factory;
import com.jallevo.ui.account.BusinessAccountInfoViewModel;
import com.jallevo.ui.account.BusinessAccountInfoViewModel_Factory;
import com.jallevo.ui.account.UserViewModel_Factory;
import com.jallevo.ui.account.VerifyEmailViewModel_Factory;
import com.jallevo.ui.autoupload.AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory;
import com.jallevo.ui.collaboration.FileCollaborationLinkViewModel_Factory;
import com.jallevo.ui.files.preview.PreviewViewModel;
import com.jallevo.ui.files.preview.PreviewViewModel_Factory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideDefaultExploreComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.gallery.GalleryGridComponentsViewModel_Factory;
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel;
import com.jallevo.ui.passcode.PasscodeLockBiometricAuthViewModel_Factory;
import com.jallevo.ui.passcode.PasscodeLockViewModel;
import com.jallevo.ui.passcode.PasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.UnlockPasscodeLockViewModel;
import com.jallevo.ui.passcode.UnlockPasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.DisablePasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel;
import com.jallevo.ui.passcode.settings.EnablePasscodeLockViewModel_Factory;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel;
import com.jallevo.ui.passcode.settings.PasscodeLockSettingsViewModel_Factory;
import com.jallevo.ui.settings.ClearCacheViewModel;
import com.jallevo.ui.settings.ClearCacheViewModel_Factory;
import com.jallevo.ui.settings.NavigationCustomizationViewModel;
import com.jallevo.ui.settings.NavigationCustomizationViewModel_Factory;
import com.jallevo.ui.shares.InviteToFolderViewModel;
import com.jallevo.ui.shares.InviteToFolderViewModel_Factory;
import com.jallevo.ui.shares.SetUserCryptoPasswordViewModel_Factory;
import com.jallevo.ui.shares.SharesDataSetViewModel;
import com.jallevo.ui.shares.SharesDataSetViewModel_Factory;
import com.jallevo.utils.CompositeDisposable;

import java.io.File;
import unnamed.eng;
import unnamed.ProviderCache;
import unnamed.Pair2;
import unnamed.llc;
import unnamed.wb3;

/**
 * Holds the bindings for the application graph. Only the nested per-session component is listed
 * here.
 */
public final class DaggerGooglePlayApplicationComponent {

  /**
   * The provider graph for one user session. Per-session bindings live in these fields.
   * Application-wide ones such as context, file system, application state and the account manager
   * are read through googlePlayApplicationComponentImpl.
   */
  public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
    llc<ApplicationNavigationViewModel> applicationNavigationViewModelProvider;

    llc<BackupActionViewModel> backupActionViewModelProvider;

    llc<BackupsListViewModel> backupsListViewModelProvider;

    llc<AiFeaturesRepository> bindAiFeaturesRepository$operationsProvider;

    llc<BackupsRepository> bindBackupsRepository$operationsProvider;

    llc<ExternalAuthenticationStore<eng>> bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider;

    llc<PasswordLockStorage> bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider;

    llc<ScreenFlags> bindScreenFlags$settings_releaseProvider;

    llc<ShareEntryStore> bindShareEntryStoreProvider;

    llc<ContactLoader> bindsContactLoaderProvider;

    llc<ShareOperationsManager> bindsShareOperationsManager$operationsProvider;

    llc<BusinessAccountInfoViewModel> businessAccountInfoViewModelProvider;

    llc<ClearCacheViewModel> clearCacheViewModelProvider;

    llc<Pair2<ComponentKey, ComponentDescription>> declareAutoUploadGallerySuggestionComponentProvider;

    llc<Pair2<ComponentKey, ComponentDescription>> declareExploreFaceClustersComponentProvider;

    llc<Pair2<ComponentKey, ComponentDescription>> declareExploreMemoriesComponentProvider;

    llc<Pair2<ComponentKey, ComponentDescription>> declareExploreMomentsComponentProvider;

    llc<Pair2<ComponentKey, ComponentDescription>> declareExplorePlacesComponentProvider;

    llc<DefaultAiFeaturesRepository> defaultAiFeaturesRepositoryProvider;

    llc<DefaultApplicationLockManager> defaultApplicationLockManagerProvider;

    llc<DisablePasscodeLockViewModel> disablePasscodeLockViewModelProvider;

    llc<EnablePasscodeLockViewModel> enablePasscodeLockViewModelProvider;

    llc<FileDataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> fileDataSetProvider2;

    llc<InviteToFolderViewModel> inviteToFolderViewModelProvider;

    llc<NavigationCustomizationViewModel> navigationCustomizationViewModelProvider;

    llc<NavigationDataOrderStore> navigationDataOrderStoreProvider;

    llc<PasscodeLockBiometricAuthViewModel> passcodeLockBiometricAuthViewModelProvider;

    llc<PasscodeLockSettingsViewModel> passcodeLockSettingsViewModelProvider;

    llc<PasscodeLockViewModel> passcodeLockViewModelProvider;

    llc<PreviewViewModel> previewViewModelProvider;

    llc<ApiComposer> provideApiComposerProvider;

    llc<ExternalAuthOperation.Factory<eng>> provideApplicationLockAuthenticationOperationFactoryProvider;

    /**
     * Every passcode view model reaches the lock manager only through this interface-typed
     * provider, never through defaultApplicationLockManagerProvider directly.
     */
    llc<ApplicationLockManager> provideApplicationLockManager$applock_releaseProvider;

    llc<wb3<PasscodeLockSettings>> provideApplicationLockSettingsDataStore$applock_releaseProvider;

    llc<ContentCache> provideCacheProvider;

    llc<File> provideCacheRootDirectoryProvider;

    llc<CloudEntryLoader<CloudEntry>> provideCryptoCloudEntryAccountFilesLoaderProvider;

    llc<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

    llc<DataSetLoader<ShareDataSet, ShareDataSetRule>> provideDataSetLoader$shares_releaseProvider;

    llc<DataSetProvider<ShareDataSet, ShareDataSetRule>> provideDataSetProvider$shares_releaseProvider;

    llc<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

    llc<LinksManager> provideLinksManager$operationsProvider;

    llc<wb3<NavigationData>> provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider;

    llc<CompositeDisposable> provideScopeDisposableProvider;

    llc<SubscriptionManager> provideSubscriptionManager$coreProvider;

    llc<AccountInfoApi> providesAccountInfoChannelApiProvider;

    llc<SharesApi> providesSharesApiProvider;

    llc<RealShareOperationsManager> realShareOperationsManagerProvider;

    llc<ScreenFlagsViewModel> screenFlagsViewModelProvider;

    llc<ShareDataSetLoader> shareDataSetLoaderProvider;

    llc<SharesDataSetProvider> sharesDataSetProvider;

    llc<SharesDataSetViewModel> sharesDataSetViewModelProvider;

    llc<UnlockPasscodeLockViewModel> unlockPasscodeLockViewModelProvider;

    /**
     * Parent component that supplies the application-scoped providers used below.
     */
    private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

    /**
     * Each create call reads the provider fields it is given at that moment. Every field passed in
     * must already be assigned, either earlier in this method or before it runs. Reordering these
     * steps can hand a factory a null provider.
     */
    private void initialize22(final UserSessionModule userSessionModuleParam) {
      // Depends only on the current user. It is assigned first because the lock manager factory on
      // the next statement takes it as an input.
      this.provideApplicationLockAuthenticationOperationFactoryProvider = ProviderCache.cached(PasscodeModule_ProvideApplicationLockAuthenticationOperationFactoryFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
      // The lock manager is built from five inputs. The application state comes from the parent
      // component, and the rest are session-scoped.
      this.defaultApplicationLockManagerProvider = ProviderCache.cached(DefaultApplicationLockManager_Factory.create(bindPasswordLockStorage$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationStateProvider$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockSettingsDataStore$applock_releaseProvider,
          bindPasscodeLockExternalAuthenticationStore$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockAuthenticationOperationFactoryProvider));
      // Pairs the default lock manager with the session's CompositeDisposable. Later steps consume
      // this wrapped, interface-typed provider.
      this.provideApplicationLockManager$applock_releaseProvider = ProviderCache.cached(PasscodeModule_Companion_ProvideApplicationLockManager$applock_releaseFactory.create(provideScopeDisposableProvider,
          defaultApplicationLockManagerProvider));
      // These six passcode view models all share the same lock manager provider.
      this.passcodeLockViewModelProvider = PasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.enablePasscodeLockViewModelProvider = EnablePasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.disablePasscodeLockViewModelProvider = DisablePasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.unlockPasscodeLockViewModelProvider = UnlockPasscodeLockViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      // Needs the application context as well as the lock manager, unlike the other passcode view
      // models.
      this.passcodeLockBiometricAuthViewModelProvider = PasscodeLockBiometricAuthViewModel_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideApplicationLockManager$applock_releaseProvider);
      this.passcodeLockSettingsViewModelProvider = PasscodeLockSettingsViewModel_Factory.create(provideApplicationLockManager$applock_releaseProvider);
      this.previewViewModelProvider = PreviewViewModel_Factory.create(provideDatabaseCloudEntryLoaderProvider);
      // Clearing the cache takes the content cache, the parent's file system and the cache root
      // directory.
      this.clearCacheViewModelProvider = ClearCacheViewModel_Factory.create(provideCacheProvider,
          googlePlayApplicationComponentImpl.provideFileSystem$pcloud_googleplay_pCloudReleaseProvider,
          provideCacheRootDirectoryProvider);
      this.screenFlagsViewModelProvider = ScreenFlagsViewModel_Factory.create(bindScreenFlags$settings_releaseProvider);
      this.businessAccountInfoViewModelProvider = BusinessAccountInfoViewModel_Factory.create(providesAccountInfoChannelApiProvider);
      // Built from the current user, the application context and the session disposable.
      // initialize23 passes this field to the application navigation view model, so initialize22
      // must run before initialize23.
      this.provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider = ProviderCache.cached(ApplicationNavigationModule_Companion_ProvideNavigationDataStore$pcloud_googleplay_pCloudReleaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // The order store and the application navigation view model both read the same navigation
      // data store provider.
      this.navigationDataOrderStoreProvider = NavigationDataOrderStore_Factory.create(provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider);
      // The raw cast drops generic checking. A mismatched element type would only surface as a
      // ClassCastException when a value is used, not at compile time.
      this.navigationCustomizationViewModelProvider = NavigationCustomizationViewModel_Factory.create(NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory.create(),
          (llc) navigationDataOrderStoreProvider);
      // Share data sets are loaded from the share entry store together with the contact loader.
      this.shareDataSetLoaderProvider = ShareDataSetLoader_Factory.create(bindShareEntryStoreProvider,
          bindsContactLoaderProvider);
      // The wrapped loader, not shareDataSetLoaderProvider itself, is what the data set provider
      // is built on.
      this.provideDataSetLoader$shares_releaseProvider = ProviderCache.cached(shareDataSetLoaderProvider);
      // Combines the wrapped loader with the subscription manager.
      this.sharesDataSetProvider = SharesDataSetProvider_Factory.create(provideDataSetLoader$shares_releaseProvider,
          provideSubscriptionManager$coreProvider);
      // The shares view model reads the wrapped data set provider.
      this.provideDataSetProvider$shares_releaseProvider = ProviderCache.cached(sharesDataSetProvider);
      this.sharesDataSetViewModelProvider = SharesDataSetViewModel_Factory.create(provideDataSetProvider$shares_releaseProvider);
      // The shares API is built from the same ApiComposer provider that the AI features API uses
      // in initialize23.
      this.providesSharesApiProvider = ProviderCache.cached(SharesOperationsModule_ProvidesSharesApiFactory.create(provideApiComposerProvider));
      // Share operations need the shares API and the crypto account files loader.
      this.realShareOperationsManagerProvider = RealShareOperationsManager_Factory.create(providesSharesApiProvider,
          provideCryptoCloudEntryAccountFilesLoaderProvider);
      // Consumers get the manager through this interface-typed, wrapped provider.
      this.bindsShareOperationsManager$operationsProvider = ProviderCache.cached(realShareOperationsManagerProvider);
      // fileDataSetProvider2 is passed with a raw cast, so its generic type is not checked here.
      // It must already be assigned when this method runs.
      this.inviteToFolderViewModelProvider = InviteToFolderViewModel_Factory.create(bindsShareOperationsManager$operationsProvider,
          provideLinksManager$operationsProvider,
          (llc) fileDataSetProvider2);
    }

    /**
     * Relies on fields assigned in initialize22, including the navigation data store provider. The
     * gallery and explore set builders take the session module parameter.
     */
    private void initialize23(final UserSessionModule userSessionModuleParam) {
      this.setUserCryptoPasswordViewModelProvider = SetUserCryptoPasswordViewModel_Factory.create(provideCryptoManager$operationsProvider);
      // Both user providers are passed as raw types. Generic mismatches here are not caught at
      // compile time.
      this.userViewModelProvider = UserViewModel_Factory.create((llc) defaultUserManagerProvider,
          (llc) googlePlayApplicationComponentImpl.defaultAccountManagerProvider);
      this.verifyEmailViewModelProvider = VerifyEmailViewModel_Factory.create((llc) defaultUserManagerProvider);
      // Shares the nav graph configurator factory with the navigation customization view model,
      // and shares the navigation data store with the order store.
      this.applicationNavigationViewModelProvider = ApplicationNavigationViewModel_Factory.create(NavigationConfigurationModule_Companion_ProvideNavGraphConfiguratorFactory.create(),
          provideNavigationDataStore$pcloud_googleplay_pCloudReleaseProvider);
      this.fileCollaborationLinkViewModelProvider = FileCollaborationLinkViewModel_Factory.create((llc) realFileOperationsManagerProvider);
      // All five backup view models below read the same repository provider.
      this.backupsListViewModelProvider = BackupsListViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.singleBackupViewModelProvider = SingleBackupViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.backupActionViewModelProvider = BackupActionViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.reloadBackupsViewModelProvider = ReloadBackupsViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      this.providerAuthConfigurationViewModelProvider = ProviderAuthConfigurationViewModel_Factory.create(bindBackupsRepository$operationsProvider);
      // The gallery layout store is keyed by the current user and tied to the session disposable,
      // like the navigation data store.
      this.provideGalleryComponentsDataStore$gallery_releaseProvider = ProviderCache.cached(GalleryUIModule_Companion_ProvideGalleryComponentsDataStore$gallery_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // Assigned before the gallery set builder is called, so a read of this field inside the
      // builder sees it set.
      this.declareAutoUploadGallerySuggestionComponentProvider = AutoUploadUIModule_Companion_DeclareAutoUploadGallerySuggestionComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider = galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(userSessionModuleParam);
      // The gallery components manager merges the default order, the stored layout and the set of
      // declared components. All three must be assigned before this step.
      this.provideGalleryComponentsManager$gallery_releaseProvider = ProviderCache.cached(GalleryUIModule_Companion_ProvideGalleryComponentsManager$gallery_releaseFactory.create(provideScopeDisposableProvider,
          GalleryComponentsModule_Companion_ProvideDefaultGalleryComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(),
          provideGalleryComponentsDataStore$gallery_releaseProvider,
          galleryComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider));
      this.galleryGridComponentsViewModelProvider = GalleryGridComponentsViewModel_Factory.create(provideGalleryComponentsManager$gallery_releaseProvider);
      // A separate store from the gallery one. Explore and gallery layouts are kept apart even
      // though both take the same three inputs.
      this.provideExploreComponentsDataStore$gallery_releaseProvider = ProviderCache.cached(GalleryUIModule_Companion_ProvideExploreComponentsDataStore$gallery_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider,
          googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider,
          provideScopeDisposableProvider));
      // These four explore declarations are assigned ahead of the explore set builder call, so any
      // read of them inside it sees them set.
      this.declareExploreMemoriesComponentProvider = MemoriesUiModule_Companion_DeclareExploreMemoriesComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExplorePlacesComponentProvider = GalleryUIModule_Companion_DeclareExplorePlacesComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExploreFaceClustersComponentProvider = GalleryUIModule_Companion_DeclareExploreFaceClustersComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.declareExploreMomentsComponentProvider = GalleryUIModule_Companion_DeclareExploreMomentsComponentFactory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
      this.exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider = exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionBuilder(userSessionModuleParam);
      // The explore manager mirrors the gallery manager, using its own default order, store and
      // component set.
      this.provideExploreComponentsManager$gallery_releaseProvider = ProviderCache.cached(GalleryUIModule_Companion_ProvideExploreComponentsManager$gallery_releaseFactory.create(provideScopeDisposableProvider,
          GalleryComponentsModule_Companion_ProvideDefaultExploreComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(),
          provideExploreComponentsDataStore$gallery_releaseProvider,
          exploreComponentsSetOfPairOfComponentKeyAndComponentDescriptionProvider));
      // The AI features API is built from the session ApiComposer, the same one the shares API
      // uses.
      this.providesAiFeaturesApi$operationsProvider = ProviderCache.cached(ClustersModule_ProvidesAiFeaturesApi$operationsFactory.create(provideApiComposerProvider));
      this.defaultAiFeaturesRepositoryProvider = DefaultAiFeaturesRepository_Factory.create(providesAiFeaturesApi$operationsProvider);
      // Consumers use this interface-typed, wrapped provider rather than
      // defaultAiFeaturesRepositoryProvider.
      this.bindAiFeaturesRepository$operationsProvider = ProviderCache.cached(defaultAiFeaturesRepositoryProvider);
    }
  }
}
