package com.jallevo.ui;

import com.jallevo.graph.ViewModelKey;

import unnamed.nb7;

/**
 * Declares the HomeActivity contribution and the view model bindings, each keyed by the view
 * model's class.
 */
public abstract class HomeSectionModule {

    public static final int $stable = 0;

    public abstract HomeActivity contributeHomeActivity();

    @ViewModelKey(HomeScreenViewModel.class)
    public abstract nb7 bindHomeScreenViewModel$pcloud_googleplay_pCloudRelease(HomeScreenViewModel homeScreenViewModel);

    @ViewModelKey(GoPremiumSuggestionViewModel.class)
    public abstract nb7 bindGoPremiumSuggestionViewModel$pcloud_googleplay_pCloudRelease(GoPremiumSuggestionViewModel goPremiumSuggestionViewModel);

}
