/*
 * Dagger factory that asks a held TestServerEndpointModule instance for the HTTP API host and
 * rejects null.
 */
package com.jallevo.networking.endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for strings annotated {@code @HttpApiHost}.
 *
 */
public final class TestServerEndpointModule_ProvideHttpApiHostAddressFactory implements Factory<String> {
  /**
   * Needed because the host depends on the module instance's server number, so its methods cannot
   * be static.
   */
  private final TestServerEndpointModule module;

  public TestServerEndpointModule_ProvideHttpApiHostAddressFactory(
          TestServerEndpointModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call rebuilds the string by concatenation; with the number at 73 the result is
    // api73.storage.example.
    return Preconditions.checkNotNull(
    	module.provideHttpApiHostAddress(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestServerEndpointModule_ProvideHttpApiHostAddressFactory create(
          TestServerEndpointModule module) {
    return new TestServerEndpointModule_ProvideHttpApiHostAddressFactory(module);
  }

  public static String proxyProvideHttpApiHostAddress(TestServerEndpointModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpApiHostAddress(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
