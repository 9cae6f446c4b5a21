/*
 * A Dagger Factory that keeps no state and supplies the promotion-components adapter factory.
 * get() and the static method both go through PaymentsApiModule.Companion and reject a null
 * result.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for providing instances of type {@link TypeAdapterFactory}.
 */
public final class PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return bindColorTypeAdapterFactory$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory create() {
    // Every call returns the same instance, because the factory has no fields and one copy serves
    // all injections.
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindColorTypeAdapterFactory$pcloud_googleplay_pCloudRelease() {
    // checkNotNullFromProvides throws if the companion method returns null, so callers never
    // receive a null adapter factory.
    return Preconditions.checkNotNullFromProvides(PaymentsApiModule.Companion.bindColorTypeAdapterFactory$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access, so the singleton is built lazily on the
     * first create() call and only once.
     */
    static final PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsApiModule_Companion_BindColorTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
