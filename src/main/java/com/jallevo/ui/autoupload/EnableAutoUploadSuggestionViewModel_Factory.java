/*
 * A Dagger factory for EnableAutoUploadSuggestionViewModel. get pulls an AutoUploadManager and a
 * UserManager from their providers on each call and hands them to newInstance, which calls the
 * constructor in that order. No view model is cached here, so every get call builds a new one.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableAutoUploadSuggestionViewModel_Factory implements Factory<EnableAutoUploadSuggestionViewModel> {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    @Override
    public EnableAutoUploadSuggestionViewModel get() {
        // Both providers are read fresh on each call, in constructor order.
        return newInstance(this.autoUploadManagerProvider.get(), this.userManagerProvider.get());
    }

    private EnableAutoUploadSuggestionViewModel_Factory(Provider<AutoUploadManager> provider, Provider<UserManager> provider2) {
        this.autoUploadManagerProvider = provider;
        this.userManagerProvider = provider2;
    }

    /**
     * The first provider must supply AutoUploadManager and the second UserManager, because they
     * are stored and used in that positional order.
     */
    public static EnableAutoUploadSuggestionViewModel_Factory create(Provider<AutoUploadManager> provider, Provider<UserManager> provider2) {
        return new EnableAutoUploadSuggestionViewModel_Factory(provider, provider2);
    }

    public static EnableAutoUploadSuggestionViewModel newInstance(AutoUploadManager autoUploadManager, UserManager userManager) {
        return new EnableAutoUploadSuggestionViewModel(autoUploadManager, userManager);
    }
}
