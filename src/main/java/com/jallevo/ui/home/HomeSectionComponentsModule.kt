/*
 * Supplies the Dagger bindings for the home screen. It adds two promotion view models to the
 * multibound ViewModel map, keyed by class. The companion object provides two functions that
 * callers look up with the same section keys. One builds a UIComponent for a fragment and key,
 * wiring each section's callbacks to navigation, logging and activity starts on that fragment. The
 * other gives each key a fixed default position. Both accept only the same five keys and throw for
 * any other, so a new section key needs a branch in each.
 */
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
import com.jallevo.ui.autoupload.AutomaticUploadSuggestionComponentKt.AutomaticUploadSuggestionComponent
import com.jallevo.ui.autoupload.BatteryOptimizationsSuggestionComponentKt.BatteryOptimizationsSuggestionComponent
import com.jallevo.ui.autoupload.FreeDeviceSpaceSuggestionComponentKt.FreeDeviceSpaceSuggestionComponent
import com.jallevo.ui.autoupload.migration.MediaUploadMigrationSuggestionComponentKt.MediaUploadMigrationSuggestionComponent
import com.jallevo.ui.encryption.CryptoActivationSuggestionKt.CryptoActivationSuggestionComponent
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

    /**
     * Contributes the injected MarketingPromotionCardsViewModel to the ViewModel map under its own
     * class as key; the return type must stay ViewModel for the map entry to match.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MarketingPromotionCardsViewModel::class)
    internal abstract fun bindMarketingPromotionsHomeComponentViewModel(viewModel: MarketingPromotionCardsViewModel): ViewModel

    /**
     * Same map binding for DismissMarketingPromotionViewModel; two entries with the same key would
     * make Dagger fail at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DismissMarketingPromotionViewModel::class)
    internal abstract fun bindDismissPromotionCampaignViewModel(viewModel: DismissMarketingPromotionViewModel): ViewModel

    @Module
    companion object {

        /**
         * Returns an anonymous extension function. In Kotlin, Fragment.(ComponentKey) ->
         * UIComponent and (Fragment, ComponentKey) -> UIComponent are the same function type, so
         * callers invoke it as provider(fragment, key). Inside, unqualified calls such as
         * requireContext, requireActivity and findNavController resolve against that fragment.
         * Each call builds a new component, and a key outside the five branches throws
         * UnsupportedOperationException.
         */
        @Provides
        internal fun declareHomeScreenComponentsProvider(): ((Fragment, ComponentKey) -> UIComponent) = fun Fragment.(key: ComponentKey): UIComponent = when (key) {
            // Bundles seven suggestion cards in this list order, plus a customize callback. The
            // promotion card starts MarketingPromotionActivity with the clicked item's id and
            // label. The premium callback does nothing when no AccountUpgradeContextOwner is found
            // for the activity, because of the safe calls.
            MainHomeSectionComponentKey.INSTANCE -> MainHomeSectionComponent(
                    components = listOf(
                            MarketingPromotionsHomeComponent(
                                    onPromotionClick = { startActivity(MarketingPromotionActivity.createIntent(requireContext(), it.promotionId, it.promotionLabel)) },
                                    onGoPremiumClick = {
                                        AccountUpgradeContextOwner[requireActivity()]?.accountUpgradeContext?.startAccountUpgrade("home_screen_suggestion")
                                    }),
                            BackupsSuggestionComponent(
                                    onOpenBackupsListScreen = {
                                        with(ThirdPartyBackupsScreens) {
                                            // with(ThirdPartyBackupsScreens) brings that object's
                                            // members into scope, which is how
                                            // startThirdPartyBackupsNavigation is reached on the
                                            // fragment's NavController; origin is the same
                                            // "home_screen_suggestion" string used for the upgrade
                                            // flow.
                                            findNavController().startThirdPartyBackupsNavigation(origin = "home_screen_suggestion")
                                        }
                                    }),
                            AutomaticUploadSuggestionComponent(
                                    {
                                        // Passes true together with the shared origin string; the
                                        // other suggestion cards receive plain no-argument
                                        // callbacks, and the battery card gets none.
                                        startAutoUploadStateChange(true, "home_screen_suggestion")
                                    }),
                            MediaUploadMigrationSuggestionComponent(
                                    {
                                        startMediaUploadMigration()
                                    }),
                            BatteryOptimizationsSuggestionComponent(),
                            CryptoActivationSuggestionComponent({
                                openCryptoFolder()
                            }),
                            FreeDeviceSpaceSuggestionComponent(
                                    {
                                        startFreeDeviceFlow()
                                    }
                            )),
                    onCustomizeHomeClick = {
                        startHomeCustomization()
                    }
            )
            // Uses the key's own id as componentId. The preview callback logs "memories_card_open"
            // with target "Home Screen" before handing the chosen memory to
            // previewMemoryWithNavigation.
            MemoriesHomeSectionKey.INSTANCE -> MemoriesSectionComponent(
                    componentId = MemoriesHomeSectionKey.INSTANCE.id,
                    onPreviewMemory = {
                        EventsLogger.default.logEvent("memories_card_open", target = "Home Screen")
                        previewMemoryWithNavigation(it)
                    }
            ) {
                // The trailing lambda fills the component's last parameter; it logs
                // "memories_go_to" and then calls displayMemories.
                EventsLogger.default.logEvent("memories_go_to", target = "Home Screen")
                displayMemories()
            }
            // Entry clicks pass both the entry and its encryption rule to openEntry. The upload
            // callback logs "upload_file" with host "latest_files_home_section" before launching
            // the upload action.
            LatestFilesSectionKey.INSTANCE -> LatestFilesHomeComponent(
                    onEntryClick = { fileEntry, encryptionRule ->
                        openEntry(fileEntry, encryptionRule)
                    },
                    onEntryOptionsClick = { fileEntry ->
                        displayCloudEntryOptions(fileEntry)
                    },
                    onViewAllClick = {
                        displayFilesNavigation()
                    },
                    onUploadClick = {
                        logFileAction("upload_file", host = "latest_files_home_section")
                        launchUploadFileAction()
                    }
            )
            // Shares openEntry and displayCloudEntryOptions with the other file sections, but has
            // two navigation callbacks: one to the offline list and one to the general files
            // screen.
            OfflineFilesSectionKey.INSTANCE -> OfflineFilesHomeComponent(
                    onEntryClick = { entry, rules ->
                        openEntry(entry, rules)
                    },
                    onEntryOptionsClick = { entry ->
                        displayCloudEntryOptions(entry)
                    },
                    onViewAllClick = {
                        displayOfflineFilesNavigation()
                    },
                    onGoToFilesClick = {
                        displayFilesNavigation()
                    })
            // Has no upload or go-to-files callback, only open, options and view-all.
            FavouritesSectionKey.INSTANCE -> FavouritesHomeComponent(
                    onEntryClick = { entry, rules ->
                        openEntry(entry, rules)
                    },
                    onEntryOptionsClick = { entry ->
                        displayCloudEntryOptions(entry)
                    },
                    onViewAllClick = {
                        displayFavouritesNavigation()
                    }
            )
            else -> throw UnsupportedOperationException("Unknown component key $key")
        }

        /**
         * Maps each key to a fixed index from 0 to 4. For example, MemoriesHomeSectionKey gives 1,
         * and FavouritesSectionKey gives 2, ahead of LatestFilesSectionKey at 3, even though the
         * builder above lists latest files first. Any other key throws an IllegalStateException
         * with no message.
         */
        @Provides
        internal fun provideDefaultHomeComponentsOrder(): ((ComponentKey) -> Int) = fun (key: ComponentKey): Int = when (key) {
            MainHomeSectionComponentKey.INSTANCE -> 0
            MemoriesHomeSectionKey.INSTANCE -> 1
            FavouritesSectionKey.INSTANCE -> 2
            LatestFilesSectionKey.INSTANCE -> 3
            OfflineFilesSectionKey.INSTANCE -> 4
            else -> throw IllegalStateException()
        }
    }
}
