/*
 * Fills the injectable members of a SettingsActivity from two providers held since construction,
 * with create and the constructor as equivalent ways to build it. injectMembers delegates to the
 * member injectors of the base activity and the navigation drawer activity, so the steps those
 * types define also run for this subclass.
 */
package com.jallevo.settings;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  public SettingsActivity_MembersInjector(Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider) {
    return new SettingsActivity_MembersInjector(errorListenerProvider, navigationDrawerFragmentProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // Passes the provider itself instead of calling get, so no drawer fragment is built during
    // injection and the activity decides when to obtain one; the error listener above, in
    // contrast, is resolved immediately.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, navigationDrawerFragmentProvider);
  }
}
