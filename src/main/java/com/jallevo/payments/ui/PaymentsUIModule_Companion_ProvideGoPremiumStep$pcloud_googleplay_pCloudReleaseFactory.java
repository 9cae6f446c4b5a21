/*
 * Dagger factory for the go-premium StateKey binding: get and the static provide method both call
 * the module companion, and checkNotNullFromProvides rejects a null result. The factory holds no
 * dependencies, so create always returns the one instance kept in InstanceHolder.
 */
package com.jallevo.payments.ui;

import com.jallevo.navigation.StateKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateKey<Boolean>> {
  @Override
  public StateKey<Boolean> get() {
    return provideGoPremiumStep$pcloud_googleplay_pCloudRelease();
  }

  public static PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static StateKey<Boolean> provideGoPremiumStep$pcloud_googleplay_pCloudRelease() {
    return Preconditions.checkNotNullFromProvides(PaymentsUIModule.Companion.provideGoPremiumStep$pcloud_googleplay_pCloudRelease());
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE when getInstance is first called, with no
   * explicit locking needed.
   */
  public static final class InstanceHolder {
    private static final PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}

    public static PaymentsUIModule_Companion_ProvideGoPremiumStep$pcloud_googleplay_pCloudReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
