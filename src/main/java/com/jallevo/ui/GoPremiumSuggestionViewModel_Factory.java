package com.jallevo.ui;

import com.jallevo.user.UserProvider;

import unnamed.a32;
import unnamed.dz4;

/**
 * Every get() fetches a UserProvider from the provider at that moment and builds a new
 * GoPremiumSuggestionViewModel.
 */
public final class GoPremiumSuggestionViewModel_Factory implements a32<GoPremiumSuggestionViewModel> {
    private final dz4<UserProvider> userProvider;

    public GoPremiumSuggestionViewModel_Factory(dz4<UserProvider> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public GoPremiumSuggestionViewModel get() {
        return newInstance(this.userProvider.get());
    }

    public static GoPremiumSuggestionViewModel_Factory create(dz4<UserProvider> userProvider) {
        return new GoPremiumSuggestionViewModel_Factory(userProvider);
    }

    public static GoPremiumSuggestionViewModel newInstance(UserProvider userProvider) {
        return new GoPremiumSuggestionViewModel(userProvider);
    }
}
