package com.jallevo.initialsync;

import android.content.Context;

import com.jallevo.statusbar.StatusBarNotifier;

import unnamed.a02;
import unnamed.gt4;

/**
 * Builds InitialSyncServiceController from two providers. get() asks both providers again, so each
 * call makes a new controller.
 */
public final class InitialSyncServiceController_Factory implements a02<InitialSyncServiceController> {
    private final gt4<Context> appContextProvider;
    private final gt4<StatusBarNotifier> statusBarNotifierProvider;

    public InitialSyncServiceController_Factory(gt4<Context> appContextProvider, gt4<StatusBarNotifier> statusBarNotifierProvider) {
        this.appContextProvider = appContextProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static InitialSyncServiceController_Factory create(gt4<Context> appContextProvider, gt4<StatusBarNotifier> statusBarNotifierProvider) {
        return new InitialSyncServiceController_Factory(appContextProvider, statusBarNotifierProvider);
    }

    /**
     * Takes ready values directly and skips the providers, for callers that already hold them.
     */
    public static InitialSyncServiceController newInstance(Context context, StatusBarNotifier statusBarNotifier) {
        return new InitialSyncServiceController(context, statusBarNotifier);
    }

    @Override
    public InitialSyncServiceController get() {
        return newInstance(this.appContextProvider.get(), this.statusBarNotifierProvider.get());
    }
}
