package com.jallevo.graph;

import androidx.datastore.core.DataStore;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserSessionModule;
import com.jallevo.component.ComponentCustomizationData;
import com.jallevo.component.ComponentDescription;
import com.jallevo.component.ComponentKey;
import com.jallevo.component.ComponentsManager;
import com.jallevo.component.UIComponent;
import com.jallevo.content.images.ThumbnailBuckets;
import com.jallevo.content.images.ThumbnailResolutionCalibrator;
import com.jallevo.content.images.ThumbnailResolutionCalibrator_Factory;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.dataset.SharedLinkDataSetLoader_Factory;
import com.jallevo.dataset.SharedLinkDataSetProvider_Factory;
import com.jallevo.dismissal.DismissalController;
import com.jallevo.dismissal.DismissalSettings;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.images.CoilImageLoader;
import com.jallevo.images.CoilImageLoader_Factory;
import com.jallevo.images.ImageLoader;
import com.jallevo.images.PCloudContentUriFetcher;
import com.jallevo.images.PCloudContentUriFetcher_Factory_Factory;
import com.jallevo.images.PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory;
import com.jallevo.initialloading.InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.initialloading.InitialLoadingViewModel;
import com.jallevo.initialloading.InitialLoadingViewModel_Factory;
import com.jallevo.initialsync.InitialSyncServiceController;
import com.jallevo.links.model.DefaultLinksManager;
import com.jallevo.links.model.DefaultLinksManager_Factory;
import com.jallevo.links.model.LinksManager;
import com.jallevo.links.model.LinksModule_ProvideLinksManager$operationsFactory;
import com.jallevo.links.model.LinksModule_ProvideLinksRepository$operationsFactory;
import com.jallevo.links.model.NetworkingLinksRepository;
import com.jallevo.links.model.NetworkingLinksRepository_Factory;
import com.jallevo.links.networking.LinksApi;
import com.jallevo.links.networking.LinksNetworkingModule_Companion_ProvideLinksApiFactory;
import com.jallevo.networking.api.ApiComposer;
import com.jallevo.onboarding.OnboardingGateStepUpdater;
import com.jallevo.onboarding.OnboardingGateStepUpdater_Factory;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.payments.model.PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.DismissControllerViewModel;
import com.jallevo.ui.DismissControllerViewModel_Factory;
import com.jallevo.ui.DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory;
import com.jallevo.ui.DismissalModule_Companion_ProvideMarketingPromotionDismissalController$dismissal_releaseFactory;
import com.jallevo.ui.DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory;
import com.jallevo.ui.HomeCustomizationViewModel;
import com.jallevo.ui.HomeCustomizationViewModel_Factory;
import com.jallevo.ui.HomeScreenTutorialsStep_Updater_Factory;
import com.jallevo.ui.HomeScreenViewModel;
import com.jallevo.ui.HomeScreenViewModel_Factory;
import com.jallevo.ui.HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory;
import com.jallevo.ui.HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory;
import com.jallevo.ui.MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel;
import com.jallevo.ui.encryption.ActivateCryptoSuggestionVisibilityViewModel_Factory;
import com.jallevo.ui.encryption.CryptoFolderHintViewModel;
import com.jallevo.ui.encryption.CryptoFolderHintViewModel_Factory;
import com.jallevo.ui.encryption.CryptoStateViewModel;
import com.jallevo.ui.encryption.CryptoStateViewModel_Factory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareFavouritesSectionComponentFactory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory;
import com.jallevo.ui.files.NavigationModule_Companion_DeclareOfflineFilesSectionComponentFactory;
import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep_Updater_Factory;
import com.jallevo.ui.home.GoPremiumSuggestionViewModel;
import com.jallevo.ui.home.GoPremiumSuggestionViewModel_Factory;
import com.jallevo.ui.home.HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory;
import com.jallevo.ui.initialsync.InitialSyncViewModel;
import com.jallevo.ui.initialsync.InitialSyncViewModel_Factory;
import com.jallevo.ui.onboarding.OnboardingStep;
import com.jallevo.ui.onboarding.OnboardingStepResolver;
import com.jallevo.ui.onboarding.OnboardingStepResolver_Factory;
import com.jallevo.ui.onboarding.OnboardingViewModel;
import com.jallevo.ui.onboarding.OnboardingViewModel_Factory;
import com.jallevo.ui.onboarding.WelcomeStep_Updater_Factory;
import com.jallevo.ui.payments.GoPremiumStep_Updater_Factory;
import com.jallevo.ui.payments.ProductListViewModel;
import com.jallevo.ui.payments.ProductListViewModel_Factory;
import com.jallevo.ui.payments.PurchaseViewModel;
import com.jallevo.ui.payments.PurchaseViewModel_Factory;
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel;
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel_Factory;
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel;
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel_Factory;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel_Factory;
import com.jallevo.user.DefaultUserManager;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import dagger.internal.DoubleCheck;
import java.io.File;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the object graph for the Google Play build. Providers for each signed-in user live in the
 * nested session component.
 */
