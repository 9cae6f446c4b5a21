/*
 * Fills the four injectable fields of a BackgroundTasksListFragment, resolving each one eagerly
 * with get() inside injectMembers. The view model factory is taken first in the constructor and
 * assigned first, followed by the image loader, the auto-upload client and the offline access
 * settings. Each static inject method assigns one field directly, with no Lazy wrapping, unlike
 * the task view's injector.
 */
package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.settings.OfflineAccessSettings;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class BackgroundTasksListFragment_MembersInjector implements MembersInjector<BackgroundTasksListFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AutoUploadClient> autoUploadClientProvider;

    private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The constructor only stores the providers. Its argument order differs from the order of the
     * field declarations, so callers must pass the view model factory first.
     */
    public BackgroundTasksListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AutoUploadClient> autoUploadClientProvider,
            Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.autoUploadClientProvider = autoUploadClientProvider;
        this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    }

    public static MembersInjector<BackgroundTasksListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AutoUploadClient> autoUploadClientProvider, Provider<OfflineAccessSettings> offlineAccessSettingsProvider) {
        return new BackgroundTasksListFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider, autoUploadClientProvider, offlineAccessSettingsProvider);
    }

    public static void injectAutoUploadClient(BackgroundTasksListFragment instance, AutoUploadClient autoUploadClient) {
        instance.autoUploadClient = autoUploadClient;
    }

    public static void injectImageLoader(BackgroundTasksListFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectOfflineAccessSettings(BackgroundTasksListFragment instance, OfflineAccessSettings offlineAccessSettings) {
        instance.offlineAccessSettings = offlineAccessSettings;
    }

    public static void injectViewModelFactory(BackgroundTasksListFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(BackgroundTasksListFragment instance) {
        // Every get() runs at injection time, so all four dependencies are created or looked up
        // before the fragment uses them.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAutoUploadClient(instance, autoUploadClientProvider.get());
        injectOfflineAccessSettings(instance, offlineAccessSettingsProvider.get());
    }
}
