/*
 * Prompts the user either to sign in again to the default account or to log out of it. onCreate
 * sets composable content that nests a theme, a provider that disables overscroll, and the
 * token-refresh screen. The screen's sign-in callback launches the sign-in contract for the
 * default account and routes the result through onSignInResult. Its logout callback starts a
 * logout through LogoutViewModel and closes the activity. Both view models are fetched lazily from
 * the activity's own ViewModel store.
 */
package com.jallevo.ui.account;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jallevo.account.AccountEntry;
import com.jallevo.theme.PCloudMaterialThemeKt;
import com.jallevo.ui.account.signin.PCloudSignInContract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.OverscrollKt;

public final class TokenRefreshActivity extends ComponentActivity {
    public static final int $stable = 8;
    private final Lazy accountViewModelLazy;
    private final Lazy logoutViewModelLazy;

    public TokenRefreshActivity() {
        // LazyThreadSafetyMode.NONE does no synchronization, so these lazies must only be read
        // from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // A null key makes each loader use the default class key. The activity acts as both
        // factory source and ViewModel store, so the view models live in the activity's store
        // across configuration changes.
        this.accountViewModelLazy = LazyKt.lazy(mode, new AccountStateViewModelLoader(null, this, this));
        this.logoutViewModelLazy = LazyKt.lazy(mode, new LogoutViewModelLoader(null, this, this));
    }

    private final AccountStateViewModel getAccountViewModel() {
        return (AccountStateViewModel) this.accountViewModelLazy.getValue();
    }

    private final LogoutViewModel getLogoutViewModel() {
        return (LogoutViewModel) this.logoutViewModelLazy.getValue();
    }

