/*
 * Fills the four injectable fields of a BackgroundTaskView from providers. Three dependencies are
 * wrapped with DoubleCheck.lazy, so each is created on its first get() and then cached for that
 * view. The network state holder is fetched right away instead. injectMembers drives the whole
 * process by calling one static inject method per field.
 */
package com.jallevo.tasks;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BackgroundTaskView_MembersInjector implements MembersInjector<BackgroundTaskView> {
    private final Provider<AutoUploadClient> autoUploadClientProvider;

    private final Provider<BackgroundTasksManager2> backgroundTasksManagerProvider;

    private final Provider<RxStateHolder<NetworkState>> networkStateObserverProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until injectMembers runs.
     */
    public BackgroundTaskView_MembersInjector(Provider<AutoUploadClient> autoUploadClientProvider,
            Provider<BackgroundTasksManager2> backgroundTasksManagerProvider,
            Provider<RxStateHolder<NetworkState>> networkStateObserverProvider,
            Provider<ImageLoader> imageLoaderProvider) {
        this.autoUploadClientProvider = autoUploadClientProvider;
        this.backgroundTasksManagerProvider = backgroundTasksManagerProvider;
        this.networkStateObserverProvider = networkStateObserverProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<BackgroundTaskView> create(Provider<AutoUploadClient> autoUploadClientProvider, Provider<BackgroundTasksManager2> backgroundTasksManagerProvider, Provider<RxStateHolder<NetworkState>> networkStateObserverProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new BackgroundTaskView_MembersInjector(autoUploadClientProvider, backgroundTasksManagerProvider, networkStateObserverProvider, imageLoaderProvider);
    }

    public static void injectAutoUploadClient(BackgroundTaskView instance, Lazy<AutoUploadClient> autoUploadClient) {
        instance.autoUploadClient = autoUploadClient;
    }

    public static void injectBackgroundTasksManager(BackgroundTaskView instance, Lazy<BackgroundTasksManager2> backgroundTasksManager) {
        instance.backgroundTasksManager = backgroundTasksManager;
    }

    public static void injectImageLoader(BackgroundTaskView instance, Lazy<ImageLoader> imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Unlike the other three fields, this one receives the holder itself rather than a Lazy.
     */
    public static void injectNetworkStateObserver(BackgroundTaskView instance, RxStateHolder<NetworkState> networkStateObserver) {
        instance.networkStateObserver = networkStateObserver;
    }

    @Override
    public void injectMembers(BackgroundTaskView instance) {
        // A new Lazy is built for each view, so the caching is per instance; whether views share
        // the same object depends on the provider's scoping.
        injectAutoUploadClient(instance, DoubleCheck.lazy(autoUploadClientProvider));
        injectBackgroundTasksManager(instance, DoubleCheck.lazy(backgroundTasksManagerProvider));
        // get() runs during injection, which happens inside the view's init, so the state holder
        // is resolved at construction time.
        injectNetworkStateObserver(instance, networkStateObserverProvider.get());
        injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
    }
}
