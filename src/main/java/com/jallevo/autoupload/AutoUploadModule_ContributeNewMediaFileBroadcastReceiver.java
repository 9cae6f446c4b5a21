/*
 * Declares an abstract binding that returns the nested subcomponent factory as a wildcard
 * AndroidInjector.Factory.
 */
package com.jallevo.autoupload;

import dagger.android.AndroidInjector;

public abstract class AutoUploadModule_ContributeNewMediaFileBroadcastReceiver {
  /**
   * The private constructor leaves the class as declarations only; nothing outside it can
   * instantiate it.
   */
  private AutoUploadModule_ContributeNewMediaFileBroadcastReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewMediaFileBroadcastReceiverSubcomponent.Factory builder);

  /**
   * Extends the raw AndroidInjector, so inject accepts any Object.
   */
  public interface NewMediaFileBroadcastReceiverSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    public interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
