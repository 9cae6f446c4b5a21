/*
 * Registry listener that ties one user-session component's lifetime to account state and to the
 * application component. When the session component is created, it subscribes to account state
 * pairs and clears the component on most transitions. Removal of either component unsubscribes and
 * unregisters the listener, and removal of the application component also clears the session
 * component.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountState;

import kotlin.Pair;
import rx.Observable;
import rx.Subscription;

public final class UserSessionComponentCleanupListener implements ComponentRegistry.Listener {
  public static final int $stable = 8;

  private final UserSessionComponent userComponent;

  private final ApplicationComponent applicationComponent;

  private Subscription accountStateSubscription;

  public UserSessionComponentCleanupListener(UserSessionComponent userComponent,
      ApplicationComponent applicationComponent) {
    this.userComponent = userComponent;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public void invoke(ComponentRegistry registry, ComponentRegistry.Event event,
      final Object instance, Class<?> componentClass) {
    if(instance == this.userComponent) {
      switch (event) {
        case CREATE:
          final Pair<AccountState, AccountState> state = this.applicationComponent.accountStateProvider().getState();
          Observable<Pair<AccountState, AccountState>> stateChanges = (Observable)this.applicationComponent.accountStateProvider().state().startWith(state);
          // pair == state compares references, so only leading emissions that are the snapshot
          // object itself are skipped; distinctUntilChanged then drops consecutive equal pairs,
          // and the filter drops pairs whose two states are the same.
          this.accountStateSubscription = stateChanges
              .skipWhile(pair -> pair == state)
              .distinctUntilChanged()
              .filter(pair -> pair.getFirst() != pair.getSecond())
              .subscribe(pair -> {
                // Every pair reaching here clears the component, except component1() AUTHORIZED with component2()
                // UNAUTHORIZED.
                if(!(pair.component1() == AccountState.AUTHORIZED && pair.component2() == AccountState.UNAUTHORIZED)) {
                  registry.clear(instance);
                }
              });
          break;
        case REMOVE:
          Subscription subscription = this.accountStateSubscription;
          if(subscription != null) {
            subscription.unsubscribe();
          }

          // Unregistering stops this listener from reacting to any later registry events.
          registry.unregister(this);
      }
    } else if(instance == this.applicationComponent && event == ComponentRegistry.Event.REMOVE) {
      Subscription subscription = this.accountStateSubscription;
      if(subscription != null) {
        subscription.unsubscribe();
      }

      registry.unregister(this);
      registry.clear(this.userComponent);
    }

  }
}
