/*
 * Sets the public dependency fields of InitialSyncFragment from Dagger providers. injectMembers
 * asks each provider for a value at injection time, except for the presenter: that Provider is
 * stored itself, so the fragment can request a presenter later in createPresenter. Each static
 * inject method assigns one field and can be called on its own, and injectMembers calls all five
 * in a fixed order.
 */
package com.jallevo.initialsync;

import com.jallevo.account.AccountEntry;
import com.jallevo.flavors.UserNameViewModel;
import com.jallevo.ui.ScreenFlags;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InitialSyncFragment_MembersInjector implements MembersInjector<InitialSyncFragment> {
  /**
   * Providers are held and only queried inside injectMembers, so each injection gets whatever the
   * provider returns at that moment.
   */
  private final Provider<UserNameViewModel> userNameViewModelProvider;

  private final Provider<AccountEntry> currentUserProvider;

  private final Provider<InitialSyncPresenter> initialSyncPresenterProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  private final Provider<ScreenFlags> screenFlagsProvider;

  public InitialSyncFragment_MembersInjector(Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<AccountEntry> currentUserProvider,
      Provider<InitialSyncPresenter> initialSyncPresenterProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    this.userNameViewModelProvider = userNameViewModelProvider;
    this.currentUserProvider = currentUserProvider;
    this.initialSyncPresenterProvider = initialSyncPresenterProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
    this.screenFlagsProvider = screenFlagsProvider;
  }

  /**
   * Builds the same injector as the constructor, as a static entry point typed as MembersInjector.
   */
  public static MembersInjector<InitialSyncFragment> create(
      Provider<UserNameViewModel> userNameViewModelProvider,
      Provider<AccountEntry> currentUserProvider,
      Provider<InitialSyncPresenter> initialSyncPresenterProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider,
      Provider<ScreenFlags> screenFlagsProvider) {
    return new InitialSyncFragment_MembersInjector(userNameViewModelProvider, currentUserProvider, initialSyncPresenterProvider, statusBarNotifierProvider, screenFlagsProvider);
  }

  @Override
  public void injectMembers(InitialSyncFragment instance) {
    injectUserNameViewModel(instance, userNameViewModelProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    // Passes the provider itself rather than an instance, so the presenter is built only when the
    // fragment calls createPresenter.
    injectInitialSyncPresenterProvider(instance, initialSyncPresenterProvider);
    injectStatusBarNotifier(instance, statusBarNotifierProvider.get());
    injectScreenFlags(instance, screenFlagsProvider.get());
  }

  public static void injectUserNameViewModel(InitialSyncFragment instance,
      UserNameViewModel userNameViewModel) {
    instance.userNameViewModel = userNameViewModel;
  }

  /**
   * The fragment later compares this value by identity with AccountEntry.UNKNOWN to decide whether
   * to show a display name.
   */
  public static void injectCurrentUser(InitialSyncFragment instance, AccountEntry currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectInitialSyncPresenterProvider(InitialSyncFragment instance,
      Provider<InitialSyncPresenter> initialSyncPresenterProvider) {
    instance.initialSyncPresenterProvider = initialSyncPresenterProvider;
  }

  public static void injectStatusBarNotifier(InitialSyncFragment instance,
      StatusBarNotifier statusBarNotifier) {
    instance.statusBarNotifier = statusBarNotifier;
  }

  public static void injectScreenFlags(InitialSyncFragment instance, ScreenFlags screenFlags) {
    instance.screenFlags = screenFlags;
  }
}
