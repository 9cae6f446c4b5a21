package com.jallevo.autoupload.media;

import com.jallevo.ApplicationState;
import com.jallevo.settings.ScreenFlags;
import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.a32;
import unnamed.dz4;
import unnamed.uc6;

/**
 * Builds a MediaScanNotificationController from three providers.
 */
public final class MediaScanNotificationController_Factory implements a32<MediaScanNotificationController> {
    private final dz4<StatusBarNotifier> statusBarNotifierProvider;
    private final dz4<uc6<ApplicationState>> applicationStateProvider;
    private final dz4<ScreenFlags> screenFlagsProvider;

    public MediaScanNotificationController_Factory(dz4<StatusBarNotifier> statusBarNotifierProvider, dz4<uc6<ApplicationState>> applicationStateProvider, dz4<ScreenFlags> screenFlagsProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
        this.applicationStateProvider = applicationStateProvider;
        this.screenFlagsProvider = screenFlagsProvider;
    }

    @Override
    public MediaScanNotificationController get() {
        // Each call reads all three providers again, so every get() returns a new controller.
        return newInstance(statusBarNotifierProvider.get(), applicationStateProvider.get(), screenFlagsProvider.get());
    }

    public static MediaScanNotificationController_Factory create(dz4<StatusBarNotifier> statusBarNotifierProvider, dz4<uc6<ApplicationState>> applicationStateProvider, dz4<ScreenFlags> screenFlagsProvider) {
        return new MediaScanNotificationController_Factory(statusBarNotifierProvider, applicationStateProvider, screenFlagsProvider);
    }

    /**
     * Builds the controller directly from the given values, with no provider lookup.
     */
    public static MediaScanNotificationController newInstance(StatusBarNotifier statusBarNotifier, uc6<ApplicationState> applicationState, ScreenFlags screenFlags) {
        return new MediaScanNotificationController(statusBarNotifier, applicationState, screenFlags);
    }
}
