package com.jallevo.account;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.jallevo.theme.MaterialThemeKt;

import unnamed.aj2;
import unnamed.er5;
import unnamed.fb3;
import unnamed.ia5;
import unnamed.ii0;
import unnamed.ki2;
import unnamed.m93;
import unnamed.mb3;
import unnamed.q5;
import unnamed.qj0;
import unnamed.ud3;
import unnamed.vj0;
import unnamed.xi0;
import unnamed.z27;

/**
 * First screen shown before sign-in. It offers sign-in and register while there is no account, and
 * it moves on to user setup once the account becomes authorized.
 */
public final class WelcomeActivity extends ComponentActivity {

    public static final int $stable = 8;
    private final fb3 accountViewModelDelegate;

    {
        ud3 mode;
        mode = ud3.NONE;
        // The activity passes itself as both factoryOwner and owner, so the view model factory and
        // the store come from the same activity.
        accountViewModelDelegate = mb3.b(mode, new AccountStateViewModelProvider(this, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final class ThemeContent extends m93 implements aj2 {
            ThemeContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((qj0) composer, ((Number) changed).intValue());
                return z27.a;
            }

            public final void invoke(qj0 composer, int changed) {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0xb) == 2 && composer.t()) {
                    composer.B();
                    return;
                }
                if (vj0.K()) {
                    vj0.V(1805193717, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous> (WelcomeActivity.kt:24)");
                }
                // 995472517 is the same key that WelcomeThemeContent passes to vj0.V.
                MaterialThemeKt.PCloudMaterial3Theme(false, (aj2) xi0.b(composer, 995472517, true, new WelcomeThemeContent(WelcomeActivity.this)), composer, 48, 1);
                if (vj0.K())
                    vj0.U();
            }
        }
        // 1805193717 is the same key that ThemeContent passes to vj0.V.
        ii0.b(this, null, xi0.c(1805193717, true, new ThemeContent()), 1, null);
    }

    /**
     * Shows the welcome screen. The only difference between the two actions is the SignInType they
     * start WebLoginActivity with.
     */
    final void WelcomeScreen(qj0 parentComposer, int changed) {
        final qj0 composer = parentComposer.q(8263447);
        if (vj0.K()) {
            vj0.V(8263447, changed, -1, "com.jallevo.account.WelcomeActivity.WelcomeScreen (WelcomeActivity.kt:47)");
        }
        final class SignInAction extends m93 implements ki2 {
            final void performSignIn() {
                WelcomeActivity.this.onSignInClick();
            }

            public SignInAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performSignIn();
                return z27.a;
            }
        }

        final class RegisterAction extends m93 implements ki2 {
            final void performRegister() {
                WelcomeActivity.this.onRegisterClick();
            }

            RegisterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                performRegister();
                return z27.a;
            }
        }

        WelcomeScreenKt.WelcomeScreen(new SignInAction(), new RegisterAction(), composer, 0, 0);
        if (vj0.K())
            vj0.U();
        final er5 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            // When y() returns a group, WelcomeScreen is registered to run again with the same
            // changed flags.
            endRestartGroup.a(new WelcomeScreenRecomposer(this, changed));
        }
    }

    final class WelcomeScreenRecomposer extends m93 implements aj2 {
        final WelcomeActivity welcomeActivity;
        final int changed;

        WelcomeScreenRecomposer(WelcomeActivity activity, int changed) {
            super(2);
            welcomeActivity = activity;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((qj0) composer, ((Number) changedFlags).intValue());
            return z27.a;
        }

        public final void invoke(qj0 composer, int changedFlags) {
            // Bit 0x1 is always set on the flags passed back, e.g. 8 becomes 9.
            welcomeActivity.WelcomeScreen(composer, ia5.a(changed | 0x1));
        }
    }

    final void finishAndStartMain() {
        q5.p(this);
        // NEW_TASK together with CLEAR_TASK clears the current task, this activity included,
        // before the setup activity starts. Back therefore does not return to the welcome screen.
        final Intent intent = new Intent().setClassName(this, getString(com.jallevo.pass.ui.account.R.string.activity_user_setup)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    final AccountStateViewModel getAccountViewModel() {
        return (AccountStateViewModel) accountViewModelDelegate.getValue();
    }

    private final void onRegisterClick() {
        // Register and sign-in both pass the default account as the target of the login request.
        startLoginActivity(WebLoginActivity.SignInType.Register, getAccountViewModel().getDefaultAccount());
    }

    private final void onSignInClick() {
        startLoginActivity(WebLoginActivity.SignInType.Login, getAccountViewModel().getDefaultAccount());
    }

    private final void startLoginActivity(WebLoginActivity.SignInType signInType, AccountEntry target) {
        startActivity(WebLoginActivity.Companion.createIntent(this, signInType, target));
    }


}
