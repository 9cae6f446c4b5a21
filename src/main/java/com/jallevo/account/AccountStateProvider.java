/*
 * Holds account state as a (previous, current) pair and derives views of it: observables of only
 * the current state or only the previous state, the same stream as android.util.Pair values, and
 * synchronous reads of either half of the held pair. Each derived stream maps state() one to one,
 * so every emitted pair gives exactly one downstream emission, repeated values included.
 */
package com.jallevo.account;

import com.jallevo.utils.state.RxStateHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import kotlin.Pair;

public interface AccountStateProvider extends RxStateHolder<Pair<AccountState, AccountState>> {
    default Observable<AccountState> currentState() {
        Observable states = state();
        // The second element of the pair is the current state, e.g. (UNAUTHORIZED, AUTHORIZED)
        // yields AUTHORIZED.
        Function1 selector = (Function1<Pair, AccountState>) pair -> currentState$lambda$0(pair);
        Observable map = states.map(value -> currentState$lambda$1(selector, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * The older callers' form of state(): each (previous, current) pair as an android.util.Pair.
     */
    default Observable<android.util.Pair<AccountState, AccountState>> getAccountStateObservable() {
        Observable<Pair<AccountState, AccountState>> states = state();
        return states.map(pair -> android.util.Pair.create(pair.getFirst(), pair.getSecond()));
    }

    default AccountState getCurrentState() {
        // Reads the held pair at the moment of the call without subscribing. The cast assumes
        // getState returns the pair type declared for this holder.
        return (AccountState) ((Pair) getState()).getSecond();
    }

    default AccountState getLastState() {
        return (AccountState) ((Pair) getState()).getFirst();
    }

    default Observable<AccountState> lastState() {
        Observable states = state();
        // The first element of the pair is the previous state, so (UNAUTHORIZED, AUTHORIZED) emits
        // UNAUTHORIZED.
        Function1 selector = (Function1<Pair, AccountState>) pair -> lastState$lambda$0(pair);
        Observable map = states.map(value -> lastState$lambda$1(selector, value));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    private static AccountState currentState$lambda$0(Pair pair) {
        return (AccountState) pair.getSecond();
    }

    private static AccountState currentState$lambda$1(Function1 selector, Object value) {
        return (AccountState) selector.invoke(value);
    }

    private static AccountState lastState$lambda$0(Pair pair) {
        return (AccountState) pair.getFirst();
    }

    private static AccountState lastState$lambda$1(Function1 selector, Object value) {
        return (AccountState) selector.invoke(value);
    }
}