    private static Unit activityContent(TokenRefreshActivity activity, Composer $composer, int $changed) {
        // ($changed & 3) == 2 means the caller reports nothing changed, so the group is skipped
        // unless bit 1 forces execution. The same test opens each nested content lambda below.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2066853239, $changed, -1, "com.jallevo.ui.account.TokenRefreshActivity.onCreate.<anonymous> (TokenRefreshActivity.kt:26)");
            }
            PCloudMaterialThemeKt.PCloudMaterial3Theme(false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2092059417, true,
                            (Function2<Composer, Integer, Unit>) ($composer2, $changed2) -> themedContent(activity, $composer2, $changed2),
                            $composer, 54),
                    $composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit themedContent(TokenRefreshActivity activity, Composer $composer2, int $changed2) {
        if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092059417, $changed2, -1, "com.jallevo.ui.account.TokenRefreshActivity.onCreate.<anonymous>.<anonymous> (TokenRefreshActivity.kt:27)");
            }
            // Providing null for the overscroll factory turns off overscroll effects for all
            // content below.
            CompositionLocalKt.CompositionLocalProvider(OverscrollKt.getLocalOverscrollFactory().provides(null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1570179111, true,
                            (Function2<Composer, Integer, Unit>) ($composer3, $changed3) -> tokenRefreshContent(activity, $composer3, $changed3),
                            $composer2, 54),
                    $composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit tokenRefreshContent(TokenRefreshActivity activity, Composer $composer3, int $changed3) {
        if ($composer3.shouldExecute(($changed3 & 3) != 2, $changed3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1570179111, $changed3, -1, "com.jallevo.ui.account.TokenRefreshActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (TokenRefreshActivity.kt:28)");
            }
            // checkNotNull throws if there is no default account, so this activity must only be
            // opened while one exists.
            AccountEntry defaultAccount = activity.getAccountViewModel().getDefaultAccount();
            Intrinsics.checkNotNull(defaultAccount);
            Object[] objArr = new Object[0];
            boolean invalid$iv = $composer3.changedInstance(activity);
            Object it$iv = $composer3.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Function0<MutableState<String>> function0 = () -> SnapshotStateKt.mutableStateOf(
                        activity.getString(R.string.you_were_signed_out), SnapshotStateKt.structuralEqualityPolicy());
                $composer3.updateRememberedValue(function0);
                it$iv = function0;
            }
            // The initializer is rebuilt only when the activity instance changes. rememberSaveable
            // runs it only when no saved value exists, so the first message is the
            // you_were_signed_out string, and any later error text survives recreation.
            MutableState<String> errorText$delegate = (MutableState<String>) RememberSaveableKt.rememberSaveable(objArr, (Function0) it$iv, $composer3, 0);
            PCloudSignInContract pCloudSignInContract = PCloudSignInContract.INSTANCE;
            boolean invalid$iv2 = $composer3.changed(errorText$delegate);
            boolean invalid$iv3 = invalid$iv2 | $composer3.changedInstance(activity);
            Object it$iv2 = $composer3.rememberedValue();
            if (invalid$iv3 || it$iv2 == Composer.Companion.getEmpty()) {
                // The result callback captures the error state so AccountMismatch can replace the
                // shown message.
                Function1<PCloudSignInContract.Result, Unit> function1 = result -> onSignInResult(activity, errorText$delegate, result);
                $composer3.updateRememberedValue(function1);
                it$iv2 = function1;
            }
            // The launcher registration is kept across recompositions, and each result goes to the
            // latest remembered callback.
            ManagedActivityResultLauncher<PCloudSignInContract.Request, PCloudSignInContract.Result> signInLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(pCloudSignInContract, (Function1) it$iv2, $composer3, 0);
            String authenticationFailedHintText = StringResources_androidKt.stringResource(R.string.authentication_failed, $composer3, 0);
            String err = errorText(errorText$delegate);
            // Rebuilt when the launcher or account instance changes, so a click launches a Login
            // request for the account currently shown.
            boolean invalid$iv4 = $composer3.changedInstance(signInLauncher) | $composer3.changedInstance(defaultAccount);
            Object it$iv3 = $composer3.rememberedValue();
            if (invalid$iv4 || it$iv3 == Composer.Companion.getEmpty()) {
                Function0<Unit> function02 = () -> {
                    signInLauncher.launch(new PCloudSignInContract.Request.Login(defaultAccount));
                    return Unit.INSTANCE;
                };
                $composer3.updateRememberedValue(function02);
                it$iv3 = function02;
            }
            Function0 onSignInRequested = (Function0) it$iv3;
            boolean invalid$iv5 = $composer3.changedInstance(activity) | $composer3.changedInstance(defaultAccount);
            Object it$iv4 = $composer3.rememberedValue();
            if (invalid$iv5 || it$iv4 == Composer.Companion.getEmpty()) {
                // startLogout is called before finish, and nothing here waits for the logout to
                // complete before the activity closes.
                Function0<Unit> function03 = () -> {
                    activity.getLogoutViewModel().startLogout(defaultAccount);
                    activity.finish();
                    return Unit.INSTANCE;
                };
                $composer3.updateRememberedValue(function03);
                it$iv4 = function03;
            }
            // The null second argument together with the default mask 2 makes TokenRefreshScreen
            // use its own default for that parameter.
            TokenRefreshScreenKt.TokenRefreshScreen(defaultAccount, null, authenticationFailedHintText, err, onSignInRequested, (Function0) it$iv4, $composer3, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles the three known sign-in results. AccountMismatch shows an error and keeps the screen
     * open, Success closes the activity, and Canceled changes nothing, leaving both buttons
     * available. Any other value throws NoWhenBranchMatchedException.
     */
    private static Unit onSignInResult(TokenRefreshActivity activity, MutableState<String> errorText$delegate,
            PCloudSignInContract.Result it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, PCloudSignInContract.Result.AccountMismatch.INSTANCE)) {
            setErrorText(errorText$delegate, activity.getString(R.string.error_account_mismatch));
        } else if (Intrinsics.areEqual(it, PCloudSignInContract.Result.Success.INSTANCE)) {
            activity.finish();
        } else if (!Intrinsics.areEqual(it, PCloudSignInContract.Result.Canceled.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private static final String errorText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    /**
     * Writing the saved state triggers recomposition of everything that read errorText.
     */
    private static final void setErrorText(MutableState<String> mutableState, String errorMessage) {
        mutableState.setValue(errorMessage);
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final TokenRefreshActivity activity = this;
        // The composable tree is attached after super.onCreate, and its root lambda delegates to
        // activityContent.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2066853239, true,
                (Function2<Composer, Integer, Unit>) ($composer, $changed) -> activityContent(activity, $composer, $changed)));
    }
}
