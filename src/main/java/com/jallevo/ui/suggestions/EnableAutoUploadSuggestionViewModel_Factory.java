package com.jallevo.ui.suggestions;

import com.jallevo.autoupload.AutoUploadManager;
import com.jallevo.user.UserManager;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds EnableAutoUploadSuggestionViewModel from two providers.
 */
public final class EnableAutoUploadSuggestionViewModel_Factory implements a32<EnableAutoUploadSuggestionViewModel> {
    private final dz4<AutoUploadManager> autoUploadManagerProvider;
    private final dz4<UserManager> userManagerProvider;

    public EnableAutoUploadSuggestionViewModel_Factory(dz4<AutoUploadManager> autoUploadManagerProvider,
                                                       dz4<UserManager> userManagerProvider) {
        this.autoUploadManagerProvider = autoUploadManagerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Only wraps the providers. Nothing is resolved until get is called.
     */
    public static EnableAutoUploadSuggestionViewModel_Factory create(dz4<AutoUploadManager> autoUploadManagerProvider,
                                                                     dz4<UserManager> userManagerProvider) {
        return new EnableAutoUploadSuggestionViewModel_Factory(autoUploadManagerProvider, userManagerProvider);
    }

    /**
     * Takes already-resolved managers and bypasses the providers.
     */
    public static EnableAutoUploadSuggestionViewModel newInstance(AutoUploadManager autoUploadManager, UserManager userManager) {
        return new EnableAutoUploadSuggestionViewModel(autoUploadManager, userManager);
    }

    @Override
    public EnableAutoUploadSuggestionViewModel get() {
        // Each call reads both providers again and constructs a new view model. Whether the
        // managers are shared depends on the providers.
        return newInstance(autoUploadManagerProvider.get(), userManagerProvider.get());
    }
}
