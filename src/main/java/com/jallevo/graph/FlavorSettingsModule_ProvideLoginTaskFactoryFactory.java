/*
 * Supplies LoginTaskFactory instances to the dependency graph by calling
 * FlavorSettingsModule.provideLoginTaskFactory on each get call and rejecting a null result.
 */
package com.jallevo.graph;

import com.jallevo.library.login.LoginTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlavorSettingsModule_ProvideLoginTaskFactoryFactory implements Factory<LoginTaskFactory> {
  private final FlavorSettingsModule module;

  public FlavorSettingsModule_ProvideLoginTaskFactoryFactory(FlavorSettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginTaskFactory get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message;
    // the static proxy below calls the module directly without that check.
    return Preconditions.checkNotNull(
        module.provideLoginTaskFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginTaskFactory> create(FlavorSettingsModule module) {
    return new FlavorSettingsModule_ProvideLoginTaskFactoryFactory(module);
  }

  /** Proxies {@link FlavorSettingsModule#provideLoginTaskFactory()}. */
  public static LoginTaskFactory proxyProvideLoginTaskFactory(FlavorSettingsModule instance) {
    return instance.provideLoginTaskFactory();
  }
}
