package com.jallevo.content;

import dagger.android.AndroidInjector;

/**
 * Dagger's @ContributesAndroidInjector output for ContentUrisProvider: the subcomponent that injects one
 * ContentUrisProvider and its factory, bound into the android injector map.
 */
public abstract class PCloudUserContentModule_ContributeContentUrisProvider {
  private PCloudUserContentModule_ContributeContentUrisProvider() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentUrisProviderSubcomponent.Factory builder);

  public interface ContentUrisProviderSubcomponent extends AndroidInjector<ContentUrisProvider> {
    public interface Factory extends AndroidInjector.Factory<ContentUrisProvider> {
    }
  }
}
