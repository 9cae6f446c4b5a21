/*
 * Gets the application component from its holder, subscribes to account state, then builds the
 * session component through the subclass. The first state that is not AUTHORIZED ends the
 * subscription and clears the held session component, so the next request builds a fresh one.
 */
package com.jallevo.library.graph.components;

import android.support.annotation.NonNull;

import com.jallevo.account.AccountState;
import com.jallevo.library.graph.BaseApplicationComponent;
import com.jallevo.library.graph.UserSessionComponent;

import rx.Subscription;

public abstract class UserSessionComponentHolder<T extends UserSessionComponent, V extends BaseApplicationComponent>
        extends ComponentInstanceHolder<T> {

    private ComponentHolder<? extends V> appComponentHolder;
    private Subscription accountStateSubscription;

    protected UserSessionComponentHolder(ComponentHolder<? extends V> appComponent) {
        this.appComponentHolder = appComponent;
    }

    @Override
    protected T createComponent() {
        // Calling component() here may build the application component if the holder has none yet.
        V appComponent = appComponentHolder.component();

        this.accountStateSubscription = appComponent.accountStateProvider()
                .getAccountStateObservable()
                .subscribe(
                        stateThenState -> {
                            if (stateThenState.second != AccountState.AUTHORIZED) {
                                // Unsubscribing before clear() stops this old subscription from
                                // firing again and clearing a session component created later.
                                accountStateSubscription.unsubscribe();
                                clear();
                            }
                        });
        // The same application component is passed in, so the session scope is built on the parent
        // it watches.
        return createUserSessionComponent(appComponent);
    }

    @NonNull
    protected abstract T createUserSessionComponent(V appComponent);
}
