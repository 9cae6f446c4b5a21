/*
 * Binds TrashFolderFragment into Android injection: bindAndroidInjectorFactory exposes the nested
 * subcomponent's factory under the wildcard AndroidInjector.Factory type, and the nested
 * subcomponent declares an injector for that fragment.
 */
package com.jallevo.navigation.trash;

import dagger.android.AndroidInjector;

public abstract class TrashFolderModule_ContributeTrashFolderFragment {
  private TrashFolderModule_ContributeTrashFolderFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrashFolderFragmentSubcomponent.Factory builder);

  public interface TrashFolderFragmentSubcomponent extends AndroidInjector<TrashFolderFragment> {
    interface Factory extends AndroidInjector.Factory<TrashFolderFragment> {}
  }
}
