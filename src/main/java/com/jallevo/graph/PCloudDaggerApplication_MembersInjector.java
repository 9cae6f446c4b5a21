/*
 * Fills the application's androidInjector field from a Provider, then calls its @Inject method
 * setInjected. injectMembers keeps that order, so the injected flag goes up only once the field
 * holds a DispatchingAndroidInjector; each static helper does one of the two steps.
 */
package com.jallevo.graph;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PCloudDaggerApplication_MembersInjector
    implements MembersInjector<PCloudDaggerApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public PCloudDaggerApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PCloudDaggerApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new PCloudDaggerApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PCloudDaggerApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // This must come after the field assignment, because once the flag is true androidInjector()
    // returns the field without injecting.
    injectSetInjected(instance);
  }

  public static void injectAndroidInjector(PCloudDaggerApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectSetInjected(PCloudDaggerApplication instance) {
    instance.setInjected();
  }
}
