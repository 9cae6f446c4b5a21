/*
 * Dagger members injector that fills a LauncherActionsLifecycleCallback. It takes the provided set
 * of lifecycle callbacks and registers all of them through addCallbacks.
 */
package com.jallevo.ui.files;

import android.app.Application;

import java.util.Set;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LauncherActionsLifecycleCallback_MembersInjector implements MembersInjector<LauncherActionsLifecycleCallback> {
    private final Provider<Set<Application.ActivityLifecycleCallbacks>> callbacksProvider;

    private LauncherActionsLifecycleCallback_MembersInjector(Provider<Set<Application.ActivityLifecycleCallbacks>> callbacksProvider) {
        this.callbacksProvider = callbacksProvider;
    }

    public static MembersInjector<LauncherActionsLifecycleCallback> create(Provider<Set<Application.ActivityLifecycleCallbacks>> callbacksProvider) {
        return new LauncherActionsLifecycleCallback_MembersInjector(callbacksProvider);
    }

    @Override  // dagger.MembersInjector
    public void injectMembers(LauncherActionsLifecycleCallback callback) {
        // The provider is queried on every injection. Callbacks that are already registered are
        // ignored by the callback's set, so repeated injection does not cause duplicate dispatch.
        LauncherActionsLifecycleCallback_MembersInjector.injectAddCallbacks(callback, this.callbacksProvider.get());
    }

    public static void injectAddCallbacks(LauncherActionsLifecycleCallback callback, Set<Application.ActivityLifecycleCallbacks> callbacks) {
        callback.addCallbacks(callbacks);
    }
}
