/*
 * Declares the injection binding for SaveDownloadLinkActivity. The nested subcomponent's Factory
 * is offered as an AndroidInjector.Factory, so each activity instance gets its own subcomponent
 * that injects it.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.links.SaveDownloadLinkActivity;
import dagger.android.AndroidInjector;

/**
 * This module is declared, but an instance is not created.
 */
public abstract class NavigationModule_ContributeSaveDownloadLinkActivity {
  private NavigationModule_ContributeSaveDownloadLinkActivity() {}

  /**
   * The parameter's Factory becomes the injector factory that is used for this activity type.
   */
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveDownloadLinkActivitySubcomponent.Factory builder);

  public interface SaveDownloadLinkActivitySubcomponent extends AndroidInjector<SaveDownloadLinkActivity> {
    @Override
    void inject(SaveDownloadLinkActivity instance);

    public interface Factory extends AndroidInjector.Factory<SaveDownloadLinkActivity> {
      @Override
      AndroidInjector<SaveDownloadLinkActivity> create(SaveDownloadLinkActivity instance);
    }
  }
}
