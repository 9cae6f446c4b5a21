/*
 * Provides, as an account-update action, a callback that takes the selected account and the
 * account state. It switches Firebase Analytics collection on or off from those two values.
 */
package com.jallevo.tracking;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountState;
import com.jallevo.account.AccountsUpdateActions;
import com.jallevo.graph.qualifier.Global;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class GoogleConsentModeModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @AccountsUpdateActions()
        public final Function2<AccountEntry, AccountState, Unit> provideAnalyticsConsentModeAction(@Global()
                                                                                                   final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Captures the global context so the analytics instance can be fetched each time the
            // action runs.
            return (selected, accountState) -> provideAnalyticsConsentModeAction$lambda$0(context, selected, accountState);
        }

        private static final Unit provideAnalyticsConsentModeAction$lambda$0(Context $context, AccountEntry selected, AccountState accountState) {
            Intrinsics.checkNotNullParameter(accountState, "accountState");
            // Collection is on only when an account is selected, that account is not UNKNOWN, and
            // the state is not NO_ACCOUNT; a null selection turns collection off whatever the
            // state.
            FirebaseAnalytics.getInstance($context).setAnalyticsCollectionEnabled((((selected != null) && (selected != AccountEntry.UNKNOWN)) && (accountState != AccountState.NO_ACCOUNT)));
            return Unit.INSTANCE;
        }
    }
}
