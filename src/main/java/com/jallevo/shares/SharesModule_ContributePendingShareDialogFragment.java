/*
 * Binds PendingShareDialogFragment into the support-fragment injector map. Its FragmentKey entry
 * points at the nested subcomponent Builder, and that subcomponent injects the fragment's fields.
 * Because the map is keyed by exact class, a subclass of this fragment would need its own entry.
 * Dagger reads the module through annotations only, and the private constructor prevents
 * instantiation.
 */
package com.jallevo.shares;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SharesModule_ContributePendingShareDialogFragment.PendingShareDialogFragmentSubcomponent.class
)
public abstract class SharesModule_ContributePendingShareDialogFragment {
  private SharesModule_ContributePendingShareDialogFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PendingShareDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PendingShareDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PendingShareDialogFragmentSubcomponent extends AndroidInjector<PendingShareDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingShareDialogFragment> {
    }
  }
}
