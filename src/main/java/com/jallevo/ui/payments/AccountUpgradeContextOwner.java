/*
 * Supplies an AccountUpgradeContext; Companion.invoke wraps a given context in an
 * AccountUpgradeContextOwnerImpl, and COMPANION holds the single Companion instance.
 */
package com.jallevo.ui.payments;

import kotlin.jvm.internal.Intrinsics;

public interface AccountUpgradeContextOwner {

    public static final Companion COMPANION = Companion.$$INSTANCE;


    AccountUpgradeContext getAccountUpgradeContext();


    public static final class Companion {

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call builds a new wrapper.
         */
        public final AccountUpgradeContextOwner invoke(AccountUpgradeContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new AccountUpgradeContextOwnerImpl(context);
        }
    }
}
