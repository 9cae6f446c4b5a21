/*
 * Exposes the ChecksumCalculator made by AutoUploadModule.provideChecksumCalculator from a Context
 * as a Dagger factory binding. get resolves the context and passes it through
 * proxyProvideChecksumCalculator.
 */
package com.jallevo.autoupload;

import android.content.Context;

import com.jallevo.utils.checksum.ChecksumCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoUploadModule_ProvideChecksumCalculatorFactory implements Factory<ChecksumCalculator> {
  private final Provider<Context> contextProvider;

  public AutoUploadModule_ProvideChecksumCalculatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChecksumCalculator get() {
    return provideInstance(contextProvider);
  }

  public static ChecksumCalculator provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved again on every get, and the module method is called each time.
    return proxyProvideChecksumCalculator(contextProvider.get());
  }

  public static AutoUploadModule_ProvideChecksumCalculatorFactory create(
      Provider<Context> contextProvider) {
    return new AutoUploadModule_ProvideChecksumCalculatorFactory(contextProvider);
  }

  public static ChecksumCalculator proxyProvideChecksumCalculator(Context context) {
    // A null calculator from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(AutoUploadModule.provideChecksumCalculator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
