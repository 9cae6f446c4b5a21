/*
 * Fills the dependencies of ActionBarNavigationDrawerActivity. It passes one ErrorListener
 * instance through BaseActivity's injector and the drawer-fragment Provider itself through
 * NavigationDrawerActivity's injector. One injector can serve many activities, and each
 * injectMembers call runs errorListenerProvider.get() once.
 */
package com.jallevo.appnavigation;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionBarNavigationDrawerActivity_MembersInjector implements MembersInjector<ActionBarNavigationDrawerActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  public ActionBarNavigationDrawerActivity_MembersInjector(Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
  }

  public static MembersInjector<ActionBarNavigationDrawerActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    return new ActionBarNavigationDrawerActivity_MembersInjector(errorListenerProvider, navigationDrawerFragmentProvider);
  }

  @Override
  public void injectMembers(ActionBarNavigationDrawerActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // The Provider is passed rather than an instance, so the activity decides when to obtain
    // drawer fragments and how many.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, navigationDrawerFragmentProvider);
  }
}
