/*
 * Dagger factory for GoPremiumSuggestionViewModel. Each get call pulls a UserProvider from the
 * stored Provider and builds a new view model. newInstance is the static path for callers that
 * already hold a resolved UserProvider.
 */
package com.jallevo.ui.home;

import com.jallevo.user.UserProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoPremiumSuggestionViewModel_Factory implements Factory<GoPremiumSuggestionViewModel> {
    private final Provider<UserProvider> userProvider;

    @Override
    public GoPremiumSuggestionViewModel get() {
        return newInstance(this.userProvider.get());
    }

    private GoPremiumSuggestionViewModel_Factory(Provider<UserProvider> userProvider) {
        this.userProvider = userProvider;
    }

    public static GoPremiumSuggestionViewModel_Factory create(Provider<UserProvider> userProvider) {
        return new GoPremiumSuggestionViewModel_Factory(userProvider);
    }

    public static GoPremiumSuggestionViewModel newInstance(UserProvider userProvider) {
        return new GoPremiumSuggestionViewModel(userProvider);
    }
}
