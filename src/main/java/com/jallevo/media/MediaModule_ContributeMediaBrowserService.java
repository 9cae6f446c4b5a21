/*
 * Android injector wiring for the media library session service. A subcomponent under
 * MediaServiceScope injects a service instance, its Factory builds that subcomponent from the
 * instance, and bindAndroidInjectorFactory exposes the Factory as an AndroidInjector.Factory. The
 * private constructor keeps this holder class from being instantiated.
 */
package com.jallevo.media;

import dagger.android.AndroidInjector;

public abstract class MediaModule_ContributeMediaBrowserService {
  private MediaModule_ContributeMediaBrowserService() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PCloudMediaLibrarySessionServiceSubcomponent.Factory builder);

  @MediaServiceScope
  public interface PCloudMediaLibrarySessionServiceSubcomponent extends AndroidInjector<PCloudMediaLibrarySessionService> {
    @Override
    void inject(PCloudMediaLibrarySessionService instance);

    interface Factory extends AndroidInjector.Factory<PCloudMediaLibrarySessionService> {
      @Override
      AndroidInjector<PCloudMediaLibrarySessionService> create(PCloudMediaLibrarySessionService instance);
    }
  }
}
