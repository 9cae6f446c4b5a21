/*
 * Holds one AccountUpgradeContext fixed at construction and returns it unchanged on every call;
 * the constructor does not check it for null.
 */
package com.jallevo.ui.payments;

public final class AccountUpgradeContextOwnerImpl implements AccountUpgradeContextOwner {

    private final AccountUpgradeContext accountUpgradeContext;

    public AccountUpgradeContextOwnerImpl(AccountUpgradeContext accountUpgradeContext) {
        this.accountUpgradeContext = accountUpgradeContext;
    }

    @Override
    public AccountUpgradeContext getAccountUpgradeContext() {
        return this.accountUpgradeContext;
    }

}
