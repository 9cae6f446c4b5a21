/*
 * Provides the push-token function, a Kotlin Function1 taking a Continuation<String> (the JVM
 * shape of a suspending call that yields a String), by delegating to the module companion. A
 * single stateless instance is handed out through a holder class that the JVM initializes on first
 * use.
 */
package com.jallevo.pushmessages;

import kotlin.coroutines.Continuation;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function1;
import dagger.internal.Preconditions;

public final class GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory implements Factory<Function1<Continuation<String>, Object>> {
  @Override
  public Function1<Continuation<String>, Object> get() {
    return providePushToken$pcloud_googleplay_pCloudRelease();
  }

  public static GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Continuation<String>, Object> providePushToken$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // get() never yields null.
    return (Function1) Preconditions.checkNotNullFromProvides((Object) GooglePlayPushNotificationsModule.Companion.providePushToken$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new GooglePlayPushNotificationsModule_Companion_ProvidePushToken$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
