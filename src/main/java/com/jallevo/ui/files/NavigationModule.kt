/*
 * Declares dependency-graph bindings for the file browsing feature. Abstract functions map view
 * models to their class keys, name injectable components, bind the user-scoped navigation
 * settings, and add contributions to the launcher callback, initial loading step, onboarding and
 * screen-check groups. Companion functions build concrete values. These are section component
 * descriptions from the @Global context, and two JSON-backed DataStores per account. Each
 * DataStore writes a file named for the account, falls back to a default value when that file is
 * corrupt, and runs on its own IO scope registered with the user-scoped disposable.
 */
package com.jallevo.ui.files

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.lifecycle.ViewModel

import com.jallevo.JsonDataStoreSerializer
import com.jallevo.account.AccountEntry
import com.jallevo.component.ComponentDescription
import com.jallevo.component.ComponentKey
import com.jallevo.graph.UserScope
import com.jallevo.graph.ViewModelKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.graph.qualifier.ScreenCheckKey
import com.jallevo.initialloading.InitialLoadingSteps
import com.jallevo.initialloading.LauncherCallbacks
import com.jallevo.menuactions.CloudEntryMenuActionsControllerFragment
import com.jallevo.menuactions.CreateFileMenuActionsControllerFragment
import com.jallevo.menuactions.DefaultCloudEntrySelectionFragment
import com.jallevo.menuactions.GalleryCreateFileMenuActionsControllerFragment
import com.jallevo.ui.account.OverQuotaReminderFragment
import com.jallevo.ui.account.OverquotaLauncherHook
import com.jallevo.ui.account.OverquotaPromptStep
import com.jallevo.ui.files.details.CloudEntryDetailsViewModel
import com.jallevo.ui.files.documents.CreateDocumentViewModel
import com.jallevo.ui.files.favourites.FavouritesCollectionViewModel
import com.jallevo.ui.files.files.CryptoNavigationControllerFragment
import com.jallevo.ui.files.files.FileNavigationViewModel
import com.jallevo.ui.files.files.SaveToPCloudActivity
import com.jallevo.ui.files.links.SaveDownloadLinkActivity
import com.jallevo.ui.files.links.SaveSharedLinkService
import com.jallevo.ui.files.onboarding.documentScanOnboardingScreenContent
import com.jallevo.ui.files.search.InFolderFiltersViewModel
import com.jallevo.ui.files.search.PreviewPageProviderViewModel
import com.jallevo.ui.files.search.RecentSearchesViewModel
import com.jallevo.ui.files.search.SearchSortViewModel
import com.jallevo.ui.files.tutorial.FileNavigationTutorialsStep
import com.jallevo.ui.onboarding.OnboardingSteps
import com.jallevo.ui.files.LatestFilesSectionDescription
import com.jallevo.ui.files.OfflineFilesSectionDescription
import com.jallevo.userScopedDataStoreFile
import com.jallevo.utils.CompositeDisposable
import com.jallevo.utils.StateKey
import com.jallevo.utils.StateRegistry
import com.jallevo.utils.addTo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.serializer

/**
 * Abstract functions carry no bodies. Their parameter and return types alone describe what is
 * bound to what.
 */
internal abstract class NavigationModule {

    //region ViewModels
    @ViewModelKey(FileNavigationSettingsViewModel::class)
    internal abstract fun bindFileNavigationSettingsViewModel(viewModel: FileNavigationSettingsViewModel): ViewModel

    @ViewModelKey(FileSortSettingsViewModel::class)
    internal abstract fun bindFileSortSettingsViewModel(viewModel: FileSortSettingsViewModel): ViewModel

    /**
     * The bound view model takes a DataStore<NavigationModeSettings> in its constructor, which
     * provideNavigationModeSettingsStore below supplies within the user scope.
     */
    @ViewModelKey(NavigationModeSettingsViewModel::class)
    internal abstract fun bindNavigationModeSettingsViewModel(viewModel: NavigationModeSettingsViewModel): ViewModel

    @ViewModelKey(FilesSectionContentViewModel::class)
    internal abstract fun bindFilesSectionContentViewModel(viewModel: FilesSectionContentViewModel): ViewModel

    @ViewModelKey(FileNavigationViewModel::class)
    abstract fun bindNavigationViewModel(viewModel: FileNavigationViewModel): ViewModel

