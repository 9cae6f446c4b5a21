/*
 * A Dagger Factory that keeps no state and supplies the product adapter factory from
 * PaymentsApiModule.Companion. It follows the same path as its sibling: get() calls the static
 * method, and the static method checks the companion's result for null.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing instances of type {@link TypeAdapterFactory}.
 */
public final class PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    // Nothing is cached here, so each get() asks the companion method again for an adapter
    // factory.
    return bindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory create() {
    // Callers share one instance, which is safe to do because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudRelease(
      ) {
    // A null value from the companion method becomes an exception here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(PaymentsApiModule.Companion.bindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs class initialisation once, so this holder creates the instance on first use
     * without explicit locking.
     */
    static final PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsApiModule_Companion_BindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
