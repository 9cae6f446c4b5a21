/*
 * Dagger factory that supplies a String from HomeUIModule.Companion.bindHomeCustomizationKey. It
 * has no state, and create returns the one shared instance from the lazily loaded InstanceHolder.
 */
package com.jallevo.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HomeUIModule_Companion_BindHomeCustomizationKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return bindHomeCustomizationKey();
  }

  public static HomeUIModule_Companion_BindHomeCustomizationKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String bindHomeCustomizationKey() {
    // A null return from the module method makes checkNotNullFromProvides throw here, so no null
    // string reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HomeUIModule.Companion.bindHomeCustomizationKey());
  }

  public static final class InstanceHolder {
    static final HomeUIModule_Companion_BindHomeCustomizationKeyFactory INSTANCE = new HomeUIModule_Companion_BindHomeCustomizationKeyFactory();

    private InstanceHolder() {}
  }
}
