/*
 * Declares the bindings for the premium purchase screens. These cover the go-premium
 * initial-loading step (its state key, its updater and its screen-check text), the launcher hook
 * that adds a GoPremiumFragment to activities, the marketing promotion fragment and activity, and
 * three view models keyed by class. Abstract methods map an implementation type to the type they
 * return. Companion methods return fixed values.
 */
package com.jallevo.payments.ui;

import android.app.Application;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.initialloading.InitialLoadingSteps;
import com.jallevo.initialloading.LauncherCallbacks;
import com.jallevo.navigation.StateKey;
import com.jallevo.utils.StateRegistry;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

/**
 * Dependencies required for supporting the premium purchase flows.
 */
public abstract class PaymentsUIModule {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion();

    @InitialLoadingSteps
    public abstract Function2<CoroutineScope, StateRegistry<Boolean>, Unit> provideGoPremiumStepUpdater$pcloud_googleplay_pCloudRelease(GoPremiumStep.Updater impl);

    public abstract MarketingPromoFragment contributeMarketingPromoFragment();

    public abstract MarketingPromotionActivity contributeMarketingPromotionActivity();

    public static final class Companion {
        private Companion() {
        }

        @LauncherCallbacks
        public final Application.ActivityLifecycleCallbacks provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease() {
            // Every caller gets the same GoPremiumLauncherHook singleton.
            return GoPremiumLauncherHook.INSTANCE;
        }

        @InitialLoadingSteps
        public final StateKey<Boolean> provideGoPremiumStep$pcloud_googleplay_pCloudRelease() {
            // The GoPremiumStep singleton itself serves as the Boolean state key for the step.
            return GoPremiumStep.INSTANCE;
        }

        @ScreenCheckKey
        public final String provideGoPremiumStepScreenFlag() {
            // This exact text is the value supplied under ScreenCheckKey, so any code matching on
            // it must change together with it.
            return "Go Premium Prompt";
        }
    }

    @ViewModelKey(ProductListViewModel.class)
    public abstract ViewModel productListViewModel(ProductListViewModel viewModel);

    @ViewModelKey(PromotionConfigurationViewModel.class)
    public abstract ViewModel bindPromotionConfigurationViewModel(PromotionConfigurationViewModel viewModel);

    @ViewModelKey(PurchaseViewModel.class)
    abstract public ViewModel purchaseViewModel$pcloud_googleplay_pCloudRelease(PurchaseViewModel viewModel);
}
