/*
 * Declares the dagger-android binding that lets CryptoNavigationControllerFragment receive member
 * injection. It does this through a subcomponent whose factory is bound as an
 * AndroidInjector.Factory. The class only carries declarations.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.files.CryptoNavigationControllerFragment;
import dagger.android.AndroidInjector;

public abstract class NavigationModule_ContributeCryptoNavigationControllerFragment {
  private NavigationModule_ContributeCryptoNavigationControllerFragment() {
  }

  /**
   * Binds the subcomponent factory under the wildcard AndroidInjector.Factory type, so injection
   * for this fragment goes through that subcomponent.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CryptoNavigationControllerFragmentSubcomponent.Factory builder);

  public interface CryptoNavigationControllerFragmentSubcomponent extends AndroidInjector<CryptoNavigationControllerFragment> {
    interface Factory extends AndroidInjector.Factory<CryptoNavigationControllerFragment> {
    }
  }
}
