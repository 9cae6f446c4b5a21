/*
 * Injects a FreeSpaceService by calling its initialize method with a scanner and a status-bar
 * notifier taken from two providers. create only stores the providers. injectMembers asks each
 * provider for a value on every call and hands both to the static helper. Code that already holds
 * both instances can call that helper directly.
 */
package com.jallevo.ui.freespace;

import com.jallevo.autoupload.scan.FreeSpaceScanner;
import com.jallevo.statusbar.StatusBarNotifier;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FreeSpaceService_MembersInjector implements MembersInjector<FreeSpaceService> {
    private final Provider<FreeSpaceScanner> freeSpaceScannerProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    private FreeSpaceService_MembersInjector(Provider<FreeSpaceScanner> freeSpaceScannerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.freeSpaceScannerProvider = freeSpaceScannerProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static MembersInjector<FreeSpaceService> create(Provider<FreeSpaceScanner> freeSpaceScannerProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new FreeSpaceService_MembersInjector(freeSpaceScannerProvider, statusBarNotifierProvider);
    }

    @Override
    public void injectMembers(FreeSpaceService instance) {
        // Both dependencies arrive in one initialize call rather than through two field writes, so
        // the service receives them together.
        injectInitialize$autoupload_release(instance, this.freeSpaceScannerProvider.get(), this.statusBarNotifierProvider.get());
    }

    public static void injectInitialize$autoupload_release(FreeSpaceService instance, FreeSpaceScanner freeSpaceScanner, StatusBarNotifier statusBarNotifier) {
        instance.initialize$autoupload_release(freeSpaceScanner, statusBarNotifier);
    }
}
