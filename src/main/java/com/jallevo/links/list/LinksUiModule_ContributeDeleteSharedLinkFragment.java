/*
 * Binds the DeleteSharedLinkFragment subcomponent's Factory into the class-keyed map of
 * AndroidInjector factories. The module declares the subcomponent itself, so the Factory interface
 * can be bound. The private constructor stops anyone from creating the module.
 */
package com.jallevo.links.list;

import com.jallevo.links.actions.DeleteSharedLinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LinksUiModule_ContributeDeleteSharedLinkFragment.DeleteSharedLinkFragmentSubcomponent.class
)
public abstract class LinksUiModule_ContributeDeleteSharedLinkFragment {
  private LinksUiModule_ContributeDeleteSharedLinkFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeleteSharedLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteSharedLinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteSharedLinkFragmentSubcomponent extends AndroidInjector<DeleteSharedLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteSharedLinkFragment> {}
  }
}
