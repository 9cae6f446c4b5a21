/*
 * Supplies PCloudRateTheAppController instances to the dependency graph from three providers:
 * context, API factory and rating settings. Each get call pulls current values from the providers
 * and builds a new controller through the public constructor, so the controller always runs its
 * work on the AsyncTask thread pool executor.
 */
package com.jallevo.rate;

import android.content.Context;

import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.settings.RatingSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PCloudRateTheAppController_Factory implements Factory<PCloudRateTheAppController> {
  private final Provider<Context> contextProvider;

  private final Provider<PCloudApiFactory> apiFactoryProvider;

  private final Provider<RatingSettings> userSettingsProvider;

  public PCloudRateTheAppController_Factory(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<RatingSettings> userSettingsProvider) {
    this.contextProvider = contextProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public PCloudRateTheAppController get() {
    // No instance is cached here; every call returns a new controller.
    return provideInstance(contextProvider, apiFactoryProvider, userSettingsProvider);
  }

  public static PCloudRateTheAppController provideInstance(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<RatingSettings> userSettingsProvider) {
    return new PCloudRateTheAppController(
        contextProvider.get(), apiFactoryProvider.get(), userSettingsProvider.get());
  }

  public static PCloudRateTheAppController_Factory create(Provider<Context> contextProvider,
      Provider<PCloudApiFactory> apiFactoryProvider,
      Provider<RatingSettings> userSettingsProvider) {
    return new PCloudRateTheAppController_Factory(contextProvider, apiFactoryProvider, userSettingsProvider);
  }

  /**
   * Builds a controller directly from ready values, bypassing the providers.
   */
  public static PCloudRateTheAppController newPCloudRateTheAppController(Context context,
      PCloudApiFactory apiFactory, RatingSettings userSettings) {
    return new PCloudRateTheAppController(context, apiFactory, userSettings);
  }
}