    @ViewModelKey(FilesPagingDataViewModel::class)
    abstract fun bindFilePagingDataViewModel(viewModel: FilesPagingDataViewModel): ViewModel

    @ViewModelKey(FileDataSetViewModel::class)
    abstract fun bindFileDataSetViewModel(viewModel: FileDataSetViewModel): ViewModel

    @ViewModelKey(RecentSearchesViewModel::class)
    internal abstract fun bindRecentSearchesViewModel(viewModel: RecentSearchesViewModel): ViewModel

    @ViewModelKey(SearchSortViewModel::class)
    internal abstract fun bindSearchSortViewModel(viewModel: SearchSortViewModel): ViewModel

    @ViewModelKey(FavouritesCollectionViewModel::class)
    internal abstract fun bindFavouritesCollectionViewModel(viewModel: FavouritesCollectionViewModel): ViewModel

    @ViewModelKey(PreviewPageProviderViewModel::class)
    internal abstract fun bindPreviewPageProviderViewModel(viewModel: PreviewPageProviderViewModel): ViewModel

    @ViewModelKey(InFolderFiltersViewModel::class)
    internal abstract fun bindInFolderFiltersViewModel(viewModel: InFolderFiltersViewModel): ViewModel

    @ViewModelKey(CloudEntryDetailsViewModel::class)
    internal abstract fun bindCloudEntryDetailsViewModel(viewModel: CloudEntryDetailsViewModel): ViewModel

    @ViewModelKey(CreateDocumentViewModel::class)
    internal abstract fun bindCreateDocumentViewModel(viewModel: CreateDocumentViewModel): ViewModel
    //endregion

    //region Components
    abstract fun contributeCloudEntryMenuActionsControllerFragment(): CloudEntryMenuActionsControllerFragment

    /**
     * Like the function above, each contribute function only names a component type the graph must
     * be able to inject. Its return type is the whole declaration.
     */
    abstract fun contributeCreateFileMenuActionsControllerFragment(): CreateFileMenuActionsControllerFragment

    abstract fun contributeGalleryCreateFileMenuActionsControllerFragment(): GalleryCreateFileMenuActionsControllerFragment

    abstract fun contributeCloudEntrySelectionFragment(): DefaultCloudEntrySelectionFragment

    abstract fun contributeSaveToPCloudActivity(): SaveToPCloudActivity

    abstract fun contributeLauncherActionsLifecycleCallback(): LauncherActionsLifecycleCallback

    abstract fun contributeCryptoNavigationControllerFragment(): CryptoNavigationControllerFragment

    abstract fun contributeOverQuotaReminderFragment(): OverQuotaReminderFragment

    abstract fun contributeSaveDownloadLinkActivity(): SaveDownloadLinkActivity

    abstract fun contributeSaveSharedLinkService(): SaveSharedLinkService
    //endregion

    //region $UserScope
    @UserScope
    internal abstract fun bindUserSettings(currentUserSettings: SharedPrefsFileNavigationSettings): FileNavigationSettings

    @LauncherCallbacks
    abstract fun bindLauncherCallbacks(): Set<@JvmSuppressWildcards Application.ActivityLifecycleCallbacks>
    //endregion

    @InitialLoadingSteps
    internal abstract fun provideFileNavigationTutorialsStepUpdater(updater: FileNavigationTutorialsStep.Updater): (CoroutineScope, StateRegistry<Boolean>) -> Unit

    /**
     * Companion functions are plain functions that construct or return values, unlike the abstract
     * bindings above.
     */
    companion object {

        //region LiveComponent registration
        fun declareLatestFilesSectionComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            // LatestFilesSectionKey.INSTANCE is a single shared key, so each call pairs that same
            // key with a newly built description.
            return LatestFilesSectionKey.INSTANCE to LatestFilesSectionDescription(context)
        }

        fun declareOfflineFilesSectionComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            return OfflineFilesSectionKey.INSTANCE to OfflineFilesSectionDescription(context)
        }

        fun declareFavouritesSectionComponent(
            @Global context: Context
        ): Pair<ComponentKey, ComponentDescription> {
            return FavouritesSectionKey.INSTANCE to FavouritesSectionDescription(context)
        }
        //endregion

        //region $UserScope
        @UserScope
        @JvmName("provideFileSortSettingsStore\$files_release")
        internal fun provideFileSortSettingsStore(
            @Global context: Context, accountEntry: AccountEntry, @UserScope disposable: CompositeDisposable
        ): DataStore<FileSortSettings> {
            // serializer<FileSortSettings>() resolves the kotlinx.serialization serializer from
            // the reified type, so FileSortSettings must be marked serializable.
            val fileSortSettingsSerializer = serializer<FileSortSettings>()
            val default = FileSortSettings.Default
            // The corruption handler below reads serializer.defaultValue, so a corrupt file is
            // replaced by the value the serializer was built with.
            val serializer = JsonDataStoreSerializer(fileSortSettingsSerializer, default)
            // The file is resolved per account, so each user gets separate sort settings. Its name
            // must differ from every other DataStore file, because DataStore allows only one
            // active instance per file.
            val file = context.userScopedDataStoreFile(accountEntry, "file_sort_settings")
            // SupervisorJob keeps one failed child from cancelling the store's whole scope, and
            // Dispatchers.IO moves file access off the main thread. addTo registers the scope with
            // the user-scoped disposable. produceFile returns the file resolved above on every
            // call.
            return DataStoreFactory.create(
                serializer = serializer,
                corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { serializer.defaultValue }),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
                produceFile = { file }
            )
        }

        @UserScope
        @JvmName("provideNavigationModeSettingsStore\$files_release")
        internal fun provideNavigationModeSettingsStore(
            @Global context: Context, accountEntry: AccountEntry, @UserScope disposable: CompositeDisposable
        ): DataStore<NavigationModeSettings> {
            // Built the same way as the sort settings store above, but for NavigationModeSettings
            // with its own default.
            val navigationModeSettingsSerializer = serializer<NavigationModeSettings>()
            val default = NavigationModeSettings.Default
            val serializer = JsonDataStoreSerializer(navigationModeSettingsSerializer, default)
            // This uses a different name from "file_sort_settings", so the two stores never open
            // the same file.
            val file = context.userScopedDataStoreFile(accountEntry, "navigation_view_mode_settings")
            // NavigationModeSettingsViewModel reads this store's data flow and writes to it
            // through updateData.
            return DataStoreFactory.create(
                serializer = serializer,
                corruptionHandler = ReplaceFileCorruptionHandler(produceNewData = { serializer.defaultValue }),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()).addTo(disposable),
                produceFile = { file }
            )
        }
        //endregion

        @LauncherCallbacks
        fun provideOverquotaLauncherHook(): Application.ActivityLifecycleCallbacks = OverquotaLauncherHook.INSTANCE

        /**
         * The StateKey<Boolean> object itself is the contribution. OverquotaPromptStep is returned
         * as-is to the initial loading steps group.
         */
        @InitialLoadingSteps
        fun provideOverquotaStep(): StateKey<Boolean> = OverquotaPromptStep

        /**
         * The same key type as the updater bound above, whose function receives a
         * StateRegistry<Boolean> together with a CoroutineScope.
         */
        @InitialLoadingSteps
        fun provideFileNavigationTutorialsStep(): StateKey<Boolean> = FileNavigationTutorialsStep

        /**
         * The return type is inferred from documentScanOnboardingScreenContent, so changing that
         * value's type changes what this contributes to the onboarding group.
         */
        @OnboardingSteps
        @JvmName("provideDocumentScanOnboardingScreenContent\$files_release")
        internal fun provideDocumentScanOnboardingScreenContent() = documentScanOnboardingScreenContent

        /**
         * Each screen-check key is a literal string contributed as-is. Editing one yields a
         * different key from the one used before.
         */
        @ScreenCheckKey
        fun provideInitialTutorialV2Key(): String = "Navigation Tutorial - General"

        @ScreenCheckKey
        fun provideInitialTutorialV2BreadcrumbKey(): String = "Navigation Tutorial - Breadcrumbs"

        /**
         * The return type is inferred as String, which matches the providers above that declare
         * it.
         */
        @ScreenCheckKey
        fun bindLockCryptoTutorialKey() = "lock_crypto_step"

        @ScreenCheckKey
        fun bindCryptoFilesTutorialKey() = "crypto_files_step"
    }
}
