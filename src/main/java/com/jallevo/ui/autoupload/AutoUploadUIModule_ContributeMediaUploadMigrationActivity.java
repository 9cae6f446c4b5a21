/*
 * Declares the injector subcomponent for MediaUploadMigrationActivity, which backs the
 * contributeMediaUploadMigrationActivity method of AutoUploadUIModule.
 */
package com.jallevo.ui.autoupload;

import com.jallevo.ui.autoupload.migration.MediaUploadMigrationActivity;
import dagger.android.AndroidInjector;

public abstract class AutoUploadUIModule_ContributeMediaUploadMigrationActivity {
  private AutoUploadUIModule_ContributeMediaUploadMigrationActivity() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaUploadMigrationActivitySubcomponent.Factory builder);

  public interface MediaUploadMigrationActivitySubcomponent extends AndroidInjector<MediaUploadMigrationActivity> {
    @Override
    void inject(MediaUploadMigrationActivity instance);

    /**
     * create takes the activity instance and returns the injector whose inject call fills that
     * same instance's members.
     */
    interface Factory extends AndroidInjector.Factory<MediaUploadMigrationActivity> {
      @Override
      AndroidInjector<MediaUploadMigrationActivity> create(MediaUploadMigrationActivity instance);
    }
  }
}
