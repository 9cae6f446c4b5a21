/*
 * Dagger Factory for a CryptoSizeCalculator that needs no dependencies, so create() returns one
 * shared factory instance held in InstanceHolder.
 */
package com.jallevo.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory implements Factory<CryptoSizeCalculator> {
  @Override
  public CryptoSizeCalculator get() {
    return provideCryptoSizeCalculator();
  }

  public static CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CryptoSizeCalculator provideCryptoSizeCalculator() {
    return Preconditions.checkNotNullFromProvides(CryptoModule.Companion.provideCryptoSizeCalculator());
  }

  /**
   * Under Java class initialization rules, the nested holder delays creating INSTANCE until
   * create() first touches it.
   */
  public static final class InstanceHolder {
    static final CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory INSTANCE = new CryptoModule_Companion_ProvideCryptoSizeCalculatorFactory();

    private InstanceHolder() {
    }
  }
}
