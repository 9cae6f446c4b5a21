/*
 * Declares the injector subcomponent for MediaFolderMigrationPreference, which backs the
 * mediaFolderMigrationPreference method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.settings.MediaFolderMigrationPreference;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_MediaFolderMigrationPreference {
  private AutoUploadUIModule_MediaFolderMigrationPreference() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaFolderMigrationPreferenceSubcomponent.Factory builder);

  public interface MediaFolderMigrationPreferenceSubcomponent extends AndroidInjector<MediaFolderMigrationPreference> {
    @Override
    void inject(MediaFolderMigrationPreference instance);

    /**
     * create takes the preference instance and returns the injector whose inject call fills that
     * same instance's members.
     */
    interface Factory extends AndroidInjector.Factory<MediaFolderMigrationPreference> {
      @Override
      AndroidInjector<MediaFolderMigrationPreference> create(MediaFolderMigrationPreference instance);
    }
  }
}
