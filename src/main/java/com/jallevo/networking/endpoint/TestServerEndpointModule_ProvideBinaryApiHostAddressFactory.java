/*
 * Dagger factory that asks a held TestServerEndpointModule instance for the binary API host and
 * rejects null.
 */
package com.jallevo.networking.endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for strings annotated {@code @BinaryApiHost}.
 *
 */
public final class TestServerEndpointModule_ProvideBinaryApiHostAddressFactory implements Factory<String> {
  /**
   * Needed because the host depends on the module instance's server number, so its methods cannot
   * be static.
   */
  private final TestServerEndpointModule module;

  public TestServerEndpointModule_ProvideBinaryApiHostAddressFactory(
      TestServerEndpointModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call rebuilds the string by concatenation; with the number at 73 the result is
    // binapi73.storage.example.
    return Preconditions.checkNotNull(
        module.provideBinaryApiHostAddress(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TestServerEndpointModule_ProvideBinaryApiHostAddressFactory create(
      TestServerEndpointModule module) {
    return new TestServerEndpointModule_ProvideBinaryApiHostAddressFactory(module);
  }

  public static String proxyProvideBinaryApiHostAddress(TestServerEndpointModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBinaryApiHostAddress(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
