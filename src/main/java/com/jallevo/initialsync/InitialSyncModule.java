/*
 * Declares the bindings for initial sync: the InitialSyncViewModel binding, and a user-scoped
 * InitialSyncServiceController built from the application state flow and a status bar notifier. It
 * also contributes two step keys under InitialLoadingSteps, where the initial-loading registry
 * picks them up. Two SubscriptionsInitializationAction bindings are declared, one backed by the
 * controller and one by UserInfoSubscriptionInitializationAction.
 */
package com.jallevo.initialsync;

import com.jallevo.ApplicationState;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.initialloading.InitialLoadingSteps;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.subscriptions.SubscriptionsInitializationAction;
import com.jallevo.ui.initialsync.InitialSyncStep;
import com.jallevo.ui.initialsync.InitialSyncViewModel;
import com.jallevo.ui.initialsync.RequestPostNotificationsStep;
import com.jallevo.utils.StateKey;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public abstract class InitialSyncModule {
    public static final Companion Companion = new Companion();

    @ViewModelKey(InitialSyncViewModel.class)
    public abstract ViewModel bindInitialSyncViewModel$initialsync_release(InitialSyncViewModel viewModel);

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the controller unchanged, exposing it under the
         * SubscriptionsInitializationAction type instead of creating a separate action object.
         */
        public final SubscriptionsInitializationAction provideInitialSyncInitAction$initialsync_release(InitialSyncServiceController impl){
            return impl;
        }

        @UserScope
        public final InitialSyncServiceController provideInitialSyncServiceController$initialsync_release(StateFlow<ApplicationState> applicationStateProvider, StatusBarNotifier statusBarNotifier){
            return new InitialSyncServiceController(applicationStateProvider, statusBarNotifier);
        }

        /**
         * Both step providers return fixed singleton keys, so every registry build receives the
         * same key objects.
         */
        @InitialLoadingSteps
        public final StateKey<Boolean> provideInitialSyncStep$initialsync_release(){
            return InitialSyncStep.INSTANCE;
        }

        @InitialLoadingSteps
        public final StateKey<Boolean> provideRequestPostNotificationsStep$initialsync_release(){
            return RequestPostNotificationsStep.INSTANCE;
        }
    }

    /**
     * Second SubscriptionsInitializationAction binding, backed by
     * UserInfoSubscriptionInitializationAction.
     */
    @UserScope
    public abstract SubscriptionsInitializationAction bindUserInfoSubscriptionInitializationAction$initialsync_release(UserInfoSubscriptionInitializationAction factory);
}
