/*
 * Dagger module for the payments UI. Its companion provides the go-premium loading-step key, the
 * launcher lifecycle hook and the screen-flag string. The abstract methods bind the step updater,
 * three view models under their ViewModelKey classes, and an injector for the marketing promotion
 * fragment.
 */
package com.jallevo.ui.payments;

import android.app.Application;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.initialloading.InitialLoadingSteps;
import com.jallevo.initialloading.LauncherCallbacks;
import com.jallevo.ui.promotion.MarketingPromotionConfigurationViewModel;
import com.jallevo.ui.promotion.MarketingPromotionFragment;
import com.jallevo.utils.StateKey;
import com.jallevo.utils.StateRegistry;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public abstract class PaymentsUIModule {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * This returns the GoPremiumStep singleton, so every injection point shares one state key.
         */
        @InitialLoadingSteps
        public final StateKey<Boolean> provideGoPremiumStep$pcloud_googleplay_pCloudRelease() {
            return GoPremiumStep.INSTANCE;
        }

        /**
         * This exposes the singleton hook under LauncherCallbacks, so each consumer gets the same
         * callbacks object.
         */
        @LauncherCallbacks
        public final Application.ActivityLifecycleCallbacks provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease() {
            return GoPremiumLauncherHook.INSTANCE;
        }

        /**
         * The fixed string is the value bound under ScreenCheckKey. Any code that injects that
         * qualifier receives exactly this text.
         */
        @ScreenCheckKey
        public final String provideGoPremiumStepScreenFlag() {
            return "Go Premium Prompt";
        }
    }

    public abstract MarketingPromotionFragment contributeMarketingPromoFragment();

    /**
     * The updater is bound as a step function taking a coroutine scope and a Boolean state
     * registry, under the same InitialLoadingSteps qualifier as the step key above.
     */
    @InitialLoadingSteps
    public abstract Function2<CoroutineScope, StateRegistry<Boolean>, Unit> provideGoPremiumStepUpdater$pcloud_googleplay_pCloudRelease(GoPremiumStep.Updater updater);

    /**
     * Each ViewModelKey binding places its view model under its own class as the key.
     */
    @ViewModelKey(ProductListViewModel.class)
    public abstract ViewModel productListViewModel(ProductListViewModel viewModel);

    @ViewModelKey(MarketingPromotionConfigurationViewModel.class)
    public abstract ViewModel bindPromotionConfigurationViewModel(MarketingPromotionConfigurationViewModel viewModel);

    @ViewModelKey(PurchaseViewModel.class)
    public abstract ViewModel purchaseViewModel$pcloud_googleplay_pCloudRelease(PurchaseViewModel viewModel);
}
