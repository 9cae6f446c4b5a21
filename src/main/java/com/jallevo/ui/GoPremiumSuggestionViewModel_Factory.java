/*
 * Factory for GoPremiumSuggestionViewModel: get takes a UserProvider from the injected provider
 * and constructs a new view model with it; create and newInstance are static entry points for
 * building the factory or the view model directly.
 */
package com.jallevo.ui;

import com.jallevo.user.UserProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoPremiumSuggestionViewModel_Factory implements Factory<GoPremiumSuggestionViewModel> {
    private final Provider<UserProvider> userProvider;

    public GoPremiumSuggestionViewModel_Factory(Provider<UserProvider> userProvider) {
        this.userProvider = userProvider;
    }

    @Override
    public GoPremiumSuggestionViewModel get() {
        return newInstance(this.userProvider.get());
    }

    public static GoPremiumSuggestionViewModel_Factory create(Provider<UserProvider> userProvider) {
        return new GoPremiumSuggestionViewModel_Factory(userProvider);
    }

    public static GoPremiumSuggestionViewModel newInstance(UserProvider userProvider) {
        return new GoPremiumSuggestionViewModel(userProvider);
    }
}
