/*
 * Ties a user-session component's lifetime to account state changes and to the application
 * component. When the registry reports the user component created, the listener subscribes to
 * account state pairs and clears that component on a real state change. When either component is
 * removed, it cancels the subscription and unregisters itself. Removal of the application
 * component also clears the user component.
 */
package com.jallevo.graph.graph;

import com.jallevo.account.AccountState;
import com.jallevo.graph.ComponentRegistry;
import com.jallevo.utils.Pair;

import rx.Subscription;

public final class UserSessionComponentCleanupListener implements ComponentRegistry.Listener {

    private final UserSessionComponent userComponent;
    private final ApplicationComponent applicationComponent;

    /**
     * Assigned only on CREATE and null until then, which is why both removal paths check it before
     * unsubscribing.
     */
    private Subscription accountStateSubscription;

    public UserSessionComponentCleanupListener(UserSessionComponent userComponent,
                                               ApplicationComponent applicationComponent) {
        this.userComponent = userComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public void invoke(ComponentRegistry registry, ComponentRegistry.Event event,
                       Object instance, Class<?> type) {
        if (instance == userComponent) {
            // Events other than CREATE and REMOVE match no case and are ignored.
            switch (event) {
                case CREATE:
                    // This snapshot is used both as the first emission and as the value to skip,
                    // so the state current at creation never triggers a clear.
                    Pair<AccountState, AccountState> state = applicationComponent.accountStateProvider().getState();
                    // skipWhile compares with ==, so emissions are dropped only while they are
                    // that same snapshot object. After that, consecutive equal pairs are removed
                    // and pairs whose two sides are equal are ignored.
                    this.accountStateSubscription = applicationComponent.accountStateProvider().state()
                            .startWith(state)
                            .skipWhile(accountStatePair -> accountStatePair == state)
                            .distinctUntilChanged()
                            .filter(accountStatePair -> accountStatePair.first != accountStatePair.second)
                            .subscribe(accountStatePair -> {
                                AccountState currentState = accountStatePair.component1();
                                AccountState previousState = accountStatePair.component2();
                                // Moving from unauthorized back to authorized keeps the session.
                                if (previousState == AccountState.UNAUTHORIZED && currentState == AccountState.AUTHORIZED) {
                                    return;
                                }
                                // Any other transition, for example AUTHORIZED to NO_ACCOUNT,
                                // removes the user component from the registry, which in turn
                                // reaches the REMOVE branch below.
                                registry.clear(instance);
                            });
                    break;
                case REMOVE:
                    if (accountStateSubscription != null) {
                        accountStateSubscription.unsubscribe();
                    }
                    // Once its own component is gone the listener has nothing left to watch, so it
                    // leaves the registry.
                    registry.unregister(this);
                    break;
            }
        } else if (instance == applicationComponent && event == ComponentRegistry.Event.REMOVE) {
            // Cancelling and unregistering before clearing means this listener's own cleanup is
            // already done by the time the user component is removed.
            if (accountStateSubscription != null) {
                accountStateSubscription.unsubscribe();
            }
            registry.unregister(this);
            registry.clear(userComponent);
        }
    }
}
