/*
 * Sets MainActivity's injected members. injectMembers takes one instance each from the providers
 * for the error listener, deep-link holder, status-bar notifier and rating settings, and stores
 * the drawer fragment provider itself. BaseActivity's and NavigationDrawerActivity's fields go
 * through those classes' own injectors, and MainActivity's three fields go through the static
 * setters here. The setters are public and static so that a subclass injector, such as the one for
 * GooglePlayMainActivity, can reuse them. They write the activity's package-visible fields
 * directly, which needs this class to be in the same package.
 */
package com.jallevo.appnavigation;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.settings.RatingSettings;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<RatingSettings> ratingSettingsProvider;

  public MainActivity_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<RatingSettings> ratingSettingsProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.navigationDrawerFragmentProvider = navigationDrawerFragmentProvider;
    this.deepLinkDestinationHolderProvider = deepLinkDestinationHolderProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.ratingSettingsProvider = ratingSettingsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<RatingSettings> ratingSettingsProvider) {
    return new MainActivity_MembersInjector(
        errorListenerProvider,
        navigationDrawerFragmentProvider,
        deepLinkDestinationHolderProvider,
        statusBarNotifierProvider,
        ratingSettingsProvider);
  }

  /**
   * Fields are filled in class-hierarchy order, from BaseActivity down to MainActivity, each
   * written once.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // Passes the Provider rather than calling get(), so the activity decides whether a drawer
    // fragment is needed.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(
        instance, navigationDrawerFragmentProvider);
    injectDeepLinkDestinationHolder(instance, deepLinkDestinationHolderProvider.get());
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    injectRatingSettings(instance, ratingSettingsProvider.get());
  }

  /**
   * Plain field assignment with no checks; whatever is passed, including null, is stored.
   */
  public static void injectDeepLinkDestinationHolder(
      MainActivity instance, DeepLinkDestinationHolder deepLinkDestinationHolder) {
    instance.deepLinkDestinationHolder = deepLinkDestinationHolder;
  }

  public static void injectStatusBarNotifier(
      MainActivity instance, StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  /**
   * Same pattern as the two setters above, for the rating settings that onCreate reads on a fresh
   * start.
   */
  public static void injectRatingSettings(MainActivity instance, RatingSettings ratingSettings) {
    instance.ratingSettings = ratingSettings;
  }
}
