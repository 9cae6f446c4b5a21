/*
 * Routes the user from a welcome screen according to the account state held by
 * AccountStateViewModel. onCreate sets Compose content in three layers: the theme, then a provider
 * that turns off overscroll, then a body that collects the model's account state as a (previous,
 * current) pair. A change into AUTHORIZED clears the task and starts the setup activity.
 * NO_ACCOUNT shows WelcomeScreen, whose buttons start the sign-in contract intents. UNAUTHORIZED
 * starts TokenRefreshActivity, and any other state renders nothing. The model is created lazily on
 * the first call to getAccountViewModel.
 */
package com.jallevo.ui.account;

import android.content.Intent;
import android.os.Bundle;

import com.jallevo.account.AccountState;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.account.signin.PCloudSignInContract;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import androidx.core.app.ActivityCompat;

public final class WelcomeActivity extends ComponentActivity {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * Here it is read only from composition and click callbacks. The null qualifier makes the
     * provider use the default class key.
     */
    private final Lazy accountViewModelLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new WelcomeActivity$special$$inlined$inject$default$1(null, this, this)
    );

    /**
     * Restartable composable that wraps WelcomeScreenKt.WelcomeScreen and passes it click handlers
     * bound to this activity. Bits 1–2 of $dirty record whether the activity instance changed. Bit
     * 0 is the force flag.
     */
    private void WelcomeScreen(Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(-1852127623);
        $dirty = $changed;
        if (($changed & 6) == 0) {
            // Example: called from the account-state body with $changed 0, so the instance is
            // compared. If it is the same activity, $dirty becomes 2. Then ($dirty & 3) == 2
            // reports nothing changed, and the body may be skipped.
            $dirty |= $composer2.changedInstance(this) ? 4 : 2;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852127623, $dirty, -1, "com.jallevo.ui.account.WelcomeActivity.WelcomeScreen (WelcomeActivity.kt:52)");
            }
            // The test tag lets UI tests find this screen by the name "WelcomeScreen".
            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "WelcomeScreen");
            // Click handlers are remembered and only recreated when this activity instance changes
            boolean signInChanged = $composer2.changedInstance(this);
            Object onSignIn = $composer2.rememberedValue();
            if (signInChanged || onSignIn == Composer.Companion.getEmpty()) {
                onSignIn = (Function0<Unit>) () -> WelcomeScreen$lambda$0$0(WelcomeActivity.this);
                $composer2.updateRememberedValue(onSignIn);
            }
            boolean registerChanged = $composer2.changedInstance(this);
            Object onRegister = $composer2.rememberedValue();
            if (registerChanged || onRegister == Composer.Companion.getEmpty()) {
                onRegister = (Function0<Unit>) () -> WelcomeScreen$lambda$1$0(WelcomeActivity.this);
                $composer2.updateRememberedValue(onRegister);
            }
            // 6 marks the modifier argument as static for the callee's change tracking. The final
            // 0 means no default arguments are used.
            WelcomeScreenKt.WelcomeScreen(
                    modifier,
                    (Function0) onSignIn,
                    (Function0) onRegister,
                    $composer2,
                    6,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if the body read observable state. The lambda
        // registered on it lets Compose re-run just this function later.
        ScopeUpdateScope it = $composer2.endRestartGroup();
        if (it != null) {
            Function2<Composer, Integer, Unit> block = (composer, changed) -> WelcomeScreen$lambda$2(WelcomeActivity.this, $changed, composer, changed);
            it.updateScope(block);
        }
    }

    private static final Unit WelcomeScreen$lambda$0$0(WelcomeActivity this$0) {
        this$0.onSignInClick();
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreen$lambda$1$0(WelcomeActivity this$0) {
        this$0.onRegisterClick();
        return Unit.INSTANCE;
    }

    private static final Unit WelcomeScreen$lambda$2(WelcomeActivity this$0, int $changed, Composer composer, int changed) {
        // ORing in 1 sets the force bit, so the restarted call runs its body instead of skipping.
        this$0.WelcomeScreen(composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
    /**
     * finishAffinity first removes this screen and the activities below it in the task. The setup
     * activity, whose class name comes from a string resource, then starts in a fresh task because
     * NEW_TASK is combined with CLEAR_TASK.
     */
    private void finishAndStartMain() {
        ActivityCompat.finishAffinity(this);
        Intent mainIntent = new Intent()
                .setClassName(this, getString(R.string.activity_user_setup))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
    }

    private AccountStateViewModel getAccountViewModel() {
        // The first call runs the inject function and creates the view model, so it must happen
        // after the activity can serve as a ViewModelStore owner.
        return (AccountStateViewModel) accountViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A mask of 1 leaves the parent composition at its default (null), so this content becomes
        // the root composition of the activity.
        ComponentActivityKt.setContent$default(this, null,
                ComposableLambdaKt.composableLambdaInstance(-1974831397, true,
                        (Function2<Composer, Integer, Unit>) (composer, changed) -> onCreate$lambda$0(WelcomeActivity.this, composer, changed)),
                1, null);
    }

    private static final Unit onCreate$lambda$0(WelcomeActivity this$0, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1974831397, $changed, -1, "com.jallevo.ui.account.WelcomeActivity.onCreate.<anonymous> (WelcomeActivity.kt:27)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(
                    false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(452201035, true,
                            (Function2<Composer, Integer, Unit>) (composer2, changed2) -> onCreate$lambda$0$0(this$0, composer2, changed2),
                            $composer, 54),
                    $composer,
                    48,
                    1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$0$0(WelcomeActivity this$0, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(452201035, $changed, -1, "com.jallevo.ui.account.WelcomeActivity.onCreate.<anonymous>.<anonymous> (WelcomeActivity.kt:28)");
            }
            // Providing null for the overscroll factory turns off overscroll effects for
            // everything composed inside.
            CompositionLocalKt.CompositionLocalProvider(
                    OverscrollKt.getLocalOverscrollFactory().provides(null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-705663605, true,
                            (Function2<Composer, Integer, Unit>) (composer2, changed2) -> onCreate$lambda$0$0$0(this$0, composer2, changed2),
                            $composer, 54),
                    $composer,
                    ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$0$0$0(WelcomeActivity this$0, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-705663605, $changed, -1, "com.jallevo.ui.account.WelcomeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (WelcomeActivity.kt:29)");
            }
            // Reading the collected State's value here subscribes this scope. Each new pair from
            // the view model recomposes this lambda and reruns the branch choice below.
            Pair<AccountState, AccountState> accountState = onCreate$lambda$0$0$0$0(SnapshotStateKt.collectAsState(this$0.getAccountViewModel().getAccountState(), null, $composer, 0, 1));
            AccountState previousState = accountState.component1();
            AccountState currentState = accountState.component2();
            // Navigation fires only on a change into AUTHORIZED. For example, (UNAUTHORIZED,
            // AUTHORIZED) finishes the task and starts setup. A pair of (AUTHORIZED, AUTHORIZED)
            // falls through to the empty last branch.
            if (previousState != AccountState.AUTHORIZED && currentState == AccountState.AUTHORIZED) {
                // Each branch opens a replace group with its own key. Switching branches therefore
                // discards the slots of the branch shown before, rather than mismatching them.
                $composer.startReplaceGroup(-1684023507);
                $composer.endReplaceGroup();
                this$0.finishAndStartMain();
            } else if (currentState == AccountState.NO_ACCOUNT) {
                $composer.startReplaceGroup(-1683872878);
                this$0.WelcomeScreen($composer, 0);
                $composer.endReplaceGroup();
            } else if (currentState == AccountState.UNAUTHORIZED) {
                $composer.startReplaceGroup(-1683723644);
                $composer.endReplaceGroup();
                // UNAUTHORIZED opens TokenRefreshActivity and leaves this screen empty. SINGLE_TOP
                // reuses the instance already on top.
                this$0.startActivity(new Intent(this$0, TokenRefreshActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } else {
                // Covers every state not handled above, including AUTHORIZED without a change into
                // it. Nothing is drawn.
                $composer.startReplaceGroup(-1685372255);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unwraps the snapshot State so the body can destructure the pair.
     */
    private static final Pair<AccountState, AccountState> onCreate$lambda$0$0$0$0(State<? extends Pair<? extends AccountState, ? extends AccountState>> state) {
        return (Pair<AccountState, AccountState>) state.getValue();
    }

    /**
     * Starts the sign-in flow in registration mode. The intent is launched with startActivity, so
     * no result comes back to this activity.
     */
    private void onRegisterClick() {
        Intent registrationIntent = PCloudSignInContract.INSTANCE.createIntent(
                this,
                PCloudSignInContract.Request.Register.INSTANCE);

        startActivity(registrationIntent);
    }

    /**
     * Opens the login flow prefilled with the view model's default account. If the model was not
     * yet created, this call creates it.
     */
    private void onSignInClick() {
        Intent loginIntent = PCloudSignInContract.INSTANCE.createIntent(
                this,
                new PCloudSignInContract.Request.Login(getAccountViewModel().getDefaultAccount()));
        startActivity(loginIntent);
    }
}
