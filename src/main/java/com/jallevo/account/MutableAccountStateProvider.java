/*
 * Extends AccountStateProvider with setAccountState, which returns a boolean.
 */
package com.jallevo.account;

public abstract class MutableAccountStateProvider implements AccountStateProvider {
    public abstract boolean setAccountState(AccountState newState);
}
