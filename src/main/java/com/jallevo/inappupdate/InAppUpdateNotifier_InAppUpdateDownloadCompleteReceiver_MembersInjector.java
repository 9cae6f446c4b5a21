/*
 * Member injector for the download-complete receiver. It resolves a StatusBarNotifier and an
 * InAppUpdateController from two providers and writes each into the receiver's fields. Note that
 * the constructor and create take the status-bar provider first.
 */
package com.jallevo.inappupdate;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector implements MembersInjector<InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver> {
    private final Provider<InAppUpdateController> inAppUpdateControllerProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    private InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<InAppUpdateController> inAppUpdateControllerProvider) {
        this.statusBarNotifierProvider = statusBarNotifierProvider;
        this.inAppUpdateControllerProvider = inAppUpdateControllerProvider;
    }

    public static MembersInjector<InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver> create(Provider<StatusBarNotifier> statusBarNotifierProvider, Provider<InAppUpdateController> inAppUpdateControllerProvider) {
        return new InAppUpdateNotifier_InAppUpdateDownloadCompleteReceiver_MembersInjector(statusBarNotifierProvider, inAppUpdateControllerProvider);
    }

    /**
     * The status-bar notifier is assigned before the controller. Both providers are asked afresh
     * on each injection.
     */
    public void injectMembers(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance) {
        injectStatusBarNotifier(instance, this.statusBarNotifierProvider.get());
        injectInAppUpdateController(instance, this.inAppUpdateControllerProvider.get());
    }

    public static void injectStatusBarNotifier(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance, StatusBarNotifier statusBarNotifier) {
        // Direct field writes, which require both receiver fields to be visible within this
        // package. No null check is made on either value.
        instance.statusBarNotifier = statusBarNotifier;
    }

    public static void injectInAppUpdateController(InAppUpdateNotifier.InAppUpdateDownloadCompleteReceiver instance, InAppUpdateController inAppUpdateController) {
        instance.inAppUpdateController = inAppUpdateController;
    }
}
