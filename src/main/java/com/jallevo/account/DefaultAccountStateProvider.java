/*
 * Holds the account state as a pair of previous and current value, published through an Rx state
 * holder whose state stream is exposed by state(). The read-write lock and the state holder are
 * both created lazily on first use, and the holder is given that same lock. setAccountState takes
 * the write lock, ignores a state identical to the current one, and otherwise stores the old and
 * new states as the new pair.
 */
package com.jallevo.account;

import com.jallevo.utils.Preconditions;
import com.jallevo.utils.state.DefaultRxStateHolder;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import rx.Observable;
import kotlin.Pair;
import rx.subjects.BehaviorSubject;

public final class DefaultAccountStateProvider extends MutableAccountStateProvider {
    private final Lazy stateLock$delegate = LazyKt.lazy(DefaultAccountStateProvider::createStateLock);
    private final Lazy stateHolder$delegate;

    private static final ReentrantReadWriteLock createStateLock() {
        return new ReentrantReadWriteLock();
    }

    private static final DefaultRxStateHolder createStateHolder(AccountState accountState, DefaultAccountStateProvider defaultAccountStateProvider) {
        AccountState it = accountState;
        Object previousState = Preconditions.checkNotNull(it);

        // Both elements start as the given state; for a starting state A the first pair is (A, A),
        // so no transition is recorded yet.
        Pair initialState = new Pair<>(previousState, it);
        BehaviorSubject create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");

        return new DefaultRxStateHolder<>(initialState, create, defaultAccountStateProvider.getStateLock(), false, false, 24, null);
    }

    private final DefaultRxStateHolder<Pair<AccountState, AccountState>> getStateHolder() {
        return (DefaultRxStateHolder) this.stateHolder$delegate.getValue();
    }

    public DefaultAccountStateProvider(final AccountState accountState) {
        Intrinsics.checkNotNullParameter(accountState, "accountState");
        this.stateHolder$delegate = LazyKt.lazy(() -> createStateHolder(accountState, this));
    }

    private final ReadWriteLock getStateLock() {
        return (ReadWriteLock) this.stateLock$delegate.getValue();
    }

    @Override
    public Pair<AccountState, AccountState> getState() {
        Object state = getStateHolder().getState();
        Intrinsics.checkNotNullExpressionValue(state, "getState(...)");
        return (Pair) state;
    }

    @Override
    public boolean setAccountState(AccountState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Holding the write lock across the read and the write keeps two concurrent calls from
        // both seeing the same current state and recording the same previous value.
        Lock lock = getStateLock().writeLock();
        lock.lock();
        try {
            AccountState currentState = getCurrentState();
            // Compared by identity. Example: if the current state is B, setting B returns false
            // and changes nothing, while setting C stores (B, C) and returns true.
            if (newState == currentState) {
                return false;
            }

            getStateHolder().setState(new Pair<>(currentState, newState));
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public Observable<Pair<AccountState, AccountState>> state() {
        return getStateHolder().state();
    }
}
