package com.jallevo.networking;

import com.jallevo.networking.api.ApiComposer;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Holds no state, so one instance from InstanceHolder serves every create call. Every get returns
 * what NetworkingModule.Companion supplies.
 */
public final class NetworkingModule_Companion_ProvideApiComposerBuilderFactory implements pi5<ApiComposer.Builder> {
  @Override
  public ApiComposer.Builder get() {
    return provideApiComposerBuilder();
  }

  public static NetworkingModule_Companion_ProvideApiComposerBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiComposer.Builder provideApiComposerBuilder() {
    return h9c.e(NetworkingModule.Companion.provideApiComposerBuilder());
  }

  public static final class InstanceHolder {
    static final NetworkingModule_Companion_ProvideApiComposerBuilderFactory INSTANCE = new NetworkingModule_Companion_ProvideApiComposerBuilderFactory();

    private InstanceHolder() {
    }
  }
}
