package com.jallevo.graph;

import unnamed.PresenterFactoryRegistry;

public abstract class PresenterFactoryModule {
  /**
   * Maps PresenterFactoryRegistry requests to the PCloudPresenterFactoryRegistry implementation.
   */
  public abstract PresenterFactoryRegistry bindPresenterFactoryRegistry$android_release(
      PCloudPresenterFactoryRegistry registry);
}
