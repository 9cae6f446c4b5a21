/*
 * Dagger factory that exposes the go-premium lifecycle hook from the module companion. The factory
 * holds no state, so create() returns one shared instance.
 */
package com.jallevo.ui.payments;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    // InstanceHolder delays building that shared instance until the first create() call, following
    // class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static Application.ActivityLifecycleCallbacks provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws if the provides method returns null. Here the method returns
    // the static singleton hook.
    return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
