/*
 * Abstract declarations for the home section: one method names HomeActivity, and two bind
 * HomeScreenViewModel and GoPremiumSuggestionViewModel as ViewModel, each keyed by its own class
 * through ViewModelKey.
 */
package com.jallevo.ui;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class HomeSectionModule {

    public static final int $stable = 0;

    public abstract HomeActivity contributeHomeActivity();

    @ViewModelKey(HomeScreenViewModel.class)
    public abstract ViewModel bindHomeScreenViewModel$pcloud_googleplay_pCloudRelease(HomeScreenViewModel homeScreenViewModel);

    @ViewModelKey(GoPremiumSuggestionViewModel.class)
    public abstract ViewModel bindGoPremiumSuggestionViewModel$pcloud_googleplay_pCloudRelease(GoPremiumSuggestionViewModel goPremiumSuggestionViewModel);

}
