package com.jallevo.autoupload.settings;

import com.jallevo.autoupload.AutoUploadManager;

import unnamed.a32;
import unnamed.dz4;

public final class AutoUploadConfigurationViewModel_Factory implements a32<AutoUploadConfigurationViewModel> {
    private final dz4<AutoUploadManager> autoUploadManagerProvider;

    /**
     * Holds the provider. Each get() reads it again, so each call builds a new view model.
     */
    public AutoUploadConfigurationViewModel_Factory(dz4<AutoUploadManager> autoUploadManagerProvider) {
        this.autoUploadManagerProvider = autoUploadManagerProvider;
    }

    @Override
    public AutoUploadConfigurationViewModel get() {
        return newInstance(autoUploadManagerProvider.get());
    }

    public static AutoUploadConfigurationViewModel_Factory create(dz4<AutoUploadManager> autoUploadManagerProvider) {
        return new AutoUploadConfigurationViewModel_Factory(autoUploadManagerProvider);
    }

    /**
     * Builds the view model directly, with no provider lookup.
     */
    public static AutoUploadConfigurationViewModel newInstance(AutoUploadManager autoUploadManager) {
        return new AutoUploadConfigurationViewModel(autoUploadManager);
    }
}
