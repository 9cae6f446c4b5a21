/*
 * Injects two fields of HomeActivity, a deep-link destination holder and a status bar notifier,
 * each taken from its own provider. injectMembers fetches both values and assigns them through the
 * static inject methods, which write straight to the activity's fields and can also be called one
 * at a time.
 */
package com.jallevo.ui;

import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.statusbar.StatusBarNotifier;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    public HomeActivity_MembersInjector(Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.deepLinkDestinationHolderProvider = deepLinkDestinationHolderProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<DeepLinkDestinationHolder> deepLinkDestinationHolderProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new HomeActivity_MembersInjector(deepLinkDestinationHolderProvider, statusBarNotifierProvider);
    }

    /**
     * Assigns the field directly, so the field must not be private and the activity must share
     * this package.
     */
    public static void injectDeepLinkDestinationHolder(HomeActivity homeActivity, DeepLinkDestinationHolder deepLinkDestinationHolder) {
        homeActivity.deepLinkDestinationHolder = deepLinkDestinationHolder;
    }

    public static void injectStatusBarNotifier(HomeActivity homeActivity, StatusBarNotifier statusBarNotifier) {
        homeActivity.statusBarNotifier = statusBarNotifier;
    }

    /**
     * The holder is set before the notifier; each call asks its provider again, so repeated
     * injection can hand in new objects unless the provider returns the same one.
     */
    @Override
    public void injectMembers(HomeActivity homeActivity) {
        injectDeepLinkDestinationHolder(homeActivity, this.deepLinkDestinationHolderProvider.get());
        injectStatusBarNotifier(homeActivity, this.statusBarNotifierProvider.get());
    }
}
