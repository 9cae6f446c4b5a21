/*
 * Dagger factory that builds a DefaultCompositeAndroidInjector from six DispatchingAndroidInjector
 * providers, one per Android type. get resolves every provider and constructs a new instance on
 * each call. create wraps the providers without resolving them, and
 * newDefaultCompositeAndroidInjector takes injectors that are already resolved.
 */
package com.jallevo.graph;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCompositeAndroidInjector_Factory
    implements Factory<DefaultCompositeAndroidInjector> {
  /**
   * Each field holds a provider, not an injector, so nothing is resolved until get runs; the six
   * fields are set once in the constructor and never change.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * Stores the providers without calling them, so building the factory does not touch the
   * injectors; null arguments are not checked here.
   */
  public DefaultCompositeAndroidInjector_Factory(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  @Override
  public DefaultCompositeAndroidInjector get() {
    // Calls each provider exactly once per get, in constructor parameter order. The factory keeps
    // no instance, so two get calls yield two distinct injectors unless a caller caches the
    // result. The six parameter types differ only in their generic argument, so passing them in
    // the wrong positions fails to compile.
    return new DefaultCompositeAndroidInjector(
        activityInjectorProvider.get(),
        broadcastReceiverInjectorProvider.get(),
        fragmentInjectorProvider.get(),
        supportFragmentInjectorProvider.get(),
        serviceInjectorProvider.get(),
        contentProviderInjectorProvider.get());
  }

  /**
   * Same as calling the constructor with these six providers; none of them is resolved here.
   */
  public static DefaultCompositeAndroidInjector_Factory create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new DefaultCompositeAndroidInjector_Factory(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        supportFragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider);
  }

  /**
   * Skips the providers entirely and builds the injector straight from six resolved
   * DispatchingAndroidInjector values, passing them in the same order get uses.
   */
  public static DefaultCompositeAndroidInjector newDefaultCompositeAndroidInjector(
      DispatchingAndroidInjector<Activity> activityInjector,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector,
      DispatchingAndroidInjector<Fragment> fragmentInjector,
      DispatchingAndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector,
      DispatchingAndroidInjector<Service> serviceInjector,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    return new DefaultCompositeAndroidInjector(
        activityInjector,
        broadcastReceiverInjector,
        fragmentInjector,
        supportFragmentInjector,
        serviceInjector,
        contentProviderInjector);
  }
}
