/*
 * Declares a Dagger Android subcomponent that injects DocumentPreviewFragment. It binds that
 * subcomponent's builder into the map of fragment injector factories, keyed by the fragment's
 * class.
 */
package com.jallevo.filepreview;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FilePreviewModule_ContributeDocumentPreviewFragment.DocumentPreviewFragmentSubcomponent.class
)
public abstract class FilePreviewModule_ContributeDocumentPreviewFragment {
  /**
   * Private constructor, because the module only carries abstract declarations and is never
   * instantiated.
   */
  private FilePreviewModule_ContributeDocumentPreviewFragment() {
  }

  /**
   * Puts the builder into the map under DocumentPreviewFragment's class key.
   */
  @Binds
  @IntoMap
  @FragmentKey(DocumentPreviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DocumentPreviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DocumentPreviewFragmentSubcomponent extends AndroidInjector<DocumentPreviewFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DocumentPreviewFragment> {
    }
  }
}
