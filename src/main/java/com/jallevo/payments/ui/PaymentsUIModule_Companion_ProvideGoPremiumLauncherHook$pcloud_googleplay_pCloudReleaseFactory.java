/*
 * A factory that supplies the GoPremiumLauncherHook singleton as an activity lifecycle callback.
 * The factory itself is a single instance created lazily through a holder class.
 */
package com.jallevo.payments.ui;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
    @Override
    public Application.ActivityLifecycleCallbacks get() {
        // Each call returns the same hook instance from the module's companion.
        return provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease();
    }

    public static PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory create() {
        // InstanceHolder is initialised on its first use, and JVM class initialisation makes that
        // creation happen only once, even with several threads.
        return InstanceHolder.INSTANCE;
    }

    public static Application.ActivityLifecycleCallbacks provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease() {
        // checkNotNullFromProvides throws NullPointerException if the provided value is null.
        return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumLauncherHook$pcloud_googleplay_pCloudRelease());
    }

    public static final class InstanceHolder {
        private static final PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumLauncherHook$pcloud_googleplay_pCloudReleaseFactory();

        private InstanceHolder() {
        }
    }
}
