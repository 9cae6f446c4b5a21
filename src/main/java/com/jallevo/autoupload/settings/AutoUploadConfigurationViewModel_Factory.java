/*
 * Dagger Factory that builds a new AutoUploadConfigurationViewModel from an AutoUploadManager
 * provider each time get() is called. create wraps a provider, and newInstance takes the manager
 * directly.
 */
package com.jallevo.autoupload.settings;

import com.jallevo.autoupload.AutoUploadManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadConfigurationViewModel_Factory implements Factory<AutoUploadConfigurationViewModel> {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;

    public AutoUploadConfigurationViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider) {
        this.autoUploadManagerProvider = autoUploadManagerProvider;
    }

    @Override
    public AutoUploadConfigurationViewModel get() {
        // The manager is resolved when get() runs, not when the factory is built, so each view
        // model gets whatever the provider returns then.
        return newInstance(autoUploadManagerProvider.get());
    }

    public static AutoUploadConfigurationViewModel_Factory create(Provider<AutoUploadManager> autoUploadManagerProvider) {
        return new AutoUploadConfigurationViewModel_Factory(autoUploadManagerProvider);
    }

    public static AutoUploadConfigurationViewModel newInstance(AutoUploadManager autoUploadManager) {
        return new AutoUploadConfigurationViewModel(autoUploadManager);
    }
}
