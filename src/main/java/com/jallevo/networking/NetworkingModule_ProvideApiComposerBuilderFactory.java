/*
 * Supplies ApiComposer.Builder from NetworkingModule with no inputs, so create hands every caller
 * the same lazily built factory instance. Each get still calls the module again, and a null result
 * throws instead of being returned.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_ProvideApiComposerBuilderFactory implements Factory<ApiComposer.Builder> {
  @Override
  public ApiComposer.Builder get() {
    return provideApiComposerBuilder();
  }

  public static NetworkingModule_ProvideApiComposerBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiComposer.Builder provideApiComposerBuilder() {
    return Preconditions.checkNotNull(NetworkingModule.provideApiComposerBuilder());
  }

  public static final class InstanceHolder {
    private static final NetworkingModule_ProvideApiComposerBuilderFactory INSTANCE = new NetworkingModule_ProvideApiComposerBuilderFactory();

    private InstanceHolder() {}
  }
}
