package com.jallevo.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import com.jallevo.component.ComponentKey
import com.jallevo.component.UIComponent
import com.jallevo.graph.ViewModelKey
import com.jallevo.menuactions.logFileAction
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.BackupsSuggestionComponent
import com.jallevo.ui.MainHomeSectionComponent
import com.jallevo.ui.MainHomeSectionComponentKey
import com.jallevo.ui.MemoriesHomeSectionKey
import com.jallevo.ui.MemoriesSectionComponent
import com.jallevo.ui.ThirdPartyBackupsScreens
import com.jallevo.ui.autoupload.AutomaticUploadSuggestionComponent
import com.jallevo.ui.autoupload.BatteryOptimizationsSuggestionComponent
import com.jallevo.ui.autoupload.FreeDeviceSpaceSuggestionComponent
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionComponent
import com.jallevo.ui.encryption.CryptoActivationSuggestionComponent
import com.jallevo.ui.files.FavouritesHomeComponent
import com.jallevo.ui.files.FavouritesSectionKey
import com.jallevo.ui.files.LatestFilesHomeComponent
import com.jallevo.ui.files.LatestFilesSectionKey
import com.jallevo.ui.files.OfflineFilesHomeComponent
import com.jallevo.ui.files.OfflineFilesSectionKey
import com.jallevo.ui.menuactions.uploads.launchUploadFileAction
import com.jallevo.ui.payments.AccountUpgradeContextOwner
import com.jallevo.ui.payments.get
import com.jallevo.ui.promotion.DismissMarketingPromotionViewModel
import com.jallevo.ui.promotion.MarketingPromotionActivity
import com.jallevo.ui.promotion.MarketingPromotionCardsViewModel
import com.jallevo.ui.promotion.MarketingPromotionsHomeComponent
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal abstract class HomeSectionComponentsModule {

    @Binds
    @IntoMap
    @ViewModelKey(MarketingPromotionCardsViewModel::class)
    internal abstract fun bindMarketingPromotionsHomeComponentViewModel(viewModel: MarketingPromotionCardsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DismissMarketingPromotionViewModel::class)
    internal abstract fun bindDismissPromotionCampaignViewModel(viewModel: DismissMarketingPromotionViewModel): ViewModel

    @Module
    companion object {

        /**
         * The anonymous function has Fragment as its receiver, and Kotlin treats that receiver as
         * the first parameter of the declared (Fragment, ComponentKey) type. This lets every
         * callback below call requireContext(), findNavController() and the fragment's navigation
         * helpers directly. A key with no branch here throws UnsupportedOperationException instead
         * of producing a component.
         */
        @Provides
        internal fun declareHomeScreenComponentsProvider(): ((Fragment, ComponentKey) -> UIComponent) = fun Fragment.(key: ComponentKey): UIComponent = when (key) {
            // The child suggestion components are passed in this order as one array. The upgrade
            // callback uses safe calls, so nothing happens if the activity resolves no
            // AccountUpgradeContextOwner or it has no accountUpgradeContext.
            MainHomeSectionComponentKey -> MainHomeSectionComponent(
                    children = arrayOf(
                            MarketingPromotionsHomeComponent(
                                    onPromotionCardClicked = { startActivity(MarketingPromotionActivity.createIntent(requireContext(), it.promotionId, it.promotionLabel)) },
                                    onUpgradeAccountClicked = {
                                        AccountUpgradeContextOwner[requireActivity()]?.accountUpgradeContext?.startAccountUpgrade("home_screen_suggestion")
                                    }),
                            BackupsSuggestionComponent(
                                    onBackupActionInvoked = {
                                        with(ThirdPartyBackupsScreens) {
                                            // startThirdPartyBackupsNavigation is an extension
                                            // scoped inside ThirdPartyBackupsScreens, so it can
                                            // only be called within
                                            // with(ThirdPartyBackupsScreens).
                                            findNavController().startThirdPartyBackupsNavigation(source = "home_screen_suggestion")
                                        }
                                    }),
                            AutomaticUploadSuggestionComponent(
                                    onAutoUploadButtonClicked = {
                                        startAutoUploadStateChange(enable = true, logSource = "home_screen_suggestion")
                                    }),
                            MediaUploadMigrationSuggestionComponent(
                                    onUpdateUploadFoldersClicked = {
                                        startMediaUploadMigration()
                                    }),
                            BatteryOptimizationsSuggestionComponent(),
                            CryptoActivationSuggestionComponent(onActionButtonClicked = {
                                openCryptoFolder(source = "home_screen_suggestion")
                            }),
                            FreeDeviceSpaceSuggestionComponent(
                                    onActionButtonClicked = {
                                        startFreeDeviceFlow()
                                    }
                            )),
                    onEditHomeCustomizationActionInvoked = {
                        startHomeCustomization()
                    }
            )
            // The trailing lambda after the constructor call is passed as the component's last
            // parameter, separate from the named onCardClicked.
            MemoriesHomeSectionKey -> MemoriesSectionComponent(
                    componentKey = MemoriesHomeSectionKey.id,
                    onCardClicked = {
                        EventsLogger.default.logEvent("memories_card_open", sourceScreen = "Home Screen")
                        previewMemoryWithNavigation(it)
                    }
            ) {
                // The event is logged before displayMemories() runs, so the navigation call cannot
                // skip the log.
                EventsLogger.default.logEvent("memories_go_to", sourceScreen = "Home Screen")
                displayMemories()
            }
            LatestFilesSectionKey -> LatestFilesHomeComponent(
                    onFileClicked = { fileEntry, encryptionRule ->
                        openEntry(fileEntry, encryptionRule)
                    },
                    onFileOptionsClicked = { fileEntry ->
                        displayCloudEntryOptions(fileEntry)
                    },
                    onGoToFilesClicked = {
                        displayFilesNavigation()
                    },
                    onAddFileButtonClicked = {
                        logFileAction("upload_file", source = "latest_files_home_section")
                        launchUploadFileAction()
                    }
            )
            // The setup-offline-access action opens the general files navigation, while "go to
            // files" opens the offline files view.
            OfflineFilesSectionKey -> OfflineFilesHomeComponent(
                    onFileClicked = { entry, rules ->
                        openEntry(entry, rules)
                    },
                    onFileOptionsClicked = { entry ->
                        displayCloudEntryOptions(entry)
                    },
                    onGoToFilesClicked = {
                        displayOfflineFilesNavigation()
                    },
                    onSetupOfflineAccess = {
                        displayFilesNavigation()
                    })
            FavouritesSectionKey -> FavouritesHomeComponent(
                    onFileClicked = { entry, rules ->
                        openEntry(entry, rules)
                    },
                    onFileOptionsClicked = { entry ->
                        displayCloudEntryOptions(entry)
                    },
                    onGoToFilesClicked = {
                        displayFavouritesNavigation()
                    }
            )
            else -> throw UnsupportedOperationException("Unknown component key $key")
        }

        /**
         * Lower numbers sort first. Any key outside these five throws IllegalStateException, so
         * every key the factory above can build must also get a position here, and the reverse.
         */
        @Provides
        internal fun provideDefaultHomeComponentsOrder(): ((ComponentKey) -> Int) = fun (key: ComponentKey): Int = when (key) {
            // Keeps the main section first by default.
            MainHomeSectionComponentKey -> 0
            MemoriesHomeSectionKey -> 1
            FavouritesSectionKey -> 2
            LatestFilesSectionKey -> 3
            OfflineFilesSectionKey -> 4
            else -> throw IllegalStateException()
        }
    }
}
