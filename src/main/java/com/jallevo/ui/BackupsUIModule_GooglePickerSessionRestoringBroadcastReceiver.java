/*
 * Declares, for Dagger Android injection, a subcomponent and factory that inject
 * GooglePickerSessionActionsBroadcastReceiver, and binds that factory as its injector. The private
 * constructor prevents instances.
 */
package com.jallevo.ui;

import dagger.android.AndroidInjector;

public  abstract class BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver {
  private BackupsUIModule_GooglePickerSessionRestoringBroadcastReceiver() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GooglePickerSessionActionsBroadcastReceiverSubcomponent.Factory builder);

  public interface GooglePickerSessionActionsBroadcastReceiverSubcomponent extends AndroidInjector<GooglePickerSessionActionsBroadcastReceiver> {
    interface Factory extends AndroidInjector.Factory<GooglePickerSessionActionsBroadcastReceiver> {
    }
  }
}