public final class DaggerGooglePlayApplicationComponent {

    /**
     * Session-scoped graph. Every provider wrapped in DoubleCheck yields one instance per session
     * component, so those objects, such as data stores keyed by the current user, are rebuilt when
     * a new session component is created. Application-wide bindings (context, OkHttp client, IO
     * dispatcher) are read from the parent component.
     */
    public static final class GooglePlayUserSessionComponentImpl implements GooglePlayUserSessionComponent {
        private final GooglePlayApplicationComponentImpl googlePlayApplicationComponentImpl;

        Provider<ActivateCryptoSuggestionVisibilityViewModel> activateCryptoSuggestionVisibilityViewModelProvider;

        Provider<ScreenFlags> bindScreenFlags$settings_releaseProvider;

        Provider<CoilImageLoader> coilImageLoaderProvider;

        Provider<CryptoFolderHintViewModel> cryptoFolderHintViewModelProvider;

        Provider<CryptoStateViewModel> cryptoStateViewModelProvider;

        Provider<Pair<ComponentKey, ComponentDescription>> declareFavouritesSectionComponentProvider;

        Provider<Pair<ComponentKey, ComponentDescription>> declareLatestFilesSectionComponentProvider;

        Provider<Pair<ComponentKey, ComponentDescription>> declareMainHomeSectionComponentProvider;

        Provider<Pair<ComponentKey, ComponentDescription>> declareMemoriesHomeSectionComponentProvider;

        Provider<Pair<ComponentKey, ComponentDescription>> declareOfflineFilesSectionComponentProvider;

        Provider<DefaultLinksManager> defaultLinksManagerProvider;

        Provider<DefaultUserManager> defaultUserManagerProvider;

        Provider<DismissControllerViewModel> dismissControllerViewModelProvider;

        Provider<DismissMarketingPromotionViewModel> dismissMarketingPromotionViewModelProvider;

        Provider<PCloudContentUriFetcher.Factory> factoryProvider3;

        Provider<GoPremiumSuggestionViewModel> goPremiumSuggestionViewModelProvider;

        Provider<HomeCustomizationViewModel> homeCustomizationViewModelProvider;

        Provider<HomeScreenViewModel> homeScreenViewModelProvider;

        /**
         * The step functions run by the initial-loading registry. They are paired with the state
         * keys below when the registry is built.
         */
        Provider<Set<Function2<CoroutineScope, StateRegistry<Boolean>, Unit>>> initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider;

        /**
         * The Boolean state keys the initial-loading registry tracks. The registry is built from
         * both sets.
         */
        Provider<Set<StateKey<Boolean>>> initialLoadingStepsSetOfStateKeyOfBooleanProvider;

        Provider<InitialLoadingViewModel> initialLoadingViewModelProvider;

        Provider<InitialSyncViewModel> initialSyncViewModelProvider;

        Provider<MarketingPromotionCardsViewModel> marketingPromotionCardsViewModelProvider;

        Provider<MarketingPromotionConfigurationViewModel> marketingPromotionConfigurationViewModelProvider;

        Provider<NetworkingLinksRepository> networkingLinksRepositoryProvider;

        Provider<OnboardingGateStepUpdater> onboardingGateStepUpdaterProvider;

        Provider<OnboardingStepResolver> onboardingStepResolverProvider;

        Provider<Map<String, Function1<Function0<Unit>, UIComponent>>> onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider;

        Provider<Set<OnboardingStep>> onboardingStepsSetOfOnboardingStepProvider;

        Provider<OnboardingViewModel> onboardingViewModelProvider;

        Provider<ProductListViewModel> productListViewModelProvider;

        Provider<ApiComposer> provideApiComposerProvider;

        Provider<CoroutineScope> provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider;

