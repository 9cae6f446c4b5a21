/*
 * A fragment that holds an owner set from outside and delegates to it, so an activity can keep one
 * owner through its fragment manager.
 */
package com.jallevo.ui.payments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountUpgradeContextOwnerFragment extends Fragment implements AccountUpgradeContextOwner {

    public static final String TAG = "AccountUpgradeContextOwnerContainer";
    public static final int $stable = 8;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Not saved with fragment state, so a recreated fragment starts with null until set runs
     * again.
     */
    private AccountUpgradeContextOwner owner;


    @Override
    public AccountUpgradeContext getAccountUpgradeContext() {
        // Throws IllegalStateException until setOwner has run, while getOwner returns null in that
        // same state.
        AccountUpgradeContextOwner owner = this.owner;
        if (owner == null) {
            throw new IllegalStateException("AccountUpgradeContext not set.");
        } else {
            return owner.getAccountUpgradeContext();
        }
    }

    public final AccountUpgradeContextOwner getOwner() {
        return this.owner;
    }

    /**
     * Accepts null, which makes getAccountUpgradeContext throw again.
     */
    public final void setOwner(AccountUpgradeContextOwner owner) {
        this.owner = owner;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
