/*
 * Dagger factory for EnableAutoUploadSuggestionViewModel. It holds providers for AutoUploadManager
 * and UserManager, and each get() reads both providers and builds a new view model through
 * newInstance.
 */
package com.jallevo.ui.suggestions;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EnableAutoUploadSuggestionViewModel_Factory implements Factory<EnableAutoUploadSuggestionViewModel> {
    private final Provider<AutoUploadManager> autoUploadManagerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The providers are stored unresolved, so dependencies are fetched only when get() runs.
     */
    public EnableAutoUploadSuggestionViewModel_Factory(Provider<AutoUploadManager> autoUploadManagerProvider,
                                                       Provider<UserManager> userManagerProvider) {
        this.autoUploadManagerProvider = autoUploadManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    public static EnableAutoUploadSuggestionViewModel_Factory create(Provider<AutoUploadManager> autoUploadManagerProvider,
                                                                     Provider<UserManager> userManagerProvider) {
        return new EnableAutoUploadSuggestionViewModel_Factory(autoUploadManagerProvider, userManagerProvider);
    }

    /**
     * Static construction path; get() also goes through it, so a constructor change only needs
     * this call updated.
     */
    public static EnableAutoUploadSuggestionViewModel newInstance(AutoUploadManager autoUploadManager, UserManager userManager) {
        return new EnableAutoUploadSuggestionViewModel(autoUploadManager, userManager);
    }

    @Override
    public EnableAutoUploadSuggestionViewModel get() {
        // AutoUploadManager is requested before UserManager. No instance is cached, so every call
        // returns a new view model.
        return newInstance(autoUploadManagerProvider.get(), userManagerProvider.get());
    }
}
