/*
 * Shows the welcome screen and routes the user onward based on account state. onCreate sets
 * Compose content that nests ThemeContent, WelcomeThemeContent and WelcomeNavigationContent. That
 * last layer reads the AccountStateViewModel through the lazy delegate and calls back into
 * WelcomeScreen or finishAndStartMain. WelcomeScreen wires the sign-in and register buttons to
 * start WebLoginActivity with the view model's default account.
 */
package com.jallevo.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.jallevo.theme.MaterialThemeKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.core.app.ActivityCompat;
import androidx.compose.runtime.Composer;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class WelcomeActivity extends ComponentActivity {

    public static final int $stable = 8;
    /**
     * The view model is created on the first getAccountViewModel call. NONE mode does no locking,
     * so the delegate should only be read from one thread.
     */
    private final Lazy accountViewModelDelegate;

    {
        LazyThreadSafetyMode mode;
        mode = LazyThreadSafetyMode.NONE;
        // The activity is both the factory owner and the ViewModel store owner, so the view model
        // lives in this activity's store and survives configuration changes.
        accountViewModelDelegate = LazyKt.lazy(mode, new AccountStateViewModelProvider(this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the outermost composable. It applies the app theme and nests WelcomeThemeContent
        // inside it.
        final class ThemeContent extends Lambda implements Function2 {
            ThemeContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1805193717, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous> (WelcomeActivity.kt:24)");
                }
                // 995472517 is the same key that WelcomeThemeContent passes to ComposerKt.traceEventStart.
                MaterialThemeKt.PCloudMaterial3Theme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 995472517, true, new WelcomeThemeContent(WelcomeActivity.this)), composer, 48, 1);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
        }
        // 1805193717 is the same key that ThemeContent passes to ComposerKt.traceEventStart.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(1805193717, true, new ThemeContent()), 1, null);
    }

    /**
     * Composable body for the NO_ACCOUNT state. It is wrapped in a restart group so Compose can
     * recompose it on its own. When the group yields a scope, WelcomeScreenRecomposer is
     * registered to call this method again with the same flags.
     */
    final void WelcomeScreen(Composer parentComposer, int changed) {
        final Composer composer = parentComposer.startRestartGroup(8263447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(8263447, changed, -1, "com.jallevo.account.WelcomeActivity.WelcomeScreen (WelcomeActivity.kt:47)");
        }
        final class SignInAction extends Lambda implements Function0 {
            final void performSignIn() {
                WelcomeActivity.this.onSignInClick();
            }

            public SignInAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performSignIn();
                return Unit.INSTANCE;
            }
        }

        final class RegisterAction extends Lambda implements Function0 {
            final void performRegister() {
                WelcomeActivity.this.onRegisterClick();
            }

            RegisterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performRegister();
                return Unit.INSTANCE;
            }
        }

        // Both callbacks read the default account when clicked, not when composed, so they see the
        // account current at click time.
        WelcomeScreenKt.WelcomeScreen(new SignInAction(), new RegisterAction(), composer, 0, 0);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // endRestartGroup returns null when nothing inside the group can trigger a restart, and
        // then no restart callback is registered.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new WelcomeScreenRecomposer(this, changed));
        }
    }

    /**
     * Restart callback registered by WelcomeScreen. It ignores the flags Compose passes in and
     * reuses the ones captured when it was created.
     */
    final class WelcomeScreenRecomposer extends Lambda implements Function2 {
        final WelcomeActivity welcomeActivity;
        final int changed;

        WelcomeScreenRecomposer(WelcomeActivity activity, int changed) {
            super(2);
            welcomeActivity = activity;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            welcomeActivity.WelcomeScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
        }
    }

    /**
     * Runs when the account becomes authorized. finishAffinity closes this activity and the ones
     * below it in the task. The setup activity is then started in a new, cleared task, so Back
     * does not return to the welcome screen.
     */
    final void finishAndStartMain() {
        ActivityCompat.finishAffinity(this);
        // The target is named by a string resource rather than a class reference. If no activity
        // with that name is declared, startActivity throws ActivityNotFoundException.
        final Intent intent = new Intent().setClassName(this, getString(com.jallevo.pass.ui.account.R.string.activity_user_setup)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The first call creates the view model through the lazy delegate; later calls return that
     * same instance.
     */
    final AccountStateViewModel getAccountViewModel() {
        return (AccountStateViewModel) accountViewModelDelegate.getValue();
    }

    private final void onRegisterClick() {
        startLoginActivity(WebLoginActivity.SignInType.Register, getAccountViewModel().getDefaultAccount());
    }

    private final void onSignInClick() {
        startLoginActivity(WebLoginActivity.SignInType.Login, getAccountViewModel().getDefaultAccount());
    }

    /**
     * Sign-in and register share this path and differ only in signInType.
     */
    private final void startLoginActivity(WebLoginActivity.SignInType signInType, AccountEntry target) {
        startActivity(WebLoginActivity.Companion.createIntent(this, signInType, target));
    }


}
