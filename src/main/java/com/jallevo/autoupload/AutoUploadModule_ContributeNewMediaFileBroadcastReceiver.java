package com.jallevo.autoupload;

import unnamed.bv3;

/**
 * Declares the injector binding for the new media file broadcast receiver. The private constructor
 * means no instance of this holder ever exists.
 */
public abstract class AutoUploadModule_ContributeNewMediaFileBroadcastReceiver {
  private AutoUploadModule_ContributeNewMediaFileBroadcastReceiver() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      NewMediaFileBroadcastReceiverSubcomponent.Factory builder);

  public interface NewMediaFileBroadcastReceiverSubcomponent extends bv3 {
    @Override
    void inject(Object instance);

    /**
     * The factory accepts any Object, so the argument's type is not checked here.
     */
    public interface Factory extends bv3.a {
      @Override
      bv3 create(Object instance);
    }
  }
}
