/*
 * Dagger factory that builds a new ScreenFlagsViewModel on each get(), wrapping whatever
 * ScreenFlags the provider returns at that moment.
 */
package com.jallevo.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenFlagsViewModel_Factory implements Factory<ScreenFlagsViewModel> {
    private final Provider<ScreenFlags> screenFlagsProvider;

    @Override
    public ScreenFlagsViewModel get() {
        return newInstance(screenFlagsProvider.get());
    }

    private ScreenFlagsViewModel_Factory(Provider<ScreenFlags> provider) {
        this.screenFlagsProvider = provider;
    }

    /**
     * Public creation path; the constructor is private.
     */
    public static ScreenFlagsViewModel_Factory create(Provider<ScreenFlags> provider) {
        return new ScreenFlagsViewModel_Factory(provider);
    }

    /**
     * Wraps an existing ScreenFlags without the provider.
     */
    public static ScreenFlagsViewModel newInstance(ScreenFlags screenFlags) {
        return new ScreenFlagsViewModel(screenFlags);
    }
}
