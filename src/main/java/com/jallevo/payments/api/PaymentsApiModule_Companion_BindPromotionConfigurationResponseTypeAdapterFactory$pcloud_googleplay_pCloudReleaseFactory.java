/*
 * Supplies a TypeAdapterFactory to dependency injection by delegating to the companion provider
 * method on PaymentsApiModule. create always hands out the one shared instance held in
 * InstanceHolder. Both get and the static method ask the module afresh on every call.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsApiModule_Companion_BindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory implements Factory<TypeAdapterFactory> {
  @Override
  public TypeAdapterFactory get() {
    return bindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsApiModule_Companion_BindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static TypeAdapterFactory bindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides rejects a null from the module method with an exception, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(PaymentsApiModule.Companion.bindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudRelease());
  }

  // This holder class is initialized only when create first reads INSTANCE. The JVM's class
  // initialization therefore builds the single instance lazily and exactly once, even under
  // concurrent calls.
  public static final class InstanceHolder {
    private static final PaymentsApiModule_Companion_BindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsApiModule_Companion_BindPromotionConfigurationResponseTypeAdapterFactory$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
