package com.jallevo.ui.autoupload;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.ScreenFlags;

import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Each get() resolves all three providers again and builds a new MediaScanNotificationController.
 * Nothing is cached here.
 */
public final class MediaScanNotificationController_Factory implements pi5<MediaScanNotificationController> {
   private final llc<StatusBarNotifier> statusBarNotifierProvider;
   private final llc<n3f<ApplicationState>> applicationStateProvider;
   private final llc<ScreenFlags> screenFlagsProvider;

   @Override
   public MediaScanNotificationController get() {
      return newInstance(this.statusBarNotifierProvider.get(), this.applicationStateProvider.get(), this.screenFlagsProvider.get());
   }

   /**
    * Private, so instances come only from create().
    */
   private MediaScanNotificationController_Factory(llc<StatusBarNotifier> statusBarNotifierProvider, llc<n3f<ApplicationState>> applicationStateProvider, llc<ScreenFlags> screenFlagsProvider) {
      this.statusBarNotifierProvider = statusBarNotifierProvider;
      this.applicationStateProvider = applicationStateProvider;
      this.screenFlagsProvider = screenFlagsProvider;
   }

   public static MediaScanNotificationController_Factory create(llc<StatusBarNotifier> statusBarNotifierProvider, llc<n3f<ApplicationState>> applicationStateProvider, llc<ScreenFlags> screenFlagsProvider) {
      return new MediaScanNotificationController_Factory(statusBarNotifierProvider, applicationStateProvider, screenFlagsProvider);
   }

   /**
    * Builds the controller directly from already resolved dependencies, bypassing the providers.
    */
   public static MediaScanNotificationController newInstance(StatusBarNotifier statusBarNotifier, n3f<ApplicationState> applicationState, ScreenFlags screenFlags) {
      return new MediaScanNotificationController(statusBarNotifier, applicationState, screenFlags);
   }
}
