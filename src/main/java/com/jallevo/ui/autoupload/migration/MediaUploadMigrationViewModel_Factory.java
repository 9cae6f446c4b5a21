/*
 * Dagger factory that builds MediaUploadMigrationViewModel around a provided
 * MediaUploadMigrationController. It can only be created through create.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.autoupload.migration.MediaUploadMigrationController;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MediaUploadMigrationViewModel_Factory implements Factory<MediaUploadMigrationViewModel> {
    /**
     * The provider is resolved on each get(), not at construction time.
     */
    private final Provider<MediaUploadMigrationController> migrationControllerProvider;

    private MediaUploadMigrationViewModel_Factory(Provider<MediaUploadMigrationController> provider) {
        this.migrationControllerProvider = provider;
    }

    public static MediaUploadMigrationViewModel_Factory create(Provider<MediaUploadMigrationController> provider) {
        return new MediaUploadMigrationViewModel_Factory(provider);
    }

    public static MediaUploadMigrationViewModel newInstance(MediaUploadMigrationController mediaUploadMigrationController) {
        return new MediaUploadMigrationViewModel(mediaUploadMigrationController);
    }

    @Override
    public MediaUploadMigrationViewModel get() {
        // Every call produces a new view model wrapping whatever controller the provider returns
        // at that moment.
        return newInstance(this.migrationControllerProvider.get());
    }
}
