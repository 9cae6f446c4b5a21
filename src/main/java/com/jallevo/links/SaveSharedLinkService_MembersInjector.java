/*
 * Fills four fields of a SaveSharedLinkService. Three of them get a value taken from a provider at
 * injection time. The links manager instead gets a DoubleCheck lazy wrapper, which calls its
 * provider only on the first get() and returns that cached value afterwards. create and the
 * constructor take the providers in a fixed order that differs from the field declaration order.
 */
package com.jallevo.links;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.links.model.LinksManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;

import javax.inject.Provider;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

public final class SaveSharedLinkService_MembersInjector implements MembersInjector<SaveSharedLinkService> {
    private final Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider;
    private final Provider<LinksManager> managerProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * The parameter order is manager, notifier, subscriptions, files loader; callers must pass the
     * providers in that order.
     */
    public SaveSharedLinkService_MembersInjector(Provider<LinksManager> managerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
        this.managerProvider = managerProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.accountFilesLoaderProvider = accountFilesLoaderProvider;
    }

    public static MembersInjector<SaveSharedLinkService> create(Provider<LinksManager> managerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
        return new SaveSharedLinkService_MembersInjector(managerProvider, statusBarNotifierProvider, subscriptionManagerProvider, accountFilesLoaderProvider);
    }

    public static void injectAccountFilesLoader(SaveSharedLinkService saveSharedLinkService, CloudEntryLoader<CloudEntry> cloudEntryLoader) {
        saveSharedLinkService.accountFilesLoader = cloudEntryLoader;
    }

    /**
     * Unlike the other setters, this one takes a Lazy wrapper, not a LinksManager, so the service
     * holds the wrapper built by DoubleCheck.lazy.
     */
    public static void injectManagerProvider(SaveSharedLinkService saveSharedLinkService, Lazy<LinksManager> managerProvider) {
        saveSharedLinkService.managerProvider = managerProvider;
    }

    public static void injectStatusBarNotifier(SaveSharedLinkService saveSharedLinkService, StatusBarNotifier statusBarNotifier) {
        saveSharedLinkService.statusBarNotifier = statusBarNotifier;
    }

    public static void injectSubscriptionManager(SaveSharedLinkService saveSharedLinkService, SubscriptionManager subscriptionManager) {
        saveSharedLinkService.subscriptionManager = subscriptionManager;
    }

    /**
     * A new lazy wrapper is built per injected service, so unless the provider itself returns a
     * shared instance, each service gets its own LinksManager on first use.
     */
    public void injectMembers(SaveSharedLinkService saveSharedLinkService) {
        // The links manager is injected lazily.
        injectManagerProvider(saveSharedLinkService, DoubleCheck.lazy(this.managerProvider));
        injectStatusBarNotifier(saveSharedLinkService, this.statusBarNotifierProvider.get());
        injectSubscriptionManager(saveSharedLinkService, this.subscriptionManagerProvider.get());
        injectAccountFilesLoader(saveSharedLinkService, this.accountFilesLoaderProvider.get());
    }
}
