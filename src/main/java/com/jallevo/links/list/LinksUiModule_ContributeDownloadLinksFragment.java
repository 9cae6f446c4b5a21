/*
 * Registers DownloadLinksFragment for injection by binding its subcomponent Factory into the
 * AndroidInjector factory map under DownloadLinksFragment.class. The same module declares the
 * subcomponent it binds.
 */
package com.jallevo.links.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LinksUiModule_ContributeDownloadLinksFragment.DownloadLinksFragmentSubcomponent.class
)
public abstract class LinksUiModule_ContributeDownloadLinksFragment {
  private LinksUiModule_ContributeDownloadLinksFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadLinksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownloadLinksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DownloadLinksFragmentSubcomponent extends AndroidInjector<DownloadLinksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadLinksFragment> {}
  }
}
