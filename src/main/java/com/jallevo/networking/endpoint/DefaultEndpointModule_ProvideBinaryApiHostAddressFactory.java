/*
 * Stateless Dagger factory for the default binary API host. It has no dependencies, so one static
 * instance is shared by every caller.
 */
package com.jallevo.networking.endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for strings annotated {@code @BinaryApiHost}.
 *
 */
public final class DefaultEndpointModule_ProvideBinaryApiHostAddressFactory implements Factory<String> {
  private static final DefaultEndpointModule_ProvideBinaryApiHostAddressFactory INSTANCE = new DefaultEndpointModule_ProvideBinaryApiHostAddressFactory();

  @Override
  public String get() {
    // Each call runs the module method again and throws a NullPointerException with this message
    // if the result is null.
    return Preconditions.checkNotNull(
    	DefaultEndpointModule.provideBinaryApiHostAddress(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DefaultEndpointModule_ProvideBinaryApiHostAddressFactory create() {
    return INSTANCE;
  }

  /**
   * Static path that produces the same checked value without going through the factory instance.
   */
  public static String proxyProvideBinaryApiHostAddress() {
    return Preconditions.checkNotNull(
        DefaultEndpointModule.provideBinaryApiHostAddress(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
