/*
 * Dagger factory that builds a MediaScanNotificationController from three providers: a status bar
 * notifier, the application state flow and screen flags. create stores the providers. get asks
 * each provider for a value on every call and passes the values to newInstance, which just calls
 * the constructor.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ApplicationState;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.ui.ScreenFlags;

import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class MediaScanNotificationController_Factory implements Factory<MediaScanNotificationController> {
   private final Provider<StatusBarNotifier> statusBarNotifierProvider;
   private final Provider<StateFlow<ApplicationState>> applicationStateProvider;
   private final Provider<ScreenFlags> screenFlagsProvider;

   @Override
   public MediaScanNotificationController get() {
      // Each call constructs a new controller from freshly requested dependencies.
      return newInstance(this.statusBarNotifierProvider.get(), this.applicationStateProvider.get(), this.screenFlagsProvider.get());
   }

   private MediaScanNotificationController_Factory(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<StateFlow<ApplicationState>> applicationStateProvider, Provider<ScreenFlags> screenFlagsProvider) {
      this.statusBarNotifierProvider = statusBarNotifierProvider;
      this.applicationStateProvider = applicationStateProvider;
      this.screenFlagsProvider = screenFlagsProvider;
   }

   public static MediaScanNotificationController_Factory create(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<StateFlow<ApplicationState>> applicationStateProvider, Provider<ScreenFlags> screenFlagsProvider) {
      return new MediaScanNotificationController_Factory(statusBarNotifierProvider, applicationStateProvider, screenFlagsProvider);
   }

   /**
    * Can be called directly with dependencies that are already resolved, bypassing the providers.
    */
   public static MediaScanNotificationController newInstance(StatusBarNotifier statusBarNotifier, StateFlow<ApplicationState> applicationState, ScreenFlags screenFlags) {
      return new MediaScanNotificationController(statusBarNotifier, applicationState, screenFlags);
   }
}
