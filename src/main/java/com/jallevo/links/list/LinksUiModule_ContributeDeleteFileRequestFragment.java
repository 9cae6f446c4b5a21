/*
 * Puts the subcomponent factory for DeleteFileRequestFragment into the map of AndroidInjector
 * factories, keyed by DeleteFileRequestFragment.class, so an injector can find it from the
 * fragment's class. The module lists that subcomponent, and its private constructor prevents
 * instances.
 */
package com.jallevo.links.list;

import com.jallevo.links.actions.DeleteFileRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LinksUiModule_ContributeDeleteFileRequestFragment.DeleteFileRequestFragmentSubcomponent.class
)
public abstract class LinksUiModule_ContributeDeleteFileRequestFragment {
  private LinksUiModule_ContributeDeleteFileRequestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteFileRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteFileRequestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteFileRequestFragmentSubcomponent extends AndroidInjector<DeleteFileRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteFileRequestFragment> {}
  }
}
