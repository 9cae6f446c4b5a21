/*
 * Hooks MediaGridFragment into injection: the subcomponent's Factory turns a fragment instance
 * into its injector, and bindAndroidInjectorFactory exposes that Factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.media.ui.gallery;

import dagger.android.AndroidInjector;

public abstract class MediaGalleryUiModule_ContributeMediaGridFragment {
  private MediaGalleryUiModule_ContributeMediaGridFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaGridFragmentSubcomponent.Factory builder);

  public interface MediaGridFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