        Provider<File> provideCacheRootDirectoryProvider;

        Provider<ComponentsManager> provideComponentsManager$home_releaseProvider;

        Provider<CryptoManager> provideCryptoManager$operationsProvider;

        Provider<AccountEntry> provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider;

        Provider<CloudEntryLoader<CloudEntry>> provideDatabaseCloudEntryLoaderProvider;

        Provider<Function1<String, DataStore<DismissalSettings>>> provideDismissalDataStore$dismissal_releaseProvider;

        Provider<GooglePlayProductsManager> provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider;

        Provider<DataStore<ComponentCustomizationData>> provideHomeComponentsDataStore$home_releaseProvider;

        Provider<ImageLoader> provideImageLoader$images_releaseProvider;

        Provider<StateRegistry<Boolean>> provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider;

        Provider<InitialSyncServiceController> provideInitialSyncServiceController$initialsync_releaseProvider;

        Provider<LinksApi> provideLinksApiProvider;

        Provider<LinksManager> provideLinksManager$operationsProvider;

        Provider<DismissalController> provideMarketingPromotionDismissalController$dismissal_releaseProvider;

        /**
         * Disposable container handed to the scoped image loader, data stores, components manager
         * and links repository.
         */
        Provider<CompositeDisposable> provideScopeDisposableProvider;

        Provider<ThumbnailBuckets> provideThumbnailBucketsProvider;

        Provider<PurchaseViewModel> purchaseViewModelProvider;

        Provider<Set<Pair<ComponentKey, ComponentDescription>>> setOfPairOfComponentKeyAndComponentDescriptionProvider;

        Provider<ThumbnailResolutionCalibrator> thumbnailResolutionCalibratorProvider;

