/*
 * Dagger factory for ApiComposer.Builder with no dependencies. create returns the single
 * InstanceHolder instance, and each get calls NetworkingModule.Companion.provideApiComposerBuilder
 * again.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkingModule_Companion_ProvideApiComposerBuilderFactory implements Factory<ApiComposer.Builder> {
  @Override
  public ApiComposer.Builder get() {
    return provideApiComposerBuilder();
  }

  public static NetworkingModule_Companion_ProvideApiComposerBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null builder from the module with NullPointerException rather than passing it on.
   */
  public static ApiComposer.Builder provideApiComposerBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideApiComposerBuilder());
  }

  public static final class InstanceHolder {
    static final NetworkingModule_Companion_ProvideApiComposerBuilderFactory INSTANCE = new NetworkingModule_Companion_ProvideApiComposerBuilderFactory();

    private InstanceHolder() {
    }
  }
}
