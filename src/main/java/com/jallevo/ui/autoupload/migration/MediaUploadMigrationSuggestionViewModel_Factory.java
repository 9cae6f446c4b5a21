/*
 * Dagger factory that builds MediaUploadMigrationSuggestionViewModel from providers of
 * AutoUploadManager and UserManager. The constructor is private, so instances come only from
 * create.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.user.UserManager;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Holds the providers rather than the values, so get() can resolve the dependencies lazily.
 */
public final class MediaUploadMigrationSuggestionViewModel_Factory implements Factory<MediaUploadMigrationSuggestionViewModel> {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    private MediaUploadMigrationSuggestionViewModel_Factory(Provider<AutoUploadManager> provider, Provider<UserManager> provider2) {
        this.autoUploadManagerProvider = provider;
        this.userManagerProvider = provider2;
    }

    public static MediaUploadMigrationSuggestionViewModel_Factory create(Provider<AutoUploadManager> provider, Provider<UserManager> provider2) {
        return new MediaUploadMigrationSuggestionViewModel_Factory(provider, provider2);
    }

    /**
     * Builds a view model directly from resolved managers, without going through the providers.
     */
    public static MediaUploadMigrationSuggestionViewModel newInstance(AutoUploadManager autoUploadManager, UserManager userManager) {
        return new MediaUploadMigrationSuggestionViewModel(autoUploadManager, userManager);
    }

    @Override
    public MediaUploadMigrationSuggestionViewModel get() {
        // Each call resolves both providers again and returns a new view model. Whether the
        // managers are shared depends on how the providers are scoped.
        return newInstance(this.autoUploadManagerProvider.get(), this.userManagerProvider.get());
    }
}
