/*
 * Dagger members injector for CryptoActivity. It holds one provider per injected dependency. In
 * injectMembers it assigns four things: the base activity's error listener, the drawer activity's
 * fragment provider, and this activity's viewModelFactory and statusBarNotifier fields.
 */
package com.jallevo.crypto.ui;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.appnavigation.DefaultNavigationDrawerFragment;
import com.jallevo.appnavigation.NavigationDrawerActivity_MembersInjector;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoActivity_MembersInjector implements MembersInjector<CryptoActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public CryptoActivity_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  public static MembersInjector<CryptoActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    // The providers are stored but not resolved; values are fetched only when injectMembers runs.
    return new CryptoActivity_MembersInjector(errorListenerProvider, navigationDrawerFragmentProvider, viewModelFactoryProvider, statusBarNotifierProvider);
  }

  @Override
  public void injectMembers(CryptoActivity instance) {
    // Superclass fields are injected first through their own injectors, then this class's fields,
    // following the class hierarchy.
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // The drawer fragment is passed as the provider itself, so the activity can obtain instances
    // later instead of getting one fixed at injection time.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(instance, navigationDrawerFragmentProvider);
    // Each get() here resolves a value at injection time. The target fields are package-private,
    // so these static setters in the same package can assign them directly.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
  }

  public static void injectViewModelFactory(CryptoActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectStatusBarNotifier(CryptoActivity instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }
}
