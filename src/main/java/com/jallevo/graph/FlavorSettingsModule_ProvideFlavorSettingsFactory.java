/*
 * Builds FlavorSettings on demand. Each get reads the Application from its provider and passes it
 * to the module's static provideFlavorSettings, with no caching in this class.
 */
package com.jallevo.graph;

import android.app.Application;

import com.jallevo.flavors.FlavorSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorSettingsModule_ProvideFlavorSettingsFactory
    implements Factory<FlavorSettings> {
  /**
   * Resolved on every get, not at construction.
   */
  private final Provider<Application> contextProvider;

  public FlavorSettingsModule_ProvideFlavorSettingsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlavorSettings get() {
    return provideInstance(contextProvider);
  }

  public static FlavorSettings provideInstance(Provider<Application> contextProvider) {
    return proxyProvideFlavorSettings(contextProvider.get());
  }

  public static FlavorSettingsModule_ProvideFlavorSettingsFactory create(
      Provider<Application> contextProvider) {
    return new FlavorSettingsModule_ProvideFlavorSettingsFactory(contextProvider);
  }

  public static FlavorSettings proxyProvideFlavorSettings(Application context) {
    // A null result becomes a NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(FlavorSettingsModule.provideFlavorSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
