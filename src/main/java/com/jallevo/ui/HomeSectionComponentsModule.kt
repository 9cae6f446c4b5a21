/*
 * Dagger module that puts the promotions view model into a ViewModel map keyed by its class, and
 * provides a function that builds the home screen's list of UI components. That function takes a
 * Fragment as its receiver, so every callback in the list runs against that fragment: it starts
 * activities, resolves its context and activity, and calls the fragment-scoped actions. The
 * resulting list has two entries: a main section that groups promotions and suggestions, then an
 * offline files section.
 */
package com.jallevo.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.jallevo.graph.ViewModelKey
import com.jallevo.payments.ui.AccountUpgradeContextOwner
import com.jallevo.payments.ui.MarketingPromotionActivity
import com.jallevo.payments.ui.get
import com.jallevo.promotions.MarketingPromotionsHomeComponent
import com.jallevo.promotions.MarketingPromotionsHomeComponentViewModel
import com.jallevo.ui.suggestions.AutomaticUploadSuggestionComponent
import com.jallevo.ui.suggestions.BatteryOptimizationsSuggestionComponent
import com.jallevo.ui.suggestions.CryptoActivationSuggestionComponent
import com.jallevo.ui.suggestions.FreeDeviceSpaceSuggestionComponent
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Abstract because the Binds method has no body; the Provides function lives in the companion
 * object.
 */
@Module
abstract class HomeSectionComponentsModule {

    /**
     * Binds creates no instance here: it maps the view model's class key to whatever binding
     * Dagger already has for that view model.
     */
    @ViewModelKey(MarketingPromotionsHomeComponentViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindUserViewModel(
        homeComponentViewModel: MarketingPromotionsHomeComponentViewModel,
    ): ViewModel

    companion object {

        /**
         * Each time the returned lambda is invoked, it builds fresh component instances, and their
         * callbacks capture the fragment it was invoked on.
         */
        @Provides
        internal fun declareHomeScreenComponentsProvider(): Fragment.() -> List<UIComponent> =
            declaredHomeScreenSections@{
                // The account upgrade callback uses safe calls, so if get returns null, or no
                // upgrade context is available, the request quietly does nothing.
                return@declaredHomeScreenSections listOf(
                    MainHomeSectionComponent(
                        MarketingPromotionsHomeComponent(
                            onPromotionSelected = {
                                startActivity(
                                    MarketingPromotionActivity.createIntent(
                                        requireContext(),
                                        it.promotionId
                                    )
                                )
                            },
                            onAccountUpgradeRequested = {
                                AccountUpgradeContextOwner
                                    .get(requireActivity())
                                    ?.accountUpgradeContext
                                    ?.startAccountUpgrade(
                                        "home_screen_suggestion"
                                    )
                            }
                        ),
                        AutomaticUploadSuggestionComponent {
                            // Tapping this suggestion always requests auto upload to be enabled
                            // and never disabled.
                            startAutoUploadStateChange(enabled = true)
                        },
                        BatteryOptimizationsSuggestionComponent(),
                        CryptoActivationSuggestionComponent {
                            openCryptoFolder()
                        },
                        FreeDeviceSpaceSuggestionComponent {
                            startFreeDeviceFlow()
                        }
                    ),
                    OfflineFilesHomeComponent(
                        entrySelected = { entry, rule ->
                            openEntry(entry, rule)

                        },
                        entryLongClicked = { entry ->
                            displayCloudEntryOptions(entry)
                        },
                        navigateToOfflineFilesSelection = {
                            displayOfflineFilesNavigation()
                        }
                    )
                )
            }
    }
}
