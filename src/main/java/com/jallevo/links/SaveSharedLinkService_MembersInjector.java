package com.jallevo.links;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.links.model.LinksManager;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.dz4;
import unnamed.gb3;
import unnamed.ns3;
import unnamed.zn1;

/**
 * Fills the four injected fields of SaveSharedLinkService.
 */
public final class SaveSharedLinkService_MembersInjector implements ns3<SaveSharedLinkService> {
    private final dz4<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider;
    private final dz4<LinksManager> managerProvider;
    private final dz4<StatusBarNotifier> statusBarNotifierProvider;
    private final dz4<SubscriptionManager> subscriptionManagerProvider;

    /**
     * The constructor and create() take the providers in a different order from the field
     * declarations: the manager comes first and the files loader last. Keep both in the same
     * order.
     */
    public SaveSharedLinkService_MembersInjector(dz4<LinksManager> managerProvider, dz4<StatusBarNotifier> statusBarNotifierProvider, dz4<SubscriptionManager> subscriptionManagerProvider, dz4<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
        this.managerProvider = managerProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.accountFilesLoaderProvider = accountFilesLoaderProvider;
    }

    public static ns3<SaveSharedLinkService> create(dz4<LinksManager> managerProvider, dz4<StatusBarNotifier> statusBarNotifierProvider, dz4<SubscriptionManager> subscriptionManagerProvider, dz4<CloudEntryLoader<CloudEntry>> accountFilesLoaderProvider) {
        return new SaveSharedLinkService_MembersInjector(managerProvider, statusBarNotifierProvider, subscriptionManagerProvider, accountFilesLoaderProvider);
    }

    public static void injectAccountFilesLoader(SaveSharedLinkService saveSharedLinkService, CloudEntryLoader<CloudEntry> cloudEntryLoader) {
        saveSharedLinkService.accountFilesLoader = cloudEntryLoader;
    }

    /**
     * Unlike the other setters, this one takes a gb3 wrapper, not a LinksManager, so the service
     * holds the wrapper built by zn1.a.
     */
    public static void injectManagerProvider(SaveSharedLinkService saveSharedLinkService, gb3<LinksManager> managerProvider) {
        saveSharedLinkService.managerProvider = managerProvider;
    }

    public static void injectStatusBarNotifier(SaveSharedLinkService saveSharedLinkService, StatusBarNotifier statusBarNotifier) {
        saveSharedLinkService.statusBarNotifier = statusBarNotifier;
    }

    public static void injectSubscriptionManager(SaveSharedLinkService saveSharedLinkService, SubscriptionManager subscriptionManager) {
        saveSharedLinkService.subscriptionManager = subscriptionManager;
    }

    /**
     * Only the manager skips get() here. The other three members are taken from their providers
     * immediately, once for each service injected.
     */
    public void injectMembers(SaveSharedLinkService saveSharedLinkService) {
        // The links manager is injected lazily.
        injectManagerProvider(saveSharedLinkService, zn1.a(this.managerProvider));
        injectStatusBarNotifier(saveSharedLinkService, this.statusBarNotifierProvider.get());
        injectSubscriptionManager(saveSharedLinkService, this.subscriptionManagerProvider.get());
        injectAccountFilesLoader(saveSharedLinkService, this.accountFilesLoaderProvider.get());
    }
}
