/*
 * Dagger Factory that builds a MediaScanNotificationController from three providers: a
 * StatusBarNotifier, a StateFlow of ApplicationState and ScreenFlags. The providers are stored at
 * construction and read only when get() runs, so each get() call creates a new controller from
 * whatever the providers return at that moment. newInstance lets callers supply the three values
 * directly, with no providers involved.
 */
package com.jallevo.autoupload.media;

import com.jallevo.ApplicationState;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class MediaScanNotificationController_Factory implements Factory<MediaScanNotificationController> {
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;
    private final Provider<StateFlow<ApplicationState>> applicationStateProvider;
    private final Provider<ScreenFlags> screenFlagsProvider;

    public MediaScanNotificationController_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<StateFlow<ApplicationState>> applicationStateProvider, Provider<ScreenFlags> screenFlagsProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
        this.applicationStateProvider = applicationStateProvider;
        this.screenFlagsProvider = screenFlagsProvider;
    }

    @Override
    public MediaScanNotificationController get() {
        // Each provider is queried once per call, in constructor order. Whether two calls share a
        // notifier, state flow or flags object depends on the providers, not on this factory.
        return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get(), screenFlagsProvider.get());
    }

    /**
     * Only wraps the providers, so nothing is resolved until get() is called.
     */
    public static MediaScanNotificationController_Factory create(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<StateFlow<ApplicationState>> applicationStateProvider, Provider<ScreenFlags> screenFlagsProvider) {
        return new MediaScanNotificationController_Factory(statusBarNotifierProvider, applicationStateProvider, screenFlagsProvider);
    }

    /**
     * Passes its arguments straight to the controller constructor.
     */
    public static MediaScanNotificationController newInstance(StatusBarNotifier statusBarNotifier, StateFlow<ApplicationState> applicationState, ScreenFlags screenFlags) {
        return new MediaScanNotificationController(statusBarNotifier, applicationState, screenFlags);
    }
}
