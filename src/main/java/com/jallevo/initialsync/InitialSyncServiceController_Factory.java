/*
 * Builds InitialSyncServiceController instances for dependency injection from an application
 * Context and a StatusBarNotifier held behind providers. get() draws both values from their
 * providers on every call and passes them to the constructor through newInstance, so each call
 * yields a new controller.
 */
package com.jallevo.initialsync;

import android.content.Context;

import com.jallevo.statusbar.StatusBarNotifier;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InitialSyncServiceController_Factory implements Factory<InitialSyncServiceController> {
    private final Provider<Context> appContextProvider;
    private final Provider<StatusBarNotifier> statusBarNotifierProvider;

    public InitialSyncServiceController_Factory(Provider<Context> appContextProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        this.appContextProvider = appContextProvider;
        this.statusBarNotifierProvider = statusBarNotifierProvider;
    }

    public static InitialSyncServiceController_Factory create(Provider<Context> appContextProvider, Provider<StatusBarNotifier> statusBarNotifierProvider) {
        return new InitialSyncServiceController_Factory(appContextProvider, statusBarNotifierProvider);
    }

    /**
     * Constructs the controller directly from ready values, in constructor order, without going
     * through providers.
     */
    public static InitialSyncServiceController newInstance(Context context, StatusBarNotifier statusBarNotifier) {
        return new InitialSyncServiceController(context, statusBarNotifier);
    }

    @Override
    public InitialSyncServiceController get() {
        return newInstance(this.appContextProvider.get(), this.statusBarNotifierProvider.get());
    }
}
