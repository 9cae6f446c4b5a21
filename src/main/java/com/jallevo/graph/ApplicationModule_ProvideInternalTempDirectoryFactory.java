/*
 * Dagger factory that supplies the internal temp directory File by calling
 * ApplicationModule.provideInternalTempDirectory with a Context taken from its provider. get,
 * provideInstance and the proxy method form one chain. The proxy throws NullPointerException with
 * the given message if the module returns null.
 */
package com.jallevo.graph;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideInternalTempDirectoryFactory
    implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideInternalTempDirectoryFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: each call reads the Context provider and invokes the module method
   * again.
   */
  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideInternalTempDirectory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideInternalTempDirectoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideInternalTempDirectoryFactory(module, contextProvider);
  }

  public static File proxyProvideInternalTempDirectory(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideInternalTempDirectory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
