/*
 * Binds PCloudPresenterFactoryRegistry as the PresenterFactoryRegistry implementation through an
 * abstract method.
 */
package com.jallevo.graph;

import com.elsalix.mvp.PresenterFactoryRegistry;

public abstract class PresenterFactoryModule {
  public abstract PresenterFactoryRegistry bindPresenterFactoryRegistry$android_release(
      PCloudPresenterFactoryRegistry registry);
}
