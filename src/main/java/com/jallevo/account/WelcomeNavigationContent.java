/*
 * Decides what the welcome activity does, based on account state. The view model's account state
 * is collected as a Compose State holding a (previous, current) pair. Each change recomposes this
 * lambda and reruns the branch checks, so a transition can be told apart from a state that merely
 * persists.
 */
package com.jallevo.account;

import android.content.Intent;

import com.jallevo.utils.Pair;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class WelcomeNavigationContent extends Lambda implements Function2 {
    final WelcomeActivity welcomeActivity;

    WelcomeNavigationContent(WelcomeActivity activity) {
        super(2);
        welcomeActivity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1009129797, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (WelcomeActivity.kt:26)");
        }
        // collectAsState subscribes during composition and triggers recomposition when the state
        // emits a new pair.
        Pair<AccountState, AccountState> states = collectPair(SnapshotStateKt.collectAsState(welcomeActivity.getAccountViewModel().getAccountState(), null, composer, 8, 1));
        final WelcomeActivity activity = welcomeActivity;
        AccountState previousState = states.component1();
        AccountState currentState = states.component2();
        // Only a transition into AUTHORIZED starts the main flow. For example, (UNAUTHORIZED,
        // AUTHORIZED) calls finishAndStartMain, while (AUTHORIZED, AUTHORIZED) falls through to
        // the other checks and, matching none, shows nothing.
        if (previousState != AccountState.AUTHORIZED && currentState == AccountState.AUTHORIZED) {
            activity.finishAndStartMain();
        } else if (currentState == AccountState.NO_ACCOUNT) {
            // The welcome UI is composed only while there is no account; the other branches emit
            // no UI.
            activity.WelcomeScreen(composer, 8);
        } else if (currentState == AccountState.UNAUTHORIZED) {
            // TokenRefreshActivity is requested on each pass in the UNAUTHORIZED state, and this
            // activity is not finished. SINGLE_TOP reuses the instance already on top.
            activity.startActivity(new Intent(welcomeActivity, TokenRefreshActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }

    /**
     * Calling getValue during composition is what registers this lambda as a reader, so later
     * changes recompose it.
     */
    private static final Pair<AccountState, AccountState> collectPair(State<Pair<AccountState, AccountState>> state) {
        return state.getValue();
    }
}
