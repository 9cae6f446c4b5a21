/*
 * Tracks the AccountState of the default account by wrapping a DefaultAccountStateProvider and
 * keeping it in line with a MutableAccountStorage. The state comes from storage. A null or UNKNOWN
 * default account gives NO_ACCOUNT, a present access token gives AUTHORIZED, and anything else
 * gives UNAUTHORIZED. Storage invalidations and setAccountState both go through updateState, which
 * applies only a state that storage confirms and then calls every update action. Reads and the
 * state stream are forwarded to the wrapped provider.
 */
package com.jallevo.account;

import java.util.Iterator;
import java.util.Set;

import rx.Observable;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class HybridAccountStateProvider extends MutableAccountStateProvider {
    private final MutableAccountStorage<AccountEntry> accountStorage;
    // These callbacks run after each accepted state change, in the set's iteration order.
    private final Set<Function2<AccountEntry, AccountState, Unit>> accountsUpdateActions;
    private final MutableAccountStateProvider accountStateProvider;

    public Pair<AccountState, AccountState> getState() {
        return this.accountStateProvider.getState();
    }

    public HybridAccountStateProvider(MutableAccountStorage<AccountEntry> accountStorage, @AccountsUpdateActions Set<Function2<AccountEntry, AccountState, Unit>> accountsUpdateActions) {
        super();
        Intrinsics.checkNotNullParameter(accountStorage, "accountStorage");
        Intrinsics.checkNotNullParameter(accountsUpdateActions, "accountsUpdateActions");
        this.accountStorage = accountStorage;
        this.accountsUpdateActions = accountsUpdateActions;
        // Seeded with the storage state during construction, so getCurrentState is valid before
        // any invalidation.
        this.accountStateProvider = (MutableAccountStateProvider)(new DefaultAccountStateProvider(this.getStorageAccountState()));
        // The observer is registered only after accountStateProvider is assigned, because
        // onInvalidated reaches it through updateState.
        MutableAccountStorage<AccountEntry> storage = this.accountStorage;
        // Re-evaluate the state whenever the underlying storage changes
        storage.registerOnInvalidatedObserver(new AccountStorage.OnStorageInvalidatedObserver() {
            @Override
            public void onInvalidated() {
                HybridAccountStateProvider.this.updateState(HybridAccountStateProvider.this.getStorageAccountState());
            }
        });
    }

    private final AccountState getAccountState(MutableAccountStorage<AccountEntry> storage, AccountEntry account) {
        AccountState state;
        // Both the UNKNOWN sentinel and null count as no account; XOR with true negates the
        // equality check.
        if (Intrinsics.areEqual(AccountEntry.UNKNOWN, account) ^ true && account != null) {
            state = (storage.getAccessToken(account) != null) ? AccountState.AUTHORIZED : AccountState.UNAUTHORIZED;
        } else {
            state = AccountState.NO_ACCOUNT;
        }

        return state;
    }

    private final AccountEntry getDefaultAccountEntry() {
        return this.accountStorage.getDefaultAccount(null);
    }

    private final AccountState getStorageAccountState() {
        return this.getAccountState(this.accountStorage, this.getDefaultAccountEntry());
    }

    private final boolean updateState(AccountState newState) {
        AccountState oldState = this.getCurrentState();
        // Only accept the new state if it matches what the storage reports
        AccountState resolvedState = (this.getStorageAccountState() == newState) ? newState : oldState;
        // Example: the current state is AUTHORIZED, storage now reports UNAUTHORIZED, and newState
        // is UNAUTHORIZED. resolvedState differs from the old state, so the change is applied and
        // true is returned. Had newState been NO_ACCOUNT, resolvedState would stay AUTHORIZED and
        // false would be returned.
        if (resolvedState != oldState) {
            this.accountStateProvider.setAccountState(resolvedState);
            Iterator<Function2<AccountEntry, AccountState, Unit>> iterator = this.accountsUpdateActions.iterator();

            while(iterator.hasNext()) {
                Function2<AccountEntry, AccountState, Unit> action = iterator.next();
                // The default account is read again for each action, so every action sees the
                // storage's current default.
                AccountEntry defaultAccount = this.getDefaultAccountEntry();
                action.invoke(defaultAccount, resolvedState);
            }

            return true;
        } else {
            return false;
        }
    }

    public AccountState getCurrentState() {
        return this.accountStateProvider.getCurrentState();
    }

    // Returns true only when the state actually changed; a requested state that disagrees with
    // storage is ignored.
    public boolean setAccountState(AccountState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        return this.updateState(newState);
    }

    public Observable<Pair<AccountState, AccountState>> state() {
        return this.accountStateProvider.state();
    }
}
