/*
 * Abstract Dagger module for the home section. Three methods each bind a view model to ViewModel
 * under a ViewModelKey naming its class. The last method returns HomeScreenFragment, and
 * HomeSectionModule_ContributeHomeScreenFragment pairs that fragment with its own subcomponent.
 */
package com.jallevo.ui.home;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.HomeCustomizationViewModel;
import com.jallevo.ui.HomeScreenViewModel;

import androidx.lifecycle.ViewModel;

public abstract class HomeSectionModule {
    public static final int $stable = 0;

    @ViewModelKey(GoPremiumSuggestionViewModel.class)
    public abstract ViewModel bindGoPremiumSuggestionViewModel$pcloud_googleplay_pCloudRelease(GoPremiumSuggestionViewModel goPremiumSuggestionViewModel);

    @ViewModelKey(HomeCustomizationViewModel.class)
    public abstract ViewModel bindHomeCustomizationViewModel$pcloud_googleplay_pCloudRelease(HomeCustomizationViewModel viewModel);

    @ViewModelKey(HomeScreenViewModel.class)
    public abstract ViewModel bindHomeScreenViewModel$pcloud_googleplay_pCloudRelease(HomeScreenViewModel viewModel);

    public abstract HomeScreenFragment contributeHomeScreenFragment();
}
