/*
 * Wraps the LDAP-auth PushMessage.Factory from PushMessageModule.Companion as a Dagger Factory,
 * with a lazily created shared instance returned by create().
 */
package com.jallevo.pushmessages.models;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Carries no state. get() and the static provide method return the same companion result through
 * Preconditions.checkNotNullFromProvides, so either entry point behaves identically.
 */
public final class PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory implements Factory<PushMessage.Factory> {
  @Override
  public PushMessage.Factory get() {
    return provideLdapAuthPushMessageFactory$android_release();
  }

  public static PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory create(
      ) {
    // All callers share InstanceHolder.INSTANCE, and the first call triggers initialization of
    // InstanceHolder and therefore construction.
    return InstanceHolder.INSTANCE;
  }

  public static PushMessage.Factory provideLdapAuthPushMessageFactory$android_release(
      ) {
    // The companion method is invoked on every call, and a null return throws through
    // checkNotNullFromProvides rather than being handed to the injector.
    return Preconditions.checkNotNullFromProvides(PushMessageModule.Companion.provideLdapAuthPushMessageFactory$android_release());
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder is initialized, and the private constructor below keeps the
     * holder itself from being instantiated.
     */
    static final PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory INSTANCE = new PushMessageModule_Companion_ProvideLdapAuthPushMessageFactory$android_releaseFactory();

    private InstanceHolder() {
    }
  }
}
