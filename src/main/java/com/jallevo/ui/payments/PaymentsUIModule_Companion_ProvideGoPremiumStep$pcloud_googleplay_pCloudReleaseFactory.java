/*
 * Dagger factory that exposes the GoPremiumStep state key from the module companion, through a
 * single shared factory instance.
 */
package com.jallevo.ui.payments;

import com.jallevo.utils.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideGoPremiumStep$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static StateKey<Boolean> provideGoPremiumStep$pcloud_googleplay_pCloudRelease() {
    // The provides method returns the GoPremiumStep singleton, so every get() yields the same key.
    // The precondition guards against a null return.
    return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumStep$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
