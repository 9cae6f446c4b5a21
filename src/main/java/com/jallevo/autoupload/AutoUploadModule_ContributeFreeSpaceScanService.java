package com.jallevo.autoupload;

import unnamed.bv3;

/**
 * Declares the injector binding for the free space scan service. The private constructor means no
 * instance of this holder ever exists.
 */
public abstract class AutoUploadModule_ContributeFreeSpaceScanService {
  private AutoUploadModule_ContributeFreeSpaceScanService() {}

  public abstract bv3.a<?> bindAndroidInjectorFactory(
      FreeSpaceScanServiceSubcomponent.Factory builder);

  public interface FreeSpaceScanServiceSubcomponent extends bv3 {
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
