package com.jallevo.sync;

import dagger.android.AndroidInjector;

/**
 * Dagger's @ContributesAndroidInjector output for BootupBroadcastReceiver: the subcomponent that injects one
 * BootupBroadcastReceiver and its factory, bound into the android injector map.
 */
public abstract class SyncModule_ContributeBootupBroadcastReceiver {
  private SyncModule_ContributeBootupBroadcastReceiver() {
  }

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BootupBroadcastReceiverSubcomponent.Factory builder);

  public interface BootupBroadcastReceiverSubcomponent extends AndroidInjector<BootupBroadcastReceiver> {
    public interface Factory extends AndroidInjector.Factory<BootupBroadcastReceiver> {
    }
  }
}
