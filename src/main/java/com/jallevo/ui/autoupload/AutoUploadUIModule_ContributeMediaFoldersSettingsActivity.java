/*
 * Declares the injector subcomponent for MediaFoldersSettingsActivity, which backs the
 * contributeMediaFoldersSettingsActivity method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.settings.MediaFoldersSettingsActivity;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_ContributeMediaFoldersSettingsActivity {
  private AutoUploadUIModule_ContributeMediaFoldersSettingsActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaFoldersSettingsActivitySubcomponent.Factory builder);

  public interface MediaFoldersSettingsActivitySubcomponent extends AndroidInjector<MediaFoldersSettingsActivity> {
    @Override
    void inject(MediaFoldersSettingsActivity instance);

    /**
     * create takes the activity instance and returns the injector whose inject call fills that
     * same instance's members.
     */
    interface Factory extends AndroidInjector.Factory<MediaFoldersSettingsActivity> {
      @Override
      AndroidInjector<MediaFoldersSettingsActivity> create(MediaFoldersSettingsActivity instance);
    }
  }
}
