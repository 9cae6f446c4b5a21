/*
 * Injects NavigationDrawerActivity. The error listener is taken from its provider and set through
 * BaseActivity's injector, while the drawer fragment provider is stored as it is so the activity
 * can create a fragment on demand. The static setter is public so the injectors for MainActivity
 * and GooglePlayMainActivity call it too.
 */
package com.jallevo.appnavigation;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationDrawerActivity_MembersInjector
    implements MembersInjector<NavigationDrawerActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  public NavigationDrawerActivity_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
  }

  public static MembersInjector<NavigationDrawerActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    return new NavigationDrawerActivity_MembersInjector(
        errorListenerProvider, navigationDrawerFragmentProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    injectNavigationDrawerFragmentProvider(instance, navigationDrawerFragmentProvider);
  }

  public static void injectNavigationDrawerFragmentProvider(
      NavigationDrawerActivity instance,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    // Stores the Provider, not an instance; the activity calls get() later, only when no drawer
    // fragment exists.
    instance.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
  }
}
