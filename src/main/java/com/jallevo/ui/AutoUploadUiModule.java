/*
 * Abstract declarations that map two view models to ViewModel, each keyed by its own class through
 * ViewModelKey, and map DefaultMediaFolderThumbnailsProvider to MediaFolderThumbnailsProvider.
 */
package com.jallevo.ui;

import com.jallevo.autoupload.settings.AutoUploadConfigurationViewModel;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.ui.suggestions.EnableAutoUploadSuggestionViewModel;

import androidx.lifecycle.ViewModel;

public abstract class AutoUploadUiModule {

    public static final int $stable = 0;

    /**
     * The key annotation ties this binding to the view model class, so a lookup by that class
     * finds the instance passed here.
     */
    @ViewModelKey(AutoUploadConfigurationViewModel.class)
    public abstract ViewModel bindAutoUploadSettingsViewModel$autoupload_release(AutoUploadConfigurationViewModel autoUploadConfigurationViewModel);

    @ViewModelKey(EnableAutoUploadSuggestionViewModel.class)
    public abstract ViewModel bindEnableAutoUploadSuggestionViewModel$autoupload_release(EnableAutoUploadSuggestionViewModel enableAutoUploadSuggestionViewModel);

    public abstract MediaFolderThumbnailsProvider bindMediaFolderThumbnailsProvider$autoupload_release(DefaultMediaFolderThumbnailsProvider defaultMediaFolderThumbnailsProvider);

}