        /**
         * Each create call stores the provider value it is handed at that moment. A field read
         * before its assignment is passed as null, so the order of these statements is a
         * dependency order and must be kept when lines are moved or split. Fields read here but
         * not assigned here must already be set.
         */
        private void initialize17(UserSessionModule module) {
            this.cryptoStateViewModelProvider = CryptoStateViewModel_Factory.create(provideCryptoManager$operationsProvider);
            this.cryptoFolderHintViewModelProvider = CryptoFolderHintViewModel_Factory.create(provideCryptoManager$operationsProvider);
            this.activateCryptoSuggestionVisibilityViewModelProvider = ActivateCryptoSuggestionVisibilityViewModel_Factory.create(provideCryptoManager$operationsProvider);
            // Scoped so the purchase, product list, promotion and dismissal view models all share
            // one products manager. Unwrapped, each of them would get a separate instance.
            this.provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(PaymentsModelModule_Companion_ProvideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideApiComposerProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider));
            // View model factories are left unscoped on purpose. Every get() builds a new view
            // model, and only their dependencies are shared.
            this.purchaseViewModelProvider = PurchaseViewModel_Factory.create(provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider);
            this.productListViewModelProvider = ProductListViewModel_Factory.create(provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider);
            // Unscoped fetcher factory. It must be assigned before the Coil loader below, which
            // captures it.
            this.factoryProvider3 = PCloudContentUriFetcher_Factory_Factory.create(provideCacheRootDirectoryProvider);
            // Scoped so the image loader reuses one calibrator built from the thumbnail buckets.
            this.thumbnailResolutionCalibratorProvider = DoubleCheck.provider(ThumbnailResolutionCalibrator_Factory.create(provideThumbnailBucketsProvider));
            // Needs factoryProvider3 and the calibrator from the two lines above, plus app-level
            // context, OkHttp client and IO dispatcher.
            this.coilImageLoaderProvider = DoubleCheck.provider(CoilImageLoader_Factory.create(googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, (Provider) googlePlayApplicationComponentImpl.provideOkHttpClientProvider, factoryProvider3, thumbnailResolutionCalibratorProvider, googlePlayApplicationComponentImpl.provideIODispatcher$pcloud_googleplay_pCloudReleaseProvider));
            // The public ImageLoader binding wraps the single Coil loader. Promotion view models
            // below depend on this binding, not on the Coil type.
            this.provideImageLoader$images_releaseProvider = DoubleCheck.provider(PCloudImagingModule_Companion_ProvideImageLoader$images_releaseFactory.create(coilImageLoaderProvider, provideScopeDisposableProvider));
            this.marketingPromotionConfigurationViewModelProvider = MarketingPromotionConfigurationViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideImageLoader$images_releaseProvider);
            this.marketingPromotionCardsViewModelProvider = MarketingPromotionCardsViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideImageLoader$images_releaseProvider);
            // Produces a function from a string key to a DataStore of dismissal settings. It
            // depends on the current user, so stored dismissals are tied to this session. Both
            // dismissal controllers share this one provider.
            this.provideDismissalDataStore$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideDismissalDataStore$dismissal_releaseFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider));
            // Must follow the data store line above. The controller is scoped and runs its work in
            // the auto-upload operations scope.
            this.provideMarketingPromotionDismissalController$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideMarketingPromotionDismissalController$dismissal_releaseFactory.create(provideDismissalDataStore$dismissal_releaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
            this.dismissMarketingPromotionViewModelProvider = DismissMarketingPromotionViewModel_Factory.create((Provider) provideGooglePlayProductsManager$pcloud_googleplay_pCloudReleaseProvider, provideMarketingPromotionDismissalController$dismissal_releaseProvider);
            // Per-user store of home layout customization. It must be assigned before the
            // components manager reads it.
            this.provideHomeComponentsDataStore$home_releaseProvider = DoubleCheck.provider(HomeUIModule_Companion_ProvideHomeComponentsDataStore$home_releaseFactory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider, provideScopeDisposableProvider));
            // The five section declarations are unscoped; each get() builds a new key and
            // description pair. All must be assigned before the set builder on the next lines
            // captures them.
            this.declareMainHomeSectionComponentProvider = HomeUIModule_Companion_DeclareMainHomeSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareMemoriesHomeSectionComponentProvider = MemoriesUiModule_Companion_DeclareMemoriesHomeSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareLatestFilesSectionComponentProvider = NavigationModule_Companion_DeclareLatestFilesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareOfflineFilesSectionComponentProvider = NavigationModule_Companion_DeclareOfflineFilesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            this.declareFavouritesSectionComponentProvider = NavigationModule_Companion_DeclareFavouritesSectionComponentFactory.create(this.googlePlayApplicationComponentImpl.provideApplicationContext$pcloud_googleplay_pCloudReleaseProvider);
            // Collects the declared section pairs into the set the components manager draws from.
            // It needs the module and the five providers above.
            this.setOfPairOfComponentKeyAndComponentDescriptionProvider = setOfPairOfComponentKeyAndComponentDescriptionBuilder(module);
            // Combines the default section order, the stored customization and the declared
            // sections. Scoped, so the customization and home screen view models work on the same
            // manager instance, and edits made in one are seen by the other.
            this.provideComponentsManager$home_releaseProvider = DoubleCheck.provider(HomeUIModule_Companion_ProvideComponentsManager$home_releaseFactory.create(provideScopeDisposableProvider, HomeSectionComponentsModule_Companion_ProvideDefaultHomeComponentsOrder$pcloud_googleplay_pCloudReleaseFactory.create(), provideHomeComponentsDataStore$home_releaseProvider, setOfPairOfComponentKeyAndComponentDescriptionProvider));
            this.homeCustomizationViewModelProvider = HomeCustomizationViewModel_Factory.create(provideComponentsManager$home_releaseProvider);
            this.homeScreenViewModelProvider = HomeScreenViewModel_Factory.create(provideComponentsManager$home_releaseProvider);
        }

        /**
         * Continues the session graph. It relies on fields assigned in initialize17, such as the
         * dismissal data store, so it must run after it.
         */
        private void initialize18(UserSessionModule module) {
            this.goPremiumSuggestionViewModelProvider = GoPremiumSuggestionViewModel_Factory.create((Provider) provideUserRepositoryProvider);
            // Second controller on the same dismissal data store function and scope as the
            // marketing one. The two differ only in the factory used.
            this.provideSuggestionsDismissalController$dismissal_releaseProvider = DoubleCheck.provider(DismissalModule_Companion_ProvideSuggestionsDismissalController$dismissal_releaseFactory.create(provideDismissalDataStore$dismissal_releaseProvider, provideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseProvider));
            this.dismissControllerViewModelProvider = DismissControllerViewModel_Factory.create(provideSuggestionsDismissalController$dismissal_releaseProvider);
            // Must be built before the registry on the line that creates it. Passing it later
            // would leave the registry with a null keys provider.
            this.initialLoadingStepsSetOfStateKeyOfBooleanProvider = initialLoadingStepsSetOfStateKeyOfBooleanBuilder(module);
            // Step updaters all read and write the shared ScreenFlags binding.
            this.updaterProvider = GoPremiumStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.updaterProvider2 = WelcomeStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            // Resolves onboarding steps from screen flags, the user manager and the set of
            // onboarding steps. The gate updater and onboarding view model both capture it, so it
            // must precede them.
            this.onboardingStepResolverProvider = OnboardingStepResolver_Factory.create(bindScreenFlags$settings_releaseProvider, (Provider) defaultUserManagerProvider, onboardingStepsSetOfOnboardingStepProvider);
            this.onboardingGateStepUpdaterProvider = OnboardingGateStepUpdater_Factory.create(bindScreenFlags$settings_releaseProvider, onboardingStepResolverProvider);
            this.updaterProvider3 = FileNavigationTutorialsStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.updaterProvider4 = HomeScreenTutorialsStep_Updater_Factory.create(bindScreenFlags$settings_releaseProvider);
            this.initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider = initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitBuilder(module);
            // Scoped, so the initial-loading and onboarding view models observe the same registry
            // state. It needs both step sets built above.
            this.provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider = DoubleCheck.provider(InitialLoadingModule_Companion_ProvideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseFactory.create(provideScopeDisposableRegistryProvider, initialLoadingStepsSetOfStateKeyOfBooleanProvider, initialLoadingStepsSetOfFunction2OfCoroutineScopeAndStateRegistryOfBooleanAndUnitProvider));
            this.initialLoadingViewModelProvider = InitialLoadingViewModel_Factory.create(provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider);
            this.initialSyncViewModelProvider = InitialSyncViewModel_Factory.create(provideCurrentUser$pcloud_googleplay_pCloudReleaseProvider, provideSubscriptionManager$coreProvider, provideInitialSyncServiceController$initialsync_releaseProvider);
            this.onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider = onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentBuilder(module);
            // Must come after the resolver, the registry and the step UI map. All three are
            // captured here.
            this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(bindScreenFlags$settings_releaseProvider, onboardingStepResolverProvider, provideInitialLoadingStepsRegistry$pcloud_googleplay_pCloudReleaseProvider, onboardingStepsMapOfStringAndFunction1OfFunction0OfUnitAndUIComponentProvider);
            // Scoped links API built from the session's API composer. The repository and links
            // manager below both use this same instance.
            this.provideLinksApiProvider = DoubleCheck.provider(LinksNetworkingModule_Companion_ProvideLinksApiFactory.create(provideApiComposerProvider));
            this.networkingLinksRepositoryProvider = DoubleCheck.provider(NetworkingLinksRepository_Factory.create(provideSubscriptionManager$coreProvider, provideLinksApiProvider));
            // Scoped wrapper over the networking repository, tied to the session disposable.
            // DefaultLinksManager must be created after it.
            this.provideLinksRepository$operationsProvider = DoubleCheck.provider(LinksModule_ProvideLinksRepository$operationsFactory.create(networkingLinksRepositoryProvider, provideScopeDisposableProvider));
            this.defaultLinksManagerProvider = DefaultLinksManager_Factory.create(provideLinksApiProvider, provideLinksRepository$operationsProvider, provideDatabaseCloudEntryLoaderProvider);
            // The manager is exposed as a scoped LinksManager, while DefaultLinksManager itself
            // stays unscoped. Only the first get() through this binding builds one.
            this.provideLinksManager$operationsProvider = DoubleCheck.provider(LinksModule_ProvideLinksManager$operationsFactory.create(defaultLinksManagerProvider));
            this.sharedLinkDataSetLoaderProvider = SharedLinkDataSetLoader_Factory.create(provideLinksManager$operationsProvider);
            // Scoping wraps the loader factory directly, so all shared-link data set users get one
            // loader per session.
            this.provideSharedLinkDataSetLoaderProvider = DoubleCheck.provider(sharedLinkDataSetLoaderProvider);
            this.sharedLinkDataSetProvider = SharedLinkDataSetProvider_Factory.create(provideSharedLinkDataSetLoaderProvider, provideSubscriptionManager$coreProvider);
            // Same pattern as the loader. The scoped data set provider is built once from the
            // scoped loader and the subscription manager.
            this.provideSharedLinkDataSetProvider = DoubleCheck.provider(sharedLinkDataSetProvider);
        }

    }
}
