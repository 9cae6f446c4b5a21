/*
 * Registers PreviewActivity for Android injection. A subcomponent for the activity is declared,
 * and its builder is bound into the map of injector factories keyed by the activity class.
 * Injecting a PreviewActivity then finds its factory through that key.
 */
package com.jallevo.filepreview;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FilePreviewModule_ContributePreviewActivity.PreviewActivitySubcomponent.class)
public abstract class FilePreviewModule_ContributePreviewActivity {
  private FilePreviewModule_ContributePreviewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PreviewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PreviewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PreviewActivity> {}
  }
}
