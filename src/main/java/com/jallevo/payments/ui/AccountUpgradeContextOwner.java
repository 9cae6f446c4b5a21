/*
 * A source of an AccountUpgradeContext, plus a companion whose invoke wraps a given context in an
 * owner.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.internal.Intrinsics;

public interface AccountUpgradeContextOwner {

    Companion COMPANION = Companion.INSTANCE;

    AccountUpgradeContext getAccountUpgradeContext();

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        // Instantiate AccountUpgradeContextOwner
        public final AccountUpgradeContextOwner invoke(AccountUpgradeContext context) {
            // Each call returns a new wrapper that always gives back the context captured here.
            Intrinsics.checkNotNullParameter(context, "context");
            return new AccountUpgradeContextOwner() {
                @Override
                public AccountUpgradeContext getAccountUpgradeContext() {
                    return context;
                }
            };
        }
    }
}
