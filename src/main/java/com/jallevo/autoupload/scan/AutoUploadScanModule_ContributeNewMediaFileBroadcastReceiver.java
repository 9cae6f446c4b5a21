package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.StartMediaScanReceiver;
import dagger.android.AndroidInjector;

/**
 * Dagger's @ContributesAndroidInjector output for StartMediaScanReceiver: the subcomponent that injects one
 * StartMediaScanReceiver and its factory, bound into the android injector map.
 */
public abstract class AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver {
  private AutoUploadScanModule_ContributeNewMediaFileBroadcastReceiver() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartMediaScanReceiverSubcomponent.Factory builder);

  public interface StartMediaScanReceiverSubcomponent extends AndroidInjector<StartMediaScanReceiver> {
    public interface Factory extends AndroidInjector.Factory<StartMediaScanReceiver> {
    }
  }
}
