/*
 * Fills the injectable fields of a GooglePlayMainActivity by taking one object from each of its
 * providers and handing it to the static setters of the injectors for BaseActivity,
 * NavigationDrawerActivity and MainActivity, so each superclass's fields are written by that
 * class's own helper. The drawer fragment provider is passed on as a Provider rather than an
 * instance, so the activity can build a drawer fragment later and only when none exists. Instances
 * come from create or the constructor, and injectMembers must run before the activity reads any of
 * these fields.
 */
package com.jallevo.appnavigation;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;
import com.jallevo.settings.RatingSettings;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePlayMainActivity_MembersInjector
    implements MembersInjector<GooglePlayMainActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider;

  private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<RatingSettings> ratingSettingsProvider;

  public GooglePlayMainActivity_MembersInjector(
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
   * Static factory with the same effect as the constructor; the five providers keep the order that
   * injectMembers relies on.
   */
  public static MembersInjector<GooglePlayMainActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DefaultNavigationDrawerFragment> navigationDrawerFragmentProvider,
      Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<RatingSettings> ratingSettingsProvider) {
    return new GooglePlayMainActivity_MembersInjector(
        errorListenerProvider,
        navigationDrawerFragmentProvider,
        deepLinkDestinationHolderProvider,
        statusBarNotifierProvider,
        ratingSettingsProvider);
  }

  @Override
  public void injectMembers(GooglePlayMainActivity instance) {
    // Superclass fields are set first, from BaseActivity down to MainActivity.
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    // The Provider itself is stored, not a value: NavigationDrawerActivity calls get() only when
    // the fragment manager holds no drawer fragment, so no fragment is built for nothing.
    NavigationDrawerActivity_MembersInjector.injectNavigationDrawerFragmentProvider(
        instance, navigationDrawerFragmentProvider);
    // Only MainActivity's three fields are set here; this injector writes no fields declared on
    // GooglePlayMainActivity itself.
    MainActivity_MembersInjector.injectDeepLinkDestinationHolder(
        instance, deepLinkDestinationHolderProvider.get());
    MainActivity_MembersInjector.injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    MainActivity_MembersInjector.injectRatingSettings(instance, ratingSettingsProvider.get());
  }
}
