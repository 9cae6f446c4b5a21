/*
 * A fragment that holds an owner so it can be found through the fragment manager under TAG. It
 * answers getAccountUpgradeContext by delegating to that owner.
 */
package com.jallevo.payments.ui;

import androidx.fragment.app.Fragment;

public final class AccountUpgradeContextOwnerFragment extends Fragment implements AccountUpgradeContextOwner  {
    public static final String TAG = "AccountUpgradeContextOwnerContainer";
    public static final Companion Companion = new Companion();
    /**
     * A plain field that is null until setOwner is called. A new fragment instance starts with
     * null again.
     */
    private AccountUpgradeContextOwner owner;

    @Override
    public AccountUpgradeContext getAccountUpgradeContext() {
        AccountUpgradeContextOwner currentOwner = owner;
        if (currentOwner != null) {
            return currentOwner.getAccountUpgradeContext();
        }
        // Reading the context before setOwner has been called throws instead of returning null.
        throw new IllegalStateException("AccountUpgradeContext not set.".toString());
    }

    public final AccountUpgradeContextOwner getOwner() {
        return owner;
    }

    public final void setOwner(AccountUpgradeContextOwner owner) {
        this.owner = owner;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
