package com.jallevo.account;

import android.content.Intent;

import com.jallevo.utils.Pair;

import unnamed.aj2;
import unnamed.m93;
import unnamed.n76;
import unnamed.qj0;
import unnamed.tc6;
import unnamed.vj0;
import unnamed.z27;

/**
 * Decides what WelcomeActivity shows or starts, based on the previous and the current account
 * state.
 */
final class WelcomeNavigationContent extends m93 implements aj2 {
    final WelcomeActivity welcomeActivity;

    WelcomeNavigationContent(WelcomeActivity activity) {
        super(2);
        welcomeActivity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (vj0.K()) {
            vj0.V(1009129797, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (WelcomeActivity.kt:26)");
        }
        Pair<AccountState, AccountState> states = collectPair(n76.b(welcomeActivity.getAccountViewModel().getAccountState(), null, composer, 8, 1));
        final WelcomeActivity activity = welcomeActivity;
        AccountState previousState = states.component1();
        AccountState currentState = states.component2();
        // Only a change into AUTHORIZED starts the main flow. When both states are already
        // AUTHORIZED, nothing is shown and no activity is started, so running this again does not
        // restart setup.
        if (previousState != AccountState.AUTHORIZED && currentState == AccountState.AUTHORIZED) {
            activity.finishAndStartMain();
        } else if (currentState == AccountState.NO_ACCOUNT) {
            activity.WelcomeScreen(composer, 8);
        } else if (currentState == AccountState.UNAUTHORIZED) {
            // TokenRefreshActivity is started on each pass in the UNAUTHORIZED state, and this
            // activity is not finished.
            activity.startActivity(new Intent(welcomeActivity, TokenRefreshActivity.class));
        }
        if (vj0.K())
            vj0.U();
    }

    /**
     * Reads the current (previous, current) pair from the collected state.
     */
    private static final Pair<AccountState, AccountState> collectPair(tc6<Pair<AccountState, AccountState>> state) {
        return state.getValue();
    }
}
